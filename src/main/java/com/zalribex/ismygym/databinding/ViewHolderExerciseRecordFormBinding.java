/*
 * Binds the views of the exercise record form layout: a send button plus comment, date, reps and
 * weight fields. Each of the four fields is an included sub-layout wrapped in its own nested
 * binding. Both inflate methods end in bind, or a caller can pass an already inflated root to bind
 * directly. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing with its resource name, so a returned instance always holds every view.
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

public final class ViewHolderExerciseRecordFormBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSendRecord;

  /**
   * Nested binding for the included comment field; the views inside the include are reached
   * through it, not through this class.
   */
  @NonNull
  public final TextFieldBinding fieldComment;

  @NonNull
  public final DateFieldBinding fieldDate;

  @NonNull
  public final TextFieldBinding fieldReps;

  @NonNull
  public final TextFieldBinding fieldWeight;

  private ViewHolderExerciseRecordFormBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSendRecord, @NonNull TextFieldBinding fieldComment,
      @NonNull DateFieldBinding fieldDate, @NonNull TextFieldBinding fieldReps,
      @NonNull TextFieldBinding fieldWeight) {
    this.rootView = rootView;
    this.btnSendRecord = btnSendRecord;
    this.fieldComment = fieldComment;
    this.fieldDate = fieldDate;
    this.fieldReps = fieldReps;
    this.fieldWeight = fieldWeight;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseRecordFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseRecordFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated layout itself
    // and not the parent. Attaching, when requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.view_holder_exercise_record_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseRecordFormBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_record;
      IMGSecondaryBackgroundButton btnSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRecord == null) {
        break missingId;
      }

      // Lookups run comment, date, reps, weight. If both field_date and field_reps are missing,
      // the break at field_date fires first and the message names field_date.
      id = R.id.field_comment;
      View fieldComment = ViewBindings.findChildViewById(rootView, id);
      if (fieldComment == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root view is found, before the next field is
      // looked up.
      TextFieldBinding binding_fieldComment = TextFieldBinding.bind(fieldComment);

      id = R.id.field_date;
      View fieldDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldDate == null) {
        break missingId;
      }
      DateFieldBinding binding_fieldDate = DateFieldBinding.bind(fieldDate);

      id = R.id.field_reps;
      View fieldReps = ViewBindings.findChildViewById(rootView, id);
      if (fieldReps == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldReps = TextFieldBinding.bind(fieldReps);

      id = R.id.field_weight;
      View fieldWeight = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeight == null) {
        break missingId;
      }
      TextFieldBinding binding_fieldWeight = TextFieldBinding.bind(fieldWeight);

      // The cast requires the layout's root to be an IMGConstraintLayout. Any other root type
      // fails here with ClassCastException, even though every lookup succeeded.
      return new ViewHolderExerciseRecordFormBinding((IMGConstraintLayout) rootView, btnSendRecord,
          binding_fieldComment, binding_fieldDate, binding_fieldReps, binding_fieldWeight);
    }
    // Reached only through a break, so id still holds the first id that was not found.
    // getResourceName turns it into a package:type/entry name ending in id/field_date or similar
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
