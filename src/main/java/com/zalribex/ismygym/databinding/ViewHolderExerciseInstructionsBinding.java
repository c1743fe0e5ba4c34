/*
 * Binds the exercise-instructions row, which holds two IMGTextViews, label and labelHeader, under
 * an IMGConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up label
 * first and then label_header, and builds the holder only when both are found.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderExerciseInstructionsBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView label;

  @NonNull
  public final IMGTextView labelHeader;

  private ViewHolderExerciseInstructionsBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView label, @NonNull IMGTextView labelHeader) {
    this.rootView = rootView;
    this.label = label;
    this.labelHeader = labelHeader;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout params while still returning the row root
    // for bind.
    View root = inflater.inflate(R.layout.view_holder_exercise_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; with
    // label present and label_header absent, the message names label_header, and only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_header;
      IMGTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      return new ViewHolderExerciseInstructionsBinding((IMGConstraintLayout) rootView, label,
          labelHeader);
    }
    // getResourceName yields the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
