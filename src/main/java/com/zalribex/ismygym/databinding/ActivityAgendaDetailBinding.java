/*
 * Binds the views of R.layout.activity_agenda_detail, rooted at an IMGScrollView, and exposes
 * eleven required children. These include the send button, the goal checkbox with its text and
 * container, the member comment field, and the date and description text. Both inflate methods
 * create the views and delegate to bind, which a caller can also use directly on a view inflated
 * elsewhere. bind checks the children one by one in field order and builds the binding only after
 * all eleven are found. Any gap throws a NullPointerException naming the first missing ID, so no
 * partly filled binding is ever returned.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGScrollView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ActivityAgendaDetailBinding implements ViewBinding {
  @NonNull
  private final IMGScrollView rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IMGTextView checkBoxText;

  @NonNull
  public final IMGSecondaryCheckbox checkCompleteGoal;

  @NonNull
  public final IMGEditText editMemberComment;

  @NonNull
  public final IMGLinearLayout layoutGoal;

  @NonNull
  public final IMGOnSecondaryTextView textDate;

  @NonNull
  public final IMGTextView textDescription;

  @NonNull
  public final IMGTextView textLabelGoal;

  @NonNull
  public final IMGTextView textLabelYourComment;

  @NonNull
  public final IMGRelativeLayout viewCheckBox;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityAgendaDetailBinding(@NonNull IMGScrollView rootView,
      @NonNull IMGSecondaryBackgroundButton btnSend, @NonNull CardView cardView,
      @NonNull IMGTextView checkBoxText, @NonNull IMGSecondaryCheckbox checkCompleteGoal,
      @NonNull IMGEditText editMemberComment, @NonNull IMGLinearLayout layoutGoal,
      @NonNull IMGOnSecondaryTextView textDate, @NonNull IMGTextView textDescription,
      @NonNull IMGTextView textLabelGoal, @NonNull IMGTextView textLabelYourComment,
      @NonNull IMGRelativeLayout viewCheckBox) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardView = cardView;
    this.checkBoxText = checkBoxText;
    this.checkCompleteGoal = checkCompleteGoal;
    this.editMemberComment = editMemberComment;
    this.layoutGoal = layoutGoal;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLabelGoal = textLabelGoal;
    this.textLabelYourComment = textLabelYourComment;
    this.viewCheckBox = viewCheckBox;
  }

  @Override
  @NonNull
  public IMGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgendaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgendaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and not the parent. bind
    // relies on that, because it casts the view to IMGScrollView and searches below it.
    View root = inflater.inflate(R.layout.activity_agenda_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgendaDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSend;
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkBoxText;
      IMGTextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.checkCompleteGoal;
      // A failure here leaves id as R.id.checkCompleteGoal, so the exception names that view even
      // if later children such as viewCheckBox are also missing.
      IMGSecondaryCheckbox checkCompleteGoal = ViewBindings.findChildViewById(rootView, id);
      if (checkCompleteGoal == null) {
        break missingId;
      }

      id = R.id.editMemberComment;
      IMGEditText editMemberComment = ViewBindings.findChildViewById(rootView, id);
      if (editMemberComment == null) {
        break missingId;
      }

      id = R.id.layoutGoal;
      IMGLinearLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.textDate;
      IMGOnSecondaryTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDescription;
      IMGTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textLabelGoal;
      IMGTextView textLabelGoal = ViewBindings.findChildViewById(rootView, id);
      if (textLabelGoal == null) {
        break missingId;
      }

      id = R.id.textLabelYourComment;
      IMGTextView textLabelYourComment = ViewBindings.findChildViewById(rootView, id);
      if (textLabelYourComment == null) {
        break missingId;
      }

      id = R.id.viewCheckBox;
      IMGRelativeLayout viewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBox == null) {
        break missingId;
      }

      // The root is cast to IMGScrollView only after all eleven lookups succeed. If it has another
      // type, a ClassCastException is thrown rather than the missing-ID exception.
      return new ActivityAgendaDetailBinding((IMGScrollView) rootView, btnSend, cardView,
          checkBoxText, checkCompleteGoal, editMemberComment, layoutGoal, textDate, textDescription,
          textLabelGoal, textLabelYourComment, viewCheckBox);
    }
    // The message uses the resource name rather than the raw integer ID, so the missing view can
    // be matched to its entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
