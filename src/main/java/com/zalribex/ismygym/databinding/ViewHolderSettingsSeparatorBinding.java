/*
 * Wraps a settings separator whose root is an IMGSecondaryLightLinearLayout holding one
 * IMGOnSecondaryTextView subtitle. inflate builds the layout and calls bind. bind finds the
 * subtitle by R.id.subtitleNotificaciones and returns the holder, or throws with that id's
 * resource name.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class ViewHolderSettingsSeparatorBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryLightLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView subtitleNotificaciones;

  private ViewHolderSettingsSeparatorBinding(@NonNull IMGSecondaryLightLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView subtitleNotificaciones) {
    this.rootView = rootView;
    this.subtitleNotificaciones = subtitleNotificaciones;
  }

  /**
   * This returns the layout's own root type instead of View, so callers get
   * IMGSecondaryLightLinearLayout members without a cast.
   */
  @Override
  @NonNull
  public IMGSecondaryLightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params. Attachment
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_settings_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsSeparatorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.subtitleNotificaciones;
      IMGOnSecondaryTextView subtitleNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotificaciones == null) {
        break missingId;
      }

      // The cast requires the separator's top view to be an IMGSecondaryLightLinearLayout; any
      // other class throws ClassCastException here.
      return new ViewHolderSettingsSeparatorBinding((IMGSecondaryLightLinearLayout) rootView,
          subtitleNotificaciones);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
