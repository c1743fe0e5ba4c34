/*
 * Gives typed access to the views of the activity_new_invitation layout. One of these views, the
 * email field, is held as a nested TextFieldBinding rather than as a View. inflate loads the
 * layout and passes its root to bind. bind finds each id in order, wraps the email field's view
 * through TextFieldBinding.bind, and then either returns a full binding or throws naming the first
 * id it could not find.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class ActivityNewInvitationBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSendInvitation;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  /**
   * Typed as TextFieldBinding, so callers reach the field's inner views through this nested
   * binding. The view found for field_email is not exposed directly.
   */
  @NonNull
  public final TextFieldBinding fieldEmail;

  /**
   * The four Guidelines are required like any other view. A layout without guideline_bottom makes
   * bind throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final CardView viewContainer;

  private ActivityNewInvitationBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSendInvitation,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull TextFieldBinding fieldEmail,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull IMGTextView labelAcceptTerms, @NonNull IMGTextView labelMessage,
      @NonNull CardView viewContainer) {
    this.rootView = rootView;
    this.btnSendInvitation = btnSendInvitation;
    this.checkAcceptTerms = checkAcceptTerms;
    this.fieldEmail = fieldEmail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.labelAcceptTerms = labelAcceptTerms;
    this.labelMessage = labelMessage;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching is done only by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_new_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send_invitation;
      IMGSecondaryBackgroundButton btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.check_accept_terms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.field_email;
      // Looked up as a plain View because the field is held as TextFieldBinding, not as a concrete
      // widget.
      View fieldEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldEmail == null) {
        break missingId;
      }
      // TextFieldBinding.bind runs here, before the remaining ids are checked. Any exception it
      // throws therefore surfaces ahead of a missing guideline or label.
      TextFieldBinding binding_fieldEmail = TextFieldBinding.bind(fieldEmail);

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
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

      id = R.id.view_container;
      CardView viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an IMGConstraintLayout. The nested
      // binding is stored in place of the raw view found for field_email.
      return new ActivityNewInvitationBinding((IMGConstraintLayout) rootView, btnSendInvitation,
          checkAcceptTerms, binding_fieldEmail, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, labelAcceptTerms, labelMessage, viewContainer);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // view_container leaves R.id.view_container, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
