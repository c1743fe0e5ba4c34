/*
 * Wraps the activity_crop_avatar_image layout: three image buttons, a CropImageView from the
 * canhub cropper library and a nested navigation bar. inflate creates the tree and calls bind,
 * which resolves each child by id in order. bind stops at the first absent child with a
 * NullPointerException naming it. The navigation bar is a sub-layout, so bind passes its view to
 * NavigationBarBinding.bind and keeps that nested binding rather than the raw view.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;

public final class ActivityCropAvatarImageBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final ImageButton btnCompletarRecorte;

  @NonNull
  public final ImageButton btnGirarDerecha;

  @NonNull
  public final ImageButton btnGirarIzquierda;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * A binding, not a view: the bar's own children are reached through this object, and its top
   * view is the one found under R.id.navigationBar.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  private ActivityCropAvatarImageBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull ImageButton btnCompletarRecorte, @NonNull ImageButton btnGirarDerecha,
      @NonNull ImageButton btnGirarIzquierda, @NonNull CropImageView cropImageView,
      @NonNull NavigationBarBinding navigationBar) {
    this.rootView = rootView;
    this.btnCompletarRecorte = btnCompletarRecorte;
    this.btnGirarDerecha = btnGirarDerecha;
    this.btnGirarIzquierda = btnGirarIzquierda;
    this.cropImageView = cropImageView;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropAvatarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropAvatarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutParams still come from parent. The addView below
    // attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_crop_avatar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropAvatarImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.btnCompletarRecorte;
      ImageButton btnCompletarRecorte = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletarRecorte == null) {
        break missingId;
      }

      id = R.id.btnGirarDerecha;
      ImageButton btnGirarDerecha = ViewBindings.findChildViewById(rootView, id);
      if (btnGirarDerecha == null) {
        break missingId;
      }

      id = R.id.btnGirarIzquierda;
      ImageButton btnGirarIzquierda = ViewBindings.findChildViewById(rootView, id);
      if (btnGirarIzquierda == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      // Typed as a plain View because only its presence is checked here; what it contains is
      // checked next by NavigationBarBinding.bind.
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so an absent bar is reported under navigationBar.
      // Anything NavigationBarBinding.bind throws leaves this method before the constructor runs.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      // The root cast requires the layout's top view to be an IMGPrimaryGradientLinearLayout.
      return new ActivityCropAvatarImageBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnCompletarRecorte, btnGirarDerecha, btnGirarIzquierda, cropImageView,
          binding_navigationBar);
    }
    // id still holds the lookup that failed. For example, if btnCompletarRecorte was found but
    // btnGirarDerecha was not, the message names btnGirarDerecha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
