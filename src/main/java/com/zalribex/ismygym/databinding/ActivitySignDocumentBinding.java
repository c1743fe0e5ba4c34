/*
 * Binds the activity_sign_document layout, whose root is an IMGRelativeLayout, to typed references
 * for two buttons, a container, a label and a SignatureView from the com.kyanogen.signatureview
 * library. Both inflate overloads end in bind, which finds the five children by id in order. If
 * any is absent, bind throws a NullPointerException naming the first one missing. Fields are final
 * and fixed once the private constructor runs.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyanogen.signatureview.SignatureView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ActivitySignDocumentBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final IMGLinearLayout containerSignatureView;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final SignatureView signatureView;

  /**
   * Reached only from bind, after every argument has been found non-null.
   */
  private ActivitySignDocumentBinding(@NonNull IMGRelativeLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSign, @NonNull IMGLinearLayout containerSignatureView,
      @NonNull IMGTextView labelMessage, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSign = btnSign;
    this.containerSignatureView = containerSignatureView;
    this.labelMessage = labelMessage;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent.
    // Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sign_document, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btnReset, btnSign, containerSignatureView, labelMessage,
   * signatureView. All five are searched from rootView, so each id must exist somewhere below it,
   * whatever its nesting.
   */
  @NonNull
  public static ActivitySignDocumentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.containerSignatureView;
      IMGLinearLayout containerSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (containerSignatureView == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // A root that is not an IMGRelativeLayout fails this cast with ClassCastException.
      return new ActivitySignDocumentBinding((IMGRelativeLayout) rootView, btnReset, btnSign,
          containerSignatureView, labelMessage, signatureView);
    }
    // With signatureView missing, the message ends in "com.zalribex.ismygym:id/signatureView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
