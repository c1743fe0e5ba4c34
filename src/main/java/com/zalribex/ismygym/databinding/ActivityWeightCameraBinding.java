/*
 * Binds the activity_weight_camera layout, exposing a CameraKitView, a take button, two image
 * views and an IMGLinearLayout through final fields on an IMGRelativeLayout root. inflate inflates
 * the layout and delegates to bind, which finds the five children in declaration order. It builds
 * the binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

import com.camerakit.CameraKitView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityWeightCameraBinding implements ViewBinding {
  /**
   * Only readable through getRoot, which returns it as IMGRelativeLayout.
   */
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnTake;

  @NonNull
  public final CameraKitView camera;

  @NonNull
  public final ImageView imageBody;

  @NonNull
  public final ImageView imagen;

  @NonNull
  public final IMGLinearLayout xxx;

  /**
   * Called only by bind after all five lookups succeed.
   */
  private ActivityWeightCameraBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnTake, @NonNull CameraKitView camera,
      @NonNull ImageView imageBody, @NonNull ImageView imagen, @NonNull IMGLinearLayout xxx) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.camera = camera;
    this.imageBody = imageBody;
    this.imagen = imagen;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; parent, if any,
    // supplies layout parameters, and must be non-null when attachToParent is true because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_weight_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightCameraBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // If only xxx is missing, the first four lookups succeed, id ends as R.id.xxx and the break
    // skips construction.
    missingId: {
      id = R.id.btnTake;
      IMGSecondaryBackgroundButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraKitView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.imageBody;
      ImageView imageBody = ViewBindings.findChildViewById(rootView, id);
      if (imageBody == null) {
        break missingId;
      }

      id = R.id.imagen;
      ImageView imagen = ViewBindings.findChildViewById(rootView, id);
      if (imagen == null) {
        break missingId;
      }

      id = R.id.xxx;
      IMGLinearLayout xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not an IMGRelativeLayout.
      return new ActivityWeightCameraBinding((IMGRelativeLayout) rootView, btnTake, camera,
          imageBody, imagen, xxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
