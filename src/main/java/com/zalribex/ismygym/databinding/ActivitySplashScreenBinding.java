/*
 * Binds the activity_splash_screen layout to its two logo image views and to its root. The root is
 * exposed twice: privately as root for getRoot and publicly as rootView. bind checks the two
 * images by id and throws a NullPointerException naming the first one missing. It never looks the
 * root up, since it already holds it.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout root;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  /**
   * Holds the same object as root, because bind passes the one cast view for both.
   */
  @NonNull
  public final IMGLinearLayout rootView;

  private ActivitySplashScreenBinding(@NonNull IMGLinearLayout root, @NonNull ImageView imageLogo,
      @NonNull ImageView imageLogoText, @NonNull IMGLinearLayout rootView) {
    this.root = root;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root itself. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, used in the error message.
    int id;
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

      // The root is not searched for, only cast once. A root that is not an IMGLinearLayout throws
      // ClassCastException here, before the constructor runs.
      IMGLinearLayout rootView_ = (IMGLinearLayout) rootView;

      return new ActivitySplashScreenBinding((IMGLinearLayout) rootView, imageLogo, imageLogoText,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
