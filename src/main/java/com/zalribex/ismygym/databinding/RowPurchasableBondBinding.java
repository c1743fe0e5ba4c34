/*
 * Binds the purchasable bond row layout. inflate builds R.layout._row_purchasable_bond, and bind
 * finds an IMGArrowImageView and three IMGTextView children (textAvailableUnits, textName,
 * textPrice) under the RowPurchasableBond root. The holder is created only when all four are
 * found, and its fields stay fixed, so callers fill the row through these references.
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
import com.zalribex.ismygym.partials.RowPurchasableBond;

public final class RowPurchasableBondBinding implements ViewBinding {
  /**
   * The root, returned by getRoot with its own subtype, so callers need no cast.
   */
  @NonNull
  private final RowPurchasableBond rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textAvailableUnits;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textPrice;

  private RowPurchasableBondBinding(@NonNull RowPurchasableBond rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView textAvailableUnits,
      @NonNull IMGTextView textName, @NonNull IMGTextView textPrice) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textAvailableUnits = textAvailableUnits;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RowPurchasableBond getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchasableBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchasableBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attach stays false so root is the row itself
    // for bind. The row is added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout._row_purchasable_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchasableBondBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The four lookups run in the order the fields are declared, and the first null leaves the
      // labeled block with id on that view. For example, id holds R.id.textName when the arrow and
      // units views exist but the name view does not.
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textAvailableUnits;
      IMGTextView textAvailableUnits = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableUnits == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPrice;
      IMGTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RowPurchasableBond.
      return new RowPurchasableBondBinding((RowPurchasableBond) rootView, imageArrow,
          textAvailableUnits, textName, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
