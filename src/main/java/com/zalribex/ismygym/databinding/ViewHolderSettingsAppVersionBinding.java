/*
 * Wraps the settings row that shows the app version, exposing its root layout and the
 * label_app_version text view. inflate creates the layout and passes the root to bind. bind looks
 * up that single label and throws with the id's resource name if it is absent.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderSettingsAppVersionBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelAppVersion;

  private ViewHolderSettingsAppVersionBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelAppVersion) {
    this.rootView = rootView;
    this.labelAppVersion = labelAppVersion;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held false at inflation, so the parent only supplies layout params. The
    // addView below attaches the root when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_settings_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsAppVersionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.label_app_version;
      IMGTextView labelAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelAppVersion == null) {
        break missingId;
      }

      // This is reached only after the label is found. The cast throws ClassCastException if the
      // layout's top view is not an IMGConstraintLayout.
      return new ViewHolderSettingsAppVersionBinding((IMGConstraintLayout) rootView,
          labelAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
