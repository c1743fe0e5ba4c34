/*
 * Gives typed access to the single YouTubePlayerView inside the activity_youtube_player layout,
 * following the same path as the other bindings: inflate creates the tree and bind checks that the
 * player view exists before building the object.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.youtube.player.YouTubePlayerView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundLinearLayout;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundLinearLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull IMGPrimaryBackgroundLinearLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be an IMGPrimaryBackgroundLinearLayout for this cast to succeed; only the
      // player view is checked for presence.
      return new ActivityYoutubePlayerBinding((IMGPrimaryBackgroundLinearLayout) rootView, youtubePlayerView);
    }
    // Reached only when the player view was not found; id still holds its id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
