package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.UserDataString;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class UserDataStringBinding implements ViewBinding {
  @NonNull
  private final UserDataString rootView;

  @NonNull
  public final IMGEditText edittext;

  @NonNull
  public final IMGTextView textview;

  private UserDataStringBinding(@NonNull UserDataString rootView, @NonNull IMGEditText edittext,
      @NonNull IMGTextView textview) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.textview = textview;
  }

  @Override
  @NonNull
  public UserDataString getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root only supplies layout params, then adds the view by hand. If
   * attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static UserDataStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._user_data_string, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Needs edittext and textview among rootView's children. edittext is checked first, so if both
   * are absent, only edittext is reported.
   */
  @NonNull
  public static UserDataStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.edittext;
      IMGEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.textview;
      IMGTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a UserDataString.
      return new UserDataStringBinding((UserDataString) rootView, edittext, textview);
    }
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/edittext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
