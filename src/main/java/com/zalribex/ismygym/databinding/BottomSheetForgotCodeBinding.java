/*
 * Binds the seven views of the bottom_sheet_forgot_code layout to final fields: the cancel and
 * recover controls, the email field and its label, two guidelines and the stripe card. inflate
 * creates the sheet and passes its root to bind. bind finds each view by id in turn and builds the
 * object only when none is missing; otherwise it throws an exception that names the first absent
 * id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGBottomSheetConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.RoundedEditText;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class BottomSheetForgotCodeBinding implements ViewBinding {
  @NonNull
  private final IMGBottomSheetConstraintLayout rootView;

  /**
   * btnCancel is typed as an IMGTextView rather than a Button, so code using it sees only text
   * view methods.
   */
  @NonNull
  public final IMGTextView btnCancel;

  @NonNull
  public final IMGSecondaryBackgroundButton btnRecover;

  @NonNull
  public final RoundedEditText editEmail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelEmail;

  @NonNull
  public final CardView stripe;

  /**
   * Private; bind is the sole caller and passes only views it has confirmed are present.
   */
  private BottomSheetForgotCodeBinding(@NonNull IMGBottomSheetConstraintLayout rootView,
      @NonNull IMGTextView btnCancel, @NonNull IMGSecondaryBackgroundButton btnRecover,
      @NonNull RoundedEditText editEmail, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelEmail, @NonNull CardView stripe) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecover = btnRecover;
    this.editEmail = editEmail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelEmail = labelEmail;
    this.stripe = stripe;
  }

  @Override
  @NonNull
  public IMGBottomSheetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetForgotCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetForgotCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached afterwards only on request; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_forgot_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetForgotCodeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still identifies the view that was
    // missing.
    int id;
    missingId: {
      // Checked in order from btn_cancel to stripe, and the first view not found ends the search;
      // a layout without edit_email reports edit_email even if later views are also absent.
      id = R.id.btn_cancel;
      IMGTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_recover;
      IMGSecondaryBackgroundButton btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.edit_email;
      RoundedEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_email;
      IMGTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.stripe;
      CardView stripe = ViewBindings.findChildViewById(rootView, id);
      if (stripe == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be an IMGBottomSheetConstraintLayout, or it raises
      // ClassCastException.
      return new BottomSheetForgotCodeBinding((IMGBottomSheetConstraintLayout) rootView, btnCancel,
          btnRecover, editEmail, guidelineEnd, guidelineStart, labelEmail, stripe);
    }
    // getResourceName gives the full name of the missing id for the message of the unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
