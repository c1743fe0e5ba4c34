/*
 * Binds the activity_configuration_splash layout to a small immutable object that holds its two
 * logo images under an IMGPrimaryBackgroundLinearLayout root. inflate builds the tree and
 * delegates to bind. bind finds both children by id and throws a NullPointerException naming the
 * first one that is absent.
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
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundLinearLayout;

public final class ActivityConfigurationSplashBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundLinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  private ActivityConfigurationSplashBinding(@NonNull IMGPrimaryBackgroundLinearLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoText) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's LayoutParams, and attaching is done separately below;
    // that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_configuration_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationSplashBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    // The lookups run in a fixed order, imageLogo then imageLogoText, and id is set before each
    // one so the failure path knows which view was absent.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      // The cast succeeds only when the tree's top view is an IMGPrimaryBackgroundLinearLayout.
      // Any other root throws ClassCastException here, after both lookups have passed.
      return new ActivityConfigurationSplashBinding((IMGPrimaryBackgroundLinearLayout) rootView,
          imageLogo, imageLogoText);
    }
    // Turns the numeric id into its resource name, so the message ends in id/imageLogoText rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
