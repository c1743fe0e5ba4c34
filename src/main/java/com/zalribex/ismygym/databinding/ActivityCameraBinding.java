/*
 * Binds the camera screen's layout: switch and capture buttons, a placeholder image, a surface
 * view and an included navigation bar, all under a linear-layout root. inflate creates the tree
 * and hands it to bind. bind looks up each child in a fixed order and wraps the navigation bar in
 * its own binding. It then builds the holder, or throws naming the first missing ID.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final ImageButton btnTakePhoto;

  @NonNull
  public final ImageView imagePlaceHolder;

  /**
   * Binding for the included navigation bar layout; its inner views are reached through this
   * object, not through the camera binding directly.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final SurfaceView surfaceView;

  private ActivityCameraBinding(@NonNull IMGLinearLayout rootView,
      @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnTakePhoto,
      @NonNull ImageView imagePlaceHolder, @NonNull NavigationBarBinding navigationBar,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.btnSwitchCamera = btnSwitchCamera;
    this.btnTakePhoto = btnTakePhoto;
    this.imagePlaceHolder = imagePlaceHolder;
    this.navigationBar = navigationBar;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the error path below, and id keeps the
    // ID that failed.
    missingId: {
      id = R.id.btnSwitchCamera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      ImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // The included bar is found as a plain View and passed to NavigationBarBinding.bind before
      // surfaceView is looked up. Any exception from that call propagates ahead of a missing
      // surfaceView.
      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is cast to the linear layout only once all five children resolve.
      return new ActivityCameraBinding((IMGLinearLayout) rootView, btnSwitchCamera, btnTakePhoto,
          imagePlaceHolder, binding_navigationBar, surfaceView);
    }
    // Example: if only surfaceView is absent, id equals R.id.surfaceView and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
