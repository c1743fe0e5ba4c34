/*
 * Binds a row whose root is a RowUserChallenge to five required children: a background ImageView,
 * a CircleImageView, and three IMGTextView labels for name, position and score. Both inflate
 * methods inflate the row layout, attach it only when asked, and pass it to bind. bind resolves
 * the five ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. A returned binding therefore has all five views non-null.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowUserChallenge;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowUserChallengeBinding implements ViewBinding {
  @NonNull
  private final RowUserChallenge rootView;

  @NonNull
  public final ImageView imageBackground;

  /**
   * This is the CircleImageView library widget, which is separate from the background ImageView.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final IMGTextView labelName;

  @NonNull
  public final IMGTextView labelPosition;

  @NonNull
  public final IMGTextView labelScore;

  private RowUserChallengeBinding(@NonNull RowUserChallenge rootView,
      @NonNull ImageView imageBackground, @NonNull CircleImageView imageView,
      @NonNull IMGTextView labelName, @NonNull IMGTextView labelPosition,
      @NonNull IMGTextView labelScore) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageView = imageView;
    this.labelName = labelName;
    this.labelPosition = labelPosition;
    this.labelScore = labelScore;
  }

  @Override
  @NonNull
  public RowUserChallenge getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives default layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout._row_user_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the order here decides which id gets reported. For
    // example, if imageView and labelScore are both absent, the search breaks at imageView with id
    // equal to R.id.imageView, and labelScore is never checked.
    missingId: {
      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The found view is assigned as a CircleImageView, so the child with this id must be that
      // widget type or the assignment fails with ClassCastException.
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelName;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelPosition;
      IMGTextView labelPosition = ViewBindings.findChildViewById(rootView, id);
      if (labelPosition == null) {
        break missingId;
      }

      id = R.id.labelScore;
      IMGTextView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      // A root that is not a RowUserChallenge makes this cast throw ClassCastException.
      return new RowUserChallengeBinding((RowUserChallenge) rootView, imageBackground, imageView,
          labelName, labelPosition, labelScore);
    }
    // The failing id's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
