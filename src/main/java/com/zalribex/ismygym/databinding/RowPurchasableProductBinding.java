/*
 * Binds the purchasable product row layout, which has the same arrow, name and price children as
 * the bond row plus an ImageView named image. inflate builds R.layout._row_purchasable_product,
 * and bind looks the four children up by ID below the RowPurchasableProduct root. The holder is
 * built only when none of them is missing.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowPurchasableProduct;

public final class RowPurchasableProductBinding implements ViewBinding {
  @NonNull
  private final RowPurchasableProduct rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textPrice;

  private RowPurchasableProductBinding(@NonNull RowPurchasableProduct rootView,
      @NonNull ImageView image, @NonNull IMGArrowImageView imageArrow,
      @NonNull IMGTextView textName, @NonNull IMGTextView textPrice) {
    this.rootView = rootView;
    this.image = image;
    this.imageArrow = imageArrow;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public RowPurchasableProduct getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchasableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchasableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row suitable layout parameters and
    // returns the row itself as root. The explicit addView then attaches it only on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout._row_purchasable_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchasableProductBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Order matters only for which view is reported. If image and textPrice are both absent, the
      // block breaks at the first lookup and the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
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

      return new RowPurchasableProductBinding((RowPurchasableProduct) rootView, image, imageArrow,
          textName, textPrice);
    }
    // Reached only by a break, so id names the missing view; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
