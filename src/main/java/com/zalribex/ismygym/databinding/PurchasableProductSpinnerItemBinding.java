/*
 * Binds a spinner item layout whose root is itself the only text view, exposed as text1. The view
 * has no children to look up, so bind just checks for null and casts the root. The inflate
 * overloads create the view and hand it to bind.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class PurchasableProductSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final IMGTextView rootView;

  @NonNull
  public final IMGTextView text1;

  private PurchasableProductSpinnerItemBinding(@NonNull IMGTextView rootView,
      @NonNull IMGTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public IMGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasableProductSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasableProductSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._purchasable_product_spinner_item, parent, false);
    // Attaching requires a non-null parent; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasableProductSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, instead of passing through the cast
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object, so changes made through either field affect one
    // view. The cast throws ClassCastException if the root is not an IMGTextView.
    IMGTextView text1 = (IMGTextView) rootView;

    return new PurchasableProductSpinnerItemBinding((IMGTextView) rootView, text1);
  }
}
