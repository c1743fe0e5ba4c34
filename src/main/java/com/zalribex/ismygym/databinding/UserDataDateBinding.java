package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.UserDataDate;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class UserDataDateBinding implements ViewBinding {
  @NonNull
  private final UserDataDate rootView;

  @NonNull
  public final IMGTextView label;

  @NonNull
  public final IMGTextView textview;

  private UserDataDateBinding(@NonNull UserDataDate rootView, @NonNull IMGTextView label,
      @NonNull IMGTextView textview) {
    this.rootView = rootView;
    this.label = label;
    this.textview = textview;
  }

  @Override
  @NonNull
  public UserDataDate getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root only supplies layout params, then adds the view by hand. If
   * attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static UserDataDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._user_data_date, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Needs label and textview among rootView's children. Whichever is missing first is named in the
   * NullPointerException.
   */
  @NonNull
  public static UserDataDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textview;
      IMGTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a UserDataDate.
      return new UserDataDateBinding((UserDataDate) rootView, label, textview);
    }
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
