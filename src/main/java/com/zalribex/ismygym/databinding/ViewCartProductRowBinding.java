/*
 * Holds typed references to the views of one cart product row: the remove button, the product
 * image, and the name and total price labels. inflate creates the layout and passes it to bind,
 * which finds each child by ID in a fixed order and throws, naming the first missing one, when any
 * is absent. Two fields hold the root, the private rootView_ for getRoot and the public rootView,
 * and both are set to the same object.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class ViewCartProductRowBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView_;

  @NonNull
  public final SecondaryTintImageView btnRemoveProduct;

  @NonNull
  public final ImageView imageCartProduct;

  @NonNull
  public final IMGTextView labelCartProductName;

  @NonNull
  public final IMGTextView labelTotalPrice;

  /**
   * Public reference to the root; it is the same object as rootView_, so getRoot() and this field
   * are interchangeable.
   */
  @NonNull
  public final IMGLinearLayout rootView;

  private ViewCartProductRowBinding(@NonNull IMGLinearLayout rootView_,
      @NonNull SecondaryTintImageView btnRemoveProduct, @NonNull ImageView imageCartProduct,
      @NonNull IMGTextView labelCartProductName, @NonNull IMGTextView labelTotalPrice,
      @NonNull IMGLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.btnRemoveProduct = btnRemoveProduct;
    this.imageCartProduct = imageCartProduct;
    this.labelCartProductName = labelCartProductName;
    this.labelTotalPrice = labelTotalPrice;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewCartProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately, so bind gets the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_cart_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartProductRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is assigned before its lookup, so a break leaves id set to the child that was not
      // found.
      id = R.id.btnRemoveProduct;
      SecondaryTintImageView btnRemoveProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveProduct == null) {
        break missingId;
      }

      id = R.id.imageCartProduct;
      ImageView imageCartProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageCartProduct == null) {
        break missingId;
      }

      id = R.id.labelCartProductName;
      IMGTextView labelCartProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelCartProductName == null) {
        break missingId;
      }

      id = R.id.labelTotalPrice;
      IMGTextView labelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalPrice == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a top element of another type throws
      // ClassCastException here.
      IMGLinearLayout rootView_ = (IMGLinearLayout) rootView;

      // Argument order matters: the first slot becomes the private rootView_ and the last becomes
      // the public rootView, and both receive the same cast root.
      return new ViewCartProductRowBinding((IMGLinearLayout) rootView, btnRemoveProduct,
          imageCartProduct, labelCartProductName, labelTotalPrice, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
