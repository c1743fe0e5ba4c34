/*
 * Gives typed access to the views of the reservation code bottom sheet layout. The inflate
 * overloads build R.layout.bottom_sheet_reservation_code and pass its root to bind. bind resolves
 * eight required children by id before the private constructor stores them in final fields. Any
 * missing child aborts with a NullPointerException naming its id, so callers can use every field
 * without null checks.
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

public final class BottomSheetReservationCodeBinding implements ViewBinding {
  @NonNull
  private final IMGBottomSheetConstraintLayout rootView;

  @NonNull
  public final IMGTextView btnCancel;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  /**
   * A RoundedEditText, unlike the RoundedPasswordEditText on the password sheet. The lookup in
   * bind assigns to this class, so a different widget under edit_code fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedEditText editCode;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelCode;

  @NonNull
  public final IMGTextView labelDescription;

  @NonNull
  public final CardView stripe;

  private BottomSheetReservationCodeBinding(@NonNull IMGBottomSheetConstraintLayout rootView,
      @NonNull IMGTextView btnCancel, @NonNull IMGSecondaryBackgroundButton btnSend,
      @NonNull RoundedEditText editCode, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelCode,
      @NonNull IMGTextView labelDescription, @NonNull CardView stripe) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.editCode = editCode;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelCode = labelCode;
    this.labelDescription = labelDescription;
    this.stripe = stripe;
  }

  @Override
  @NonNull
  public IMGBottomSheetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReservationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReservationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires; the parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_code, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so the
    // single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReservationCodeBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    // Each step records the id before its lookup, so a break leaves id pointing at the missing
    // child: if label_code is absent, btn_cancel through guideline_start pass and the error names
    // label_code.
    missingId: {
      id = R.id.btn_cancel;
      IMGTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_code;
      RoundedEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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

      id = R.id.label_code;
      IMGTextView labelCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCode == null) {
        break missingId;
      }

      id = R.id.label_description;
      IMGTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.stripe;
      CardView stripe = ViewBindings.findChildViewById(rootView, id);
      if (stripe == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast comes last, so a missing child
      // is reported ahead of a wrong root type.
      return new BottomSheetReservationCodeBinding((IMGBottomSheetConstraintLayout) rootView,
          btnCancel, btnSend, editCode, guidelineEnd, guidelineStart, labelCode, labelDescription,
          stripe);
    }
    // getResourceName expands the numeric id into its package:type/name string, so the error names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
