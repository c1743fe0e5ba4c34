/*
 * Binds the pending-payment row layout. inflate builds R.layout._row_pending_payment, and bind
 * finds its arrow image, its SecondaryTintImageView and its title text by ID. It returns a holder
 * that pairs them with the RowPendingPayment root. All three children must be present; a missing
 * one stops binding with an exception that names it.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.partials.RowPendingPayment;

public final class RowPendingPaymentBinding implements ViewBinding {
  @NonNull
  private final RowPendingPayment rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final SecondaryTintImageView imageViewPaymentRequired;

  @NonNull
  public final IMGTextView textTitle;

  /**
   * Private so that instances come only from bind, which checks that every argument was found.
   */
  private RowPendingPaymentBinding(@NonNull RowPendingPayment rootView,
      @NonNull IMGArrowImageView imageArrow,
      @NonNull SecondaryTintImageView imageViewPaymentRequired, @NonNull IMGTextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageViewPaymentRequired = imageViewPaymentRequired;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RowPendingPayment getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPendingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the row, not the parent, while the parent still
    // supplies layout parameters. addView does the attaching afterwards when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout._row_pending_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order. If imageArrow and textTitle were both missing, only
      // imageArrow would be reported, because the block is left at the first miss.
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageViewPaymentRequired;
      SecondaryTintImageView imageViewPaymentRequired = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentRequired == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RowPendingPaymentBinding((RowPendingPayment) rootView, imageArrow,
          imageViewPaymentRequired, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
