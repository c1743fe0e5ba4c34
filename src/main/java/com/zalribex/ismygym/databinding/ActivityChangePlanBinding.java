/*
 * Binds the view tree inflated from R.layout.activity_change_plan into typed, non-null fields for
 * its button, checkbox, two labels, spinner, card container and terms section. inflate inflates
 * the layout and passes the root to bind. bind looks up each of the seven children by id in order
 * and builds the instance only when all of them are found; the first missing id is thrown by
 * resource name in a NullPointerException. The root itself must be an IMGConstraintLayout, because
 * bind casts it without checking.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ActivityChangePlanBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnChangeFee;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final IMGSpinner spinnerFee;

  @NonNull
  public final CardView viewContainer;

  @NonNull
  public final IMGConstraintLayout viewTerms;

  /**
   * Called only from bind with views that have already been found, so the final fields never hold
   * null.
   */
  private ActivityChangePlanBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnChangeFee,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull IMGTextView labelAcceptTerms,
      @NonNull IMGTextView labelMessage, @NonNull IMGSpinner spinnerFee,
      @NonNull CardView viewContainer, @NonNull IMGConstraintLayout viewTerms) {
    this.rootView = rootView;
    this.btnChangeFee = btnChangeFee;
    this.checkAcceptTerms = checkAcceptTerms;
    this.labelAcceptTerms = labelAcceptTerms;
    this.labelMessage = labelMessage;
    this.spinnerFee = spinnerFee;
    this.viewContainer = viewContainer;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only when asked, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout ids here use snake_case, such as btn_change_fee, while the fields use
      // camelCase; a renamed id would make this lookup fail and throw, even though the field name
      // stays the same.
      id = R.id.btn_change_fee;
      IMGSecondaryBackgroundButton btnChangeFee = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFee == null) {
        break missingId;
      }

      id = R.id.check_accept_terms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.label_accept_terms;
      IMGTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      id = R.id.label_message;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.spinner_fee;
      IMGSpinner spinnerFee = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFee == null) {
        break missingId;
      }

      id = R.id.view_container;
      CardView viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_terms;
      IMGConstraintLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // Casting the root happens only after all seven lookups succeed; if the layout's root were
      // another type, a ClassCastException would be thrown here instead of the missing-id error.
      return new ActivityChangePlanBinding((IMGConstraintLayout) rootView, btnChangeFee,
          checkAcceptTerms, labelAcceptTerms, labelMessage, spinnerFee, viewContainer, viewTerms);
    }
    // id still holds the last id tried, which is the one that failed, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
