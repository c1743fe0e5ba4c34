/*
 * Binds the _row_invoice layout, which has a RowInvoice root holding an arrow image and a title
 * text, both exposed as public final fields. Both inflate overloads inflate the layout and hand
 * the result to bind. bind looks up imageArrow and then textTitle, and builds the binding only if
 * both exist; otherwise it throws a NullPointerException naming the first missing id.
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
import com.zalribex.ismygym.partials.RowInvoice;

public final class RowInvoiceBinding implements ViewBinding {
  @NonNull
  private final RowInvoice rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textTitle;

  private RowInvoiceBinding(@NonNull RowInvoice rootView, @NonNull IMGArrowImageView imageArrow,
      @NonNull IMGTextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RowInvoice getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so root is the row itself and bind receives
    // the row, not the parent.
    View root = inflater.inflate(R.layout._row_invoice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order only affects the message: if both views are missing, the imageArrow id is the
      // one reported.
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RowInvoice; any other view class throws
      // ClassCastException here.
      return new RowInvoiceBinding((RowInvoice) rootView, imageArrow, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
