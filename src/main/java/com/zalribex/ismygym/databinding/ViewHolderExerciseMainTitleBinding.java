/*
 * Gives typed access to the exercise title row: an IMGConstraintLayout root, an
 * IMGSecondaryGradientLinearLayout with ID header, and the IMGOnSecondaryTextView labelName.
 * inflate creates the tree from view_holder_exercise_main_title and passes it to bind, which
 * checks header and then label_name before calling the private constructor.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class ViewHolderExerciseMainTitleBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryGradientLinearLayout header;

  @NonNull
  public final IMGOnSecondaryTextView labelName;

  private ViewHolderExerciseMainTitleBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryGradientLinearLayout header,
      @NonNull IMGOnSecondaryTextView labelName) {
    this.rootView = rootView;
    this.header = header;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot to a container
    // itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_exercise_main_title, parent, false);
    // This line runs only when a parent is supplied; the root is added here, after inflating,
    // because inflating with attachment would have returned the parent instead of the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseMainTitleBinding bind(@NonNull View rootView) {
    int id;
    // If header is missing, the label_name lookup is never tried and the exception names header
    // alone.
    missingId: {
      id = R.id.header;
      IMGSecondaryGradientLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGOnSecondaryTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      return new ViewHolderExerciseMainTitleBinding((IMGConstraintLayout) rootView, header,
          labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
