/*
 * Gives typed access to the views of the password bottom sheet layout. Both inflate overloads
 * build R.layout.bottom_sheet_password and pass the root to bind. bind looks up nine required
 * children by id and hands them, with the root, to the private constructor. Because bind is the
 * only path to a binding, every public field is non-null once one exists. A layout missing any of
 * those ids throws NullPointerException instead.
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
import com.zalribex.ismygym.custom.colored.RoundedPasswordEditText;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class BottomSheetPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final IMGBottomSheetConstraintLayout rootView;

  @NonNull
  public final IMGTextView btnCancel;

  @NonNull
  public final SecondaryTintImageView btnSeePassword;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSignin;

  @NonNull
  public final RoundedPasswordEditText editPassword;

  /**
   * The two Guideline children are required like the visible widgets, so deleting either from the
   * layout makes bind throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelForgotPassword;

  @NonNull
  public final IMGTextView labelPassword;

  @NonNull
  public final CardView stripe;

  private BottomSheetPasswordBinding(@NonNull IMGBottomSheetConstraintLayout rootView,
      @NonNull IMGTextView btnCancel, @NonNull SecondaryTintImageView btnSeePassword,
      @NonNull IMGSecondaryBackgroundButton btnSignin,
      @NonNull RoundedPasswordEditText editPassword, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelForgotPassword,
      @NonNull IMGTextView labelPassword, @NonNull CardView stripe) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSeePassword = btnSeePassword;
    this.btnSignin = btnSignin;
    this.editPassword = editPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelForgotPassword = labelForgotPassword;
    this.labelPassword = labelPassword;
    this.stripe = stripe;
  }

  @Override
  @NonNull
  public IMGBottomSheetConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, while the
    // parent still supplies its layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_password, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPasswordBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    // Children are checked in the order written, so the error names the first one absent: with
    // edit_password and stripe both missing, the search stops at edit_password and never looks up
    // stripe.
    missingId: {
      id = R.id.btn_cancel;
      IMGTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_see_password;
      SecondaryTintImageView btnSeePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSeePassword == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      IMGSecondaryBackgroundButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.edit_password;
      RoundedPasswordEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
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

      id = R.id.label_forgot_password;
      IMGTextView labelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelForgotPassword == null) {
        break missingId;
      }

      id = R.id.label_password;
      IMGTextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.stripe;
      CardView stripe = ViewBindings.findChildViewById(rootView, id);
      if (stripe == null) {
        break missingId;
      }

      return new BottomSheetPasswordBinding((IMGBottomSheetConstraintLayout) rootView, btnCancel,
          btnSeePassword, btnSignin, editPassword, guidelineEnd, guidelineStart,
          labelForgotPassword, labelPassword, stripe);
    }
    // After a break, id still holds the value set just before the failed lookup; getResourceName
    // turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
