/*
 * Wraps the form row layout for a routine category in a typed holder. The holder exposes a send
 * button, a checkbox with its label and container, and two included field layouts. Either inflate
 * overload creates R.layout.view_holder_routine_category_form and hands the root to bind. bind
 * resolves each child id in turn and either builds the holder or throws, naming the first id it
 * could not find. All fields are final and set once by the private constructor, so a holder keeps
 * pointing at the views of the root it was bound from.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ViewHolderRoutineCategoryFormBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSendRecord;

  @NonNull
  public final IMGSecondaryCheckbox check;

  /**
   * This is not a view but the binding of an included layout, built by TextFieldBinding.bind from
   * the view found under R.id.field_comment. Its inner views are reached through it; fieldDate
   * works the same way with DateFieldBinding.
   */
  @NonNull
  public final TextFieldBinding fieldComment;

  @NonNull
  public final DateFieldBinding fieldDate;

  @NonNull
  public final IMGTextView labelCheck;

  @NonNull
  public final IMGConstraintLayout viewCheck;

  private ViewHolderRoutineCategoryFormBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSendRecord, @NonNull IMGSecondaryCheckbox check,
      @NonNull TextFieldBinding fieldComment, @NonNull DateFieldBinding fieldDate,
      @NonNull IMGTextView labelCheck, @NonNull IMGConstraintLayout viewCheck) {
    this.rootView = rootView;
    this.btnSendRecord = btnSendRecord;
    this.check = check;
    this.fieldComment = fieldComment;
    this.fieldDate = fieldDate;
    this.labelCheck = labelCheck;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoutineCategoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoutineCategoryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always left false here and is done by the addView below when requested, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_routine_category_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoutineCategoryFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // For example, if btn_send_record and check are found but field_comment is absent, the break
    // at that step leaves id equal to R.id.field_comment. That name is reported, and field_date,
    // label_check and view_check are never looked up.
    missingId: {
      id = R.id.btn_send_record;
      IMGSecondaryBackgroundButton btnSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRecord == null) {
        break missingId;
      }

      id = R.id.check;
      IMGSecondaryCheckbox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.field_comment;
      View fieldComment = ViewBindings.findChildViewById(rootView, id);
      if (fieldComment == null) {
        break missingId;
      }
      // The included layout is bound right after its own lookup, so anything TextFieldBinding.bind
      // throws surfaces before field_date is looked up.
      TextFieldBinding binding_fieldComment = TextFieldBinding.bind(fieldComment);

      id = R.id.field_date;
      View fieldDate = ViewBindings.findChildViewById(rootView, id);
      if (fieldDate == null) {
        break missingId;
      }
      DateFieldBinding binding_fieldDate = DateFieldBinding.bind(fieldDate);

      id = R.id.label_check;
      IMGTextView labelCheck = ViewBindings.findChildViewById(rootView, id);
      if (labelCheck == null) {
        break missingId;
      }

      id = R.id.view_check;
      IMGConstraintLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not an IMGConstraintLayout
      // fails here with ClassCastException.
      return new ViewHolderRoutineCategoryFormBinding((IMGConstraintLayout) rootView, btnSendRecord,
          check, binding_fieldComment, binding_fieldDate, labelCheck, viewCheck);
    }
    // getResourceName turns the numeric id into its full resource name, which gives the message a
    // readable identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
