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
import com.zalribex.ismygym.partials.UserDataLink;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class UserDataLinkBinding implements ViewBinding {
  @NonNull
  private final UserDataLink rootView;

  @NonNull
  public final IMGTextView label;

  @NonNull
  public final IMGEditText urlEditText;

  private UserDataLinkBinding(@NonNull UserDataLink rootView, @NonNull IMGTextView label,
      @NonNull IMGEditText urlEditText) {
    this.rootView = rootView;
    this.label = label;
    this.urlEditText = urlEditText;
  }

  @Override
  @NonNull
  public UserDataLink getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root only supplies layout params, then adds the view by hand. If
   * attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static UserDataLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._user_data_link, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Needs label and urlEditText among rootView's children. label is checked first, so if both are
   * absent, only label is named in the NullPointerException.
   */
  @NonNull
  public static UserDataLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      IMGEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a UserDataLink.
      return new UserDataLinkBinding((UserDataLink) rootView, label, urlEditText);
    }
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/urlEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
