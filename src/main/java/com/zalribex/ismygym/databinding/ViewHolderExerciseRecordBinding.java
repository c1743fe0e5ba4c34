/*
 * Holds typed references to the exercise-record row under an IMGConstraintLayout root: four
 * IMGTextViews for date, reps, rm and weight, two IMGSecondaryBackgroundCircleImageButtons, the
 * two IMGConstraintLayouts viewBtnRemove and viewBtnViewComment, and an IMGView separator. inflate
 * builds the tree from view_holder_exercise_record and passes it to bind, which resolves the nine
 * children one by one and hands them to the private constructor. A row missing any of these IDs,
 * or with a root of another type, cannot be bound.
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
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundCircleImageButton;

public final class ViewHolderExerciseRecordBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnRemoveRecord;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnViewComment;

  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView labelReps;

  @NonNull
  public final IMGTextView labelRm;

  @NonNull
  public final IMGTextView labelWeight;

  @NonNull
  public final IMGView separator;

  @NonNull
  public final IMGConstraintLayout viewBtnRemove;

  @NonNull
  public final IMGConstraintLayout viewBtnViewComment;

  /**
   * Takes the views in the same order that bind looks them up; bind, its only caller, has already
   * checked every argument for null.
   */
  private ViewHolderExerciseRecordBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnRemoveRecord,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnViewComment,
      @NonNull IMGTextView labelDate, @NonNull IMGTextView labelReps, @NonNull IMGTextView labelRm,
      @NonNull IMGTextView labelWeight, @NonNull IMGView separator,
      @NonNull IMGConstraintLayout viewBtnRemove, @NonNull IMGConstraintLayout viewBtnViewComment) {
    this.rootView = rootView;
    this.btnRemoveRecord = btnRemoveRecord;
    this.btnViewComment = btnViewComment;
    this.labelDate = labelDate;
    this.labelReps = labelReps;
    this.labelRm = labelRm;
    this.labelWeight = labelWeight;
    this.separator = separator;
    this.viewBtnRemove = viewBtnRemove;
    this.viewBtnViewComment = viewBtnViewComment;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row root rather than the parent; attachToParent then
    // adds it by hand, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.view_holder_exercise_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseRecordBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order and the first null breaks out; for example, if the two
    // buttons and label_date are found but label_reps is not, id is R.id.label_reps at the break
    // and the later IDs are never searched.
    missingId: {
      id = R.id.btn_remove_record;
      IMGSecondaryBackgroundCircleImageButton btnRemoveRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveRecord == null) {
        break missingId;
      }

      id = R.id.btn_view_comment;
      IMGSecondaryBackgroundCircleImageButton btnViewComment = ViewBindings.findChildViewById(rootView, id);
      if (btnViewComment == null) {
        break missingId;
      }

      id = R.id.label_date;
      IMGTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_reps;
      IMGTextView labelReps = ViewBindings.findChildViewById(rootView, id);
      if (labelReps == null) {
        break missingId;
      }

      id = R.id.label_rm;
      IMGTextView labelRm = ViewBindings.findChildViewById(rootView, id);
      if (labelRm == null) {
        break missingId;
      }

      id = R.id.label_weight;
      IMGTextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view_btn_remove;
      IMGConstraintLayout viewBtnRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnRemove == null) {
        break missingId;
      }

      id = R.id.view_btn_view_comment;
      IMGConstraintLayout viewBtnViewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnViewComment == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout's root is not an IMGConstraintLayout.
      return new ViewHolderExerciseRecordBinding((IMGConstraintLayout) rootView, btnRemoveRecord,
          btnViewComment, labelDate, labelReps, labelRm, labelWeight, separator, viewBtnRemove,
          viewBtnViewComment);
    }
    // Converts the failed int ID into its resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
