/*
 * Binds a sub-exercise row layout: an arrow image, name and reps labels, and a separator, under an
 * IMGConstraintLayout root. Both inflate overloads funnel into bind, so a new layout and a
 * recycled root pass through the same checks. bind looks up the four ids in a fixed order and
 * builds the binding only when all are found. Otherwise it throws naming the first absent id.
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

public final class ViewHolderExerciseSubexerciseBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Typed as IMGArrowImageView, so a different view class under this id fails at the cast in bind
   * instead of here.
   */
  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView labelName;

  @NonNull
  public final IMGTextView labelReps;

  @NonNull
  public final IMGView separator;

  private ViewHolderExerciseSubexerciseBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView labelName,
      @NonNull IMGTextView labelReps, @NonNull IMGView separator) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.labelName = labelName;
    this.labelReps = labelReps;
    this.separator = separator;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseSubexerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseSubexerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the row root. Attaching is a separate addView step,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_exercise_subexercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseSubexerciseBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is image_arrow, label_name, label_reps, separator. A layout without label_name and
      // separator breaks at label_name and reports that id.
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_name;
      IMGTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_reps;
      IMGTextView labelReps = ViewBindings.findChildViewById(rootView, id);
      if (labelReps == null) {
        break missingId;
      }

      // Lookups search only below rootView, so the separator id here is resolved within this row's
      // own views.
      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Built only after all four lookups returned non-null. The root must still be an
      // IMGConstraintLayout for the cast to succeed.
      return new ViewHolderExerciseSubexerciseBinding((IMGConstraintLayout) rootView, imageArrow,
          labelName, labelReps, separator);
    }
    // id names the first failed lookup and is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
