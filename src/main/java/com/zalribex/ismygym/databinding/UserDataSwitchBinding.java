/*
 * Binds the switch-style user data layout under a UserDataSwitch root to a plain ImageView and two
 * IMGTextView children. The image is the only child typed as a platform ImageView rather than an
 * IMG widget. bind resolves imageview, textViewValue and textview in that order and fails on the
 * first absent one, so the reported ID depends on that order.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.UserDataSwitch;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class UserDataSwitchBinding implements ViewBinding {
  @NonNull
  private final UserDataSwitch rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final IMGTextView textViewValue;

  @NonNull
  public final IMGTextView textview;

  private UserDataSwitchBinding(@NonNull UserDataSwitch rootView, @NonNull ImageView imageview,
      @NonNull IMGTextView textViewValue, @NonNull IMGTextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textViewValue = textViewValue;
    this.textview = textview;
  }

  @Override
  @NonNull
  public UserDataSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the inflated UserDataSwitch instead of its parent.
   * When attaching is requested, root.addView runs afterwards and root must then be non-null.
   */
  @NonNull
  public static UserDataSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._user_data_switch, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserDataSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    // The labeled block lets every failed lookup jump to the single error path below with id
    // holding the ID that failed; for example, a missing textViewValue skips the textview lookup.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      IMGTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      id = R.id.textview;
      IMGTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new UserDataSwitchBinding((UserDataSwitch) rootView, imageview, textViewValue,
          textview);
    }
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/textViewValue".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so a failed bind leaves no partly populated object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
