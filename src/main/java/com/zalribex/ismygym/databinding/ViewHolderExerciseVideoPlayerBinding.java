/*
 * Binds a layout holding a single IMGWebView under an IMGConstraintLayout root. The inflate
 * overloads build the layout and pass it to bind. bind is the one place that checks the required
 * webview and either wraps it or throws naming the missing id.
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
import com.zalribex.ismygym.custom.IMGWebView;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public final class ViewHolderExerciseVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Exposed for the caller to configure and load. Nothing in this binding sets any content on it.
   */
  @NonNull
  public final IMGWebView webview;

  private ViewHolderExerciseVideoPlayerBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root. The later addView is the only
    // attach.
    View root = inflater.inflate(R.layout.view_holder_exercise_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseVideoPlayerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webview;
      // As the only required child, a missing webview is the one failure this method reports by
      // name.
      IMGWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be an IMGConstraintLayout.
      return new ViewHolderExerciseVideoPlayerBinding((IMGConstraintLayout) rootView, webview);
    }
    // Reached only when the webview lookup returned null; the resource name replaces the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
