/*
 * Binds a layout whose only required child is a button for seeing a video, under an
 * IMGConstraintLayout root. inflate creates the view, attaches it only when asked, and delegates
 * to bind. bind returns a binding with the button, or throws naming btn_see_video when it is
 * absent.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ViewHolderExerciseVideoBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Public and final: callers set listeners on it directly after binding.
   */
  @NonNull
  public final IMGSecondaryBackgroundButton btnSeeVideo;

  private ViewHolderExerciseVideoBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSeeVideo) {
    this.rootView = rootView;
    this.btnSeeVideo = btnSeeVideo;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts and wraps.
    View root = inflater.inflate(R.layout.view_holder_exercise_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The only required lookup, so every missing-view failure here reports btn_see_video.
      id = R.id.btn_see_video;
      IMGSecondaryBackgroundButton btnSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is of another type.
      return new ViewHolderExerciseVideoBinding((IMGConstraintLayout) rootView, btnSeeVideo);
    }
    // Reached only when the button lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
