/*
 * Binds the exercise-muscle row, made of an IMGArrowImageView, an IMGTextView label and an IMGView
 * separator under an IMGConstraintLayout root. inflate builds the tree from
 * view_holder_exercise_muscle and passes it to bind, which finds the three children in the order
 * image_arrow, label, separator and stores them in final fields. Any missing child stops binding
 * with an exception.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;

public final class ViewHolderExerciseMuscleBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView label;

  @NonNull
  public final IMGView separator;

  private ViewHolderExerciseMuscleBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView label,
      @NonNull IMGView separator) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.label = label;
    this.separator = separator;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is a separate addView step, so the returned view is
    // always the row root, which bind casts to IMGConstraintLayout.
    View root = inflater.inflate(R.layout.view_holder_exercise_muscle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseMuscleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order and stop at the first null: with image_arrow and label found but
    // separator missing, id is R.id.separator when the break happens and the message names
    // separator.
    missingId: {
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only once all three lookups returned views, so no argument passed to the
      // constructor is null.
      return new ViewHolderExerciseMuscleBinding((IMGConstraintLayout) rootView, imageArrow, label,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
