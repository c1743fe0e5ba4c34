/*
 * Binds a row whose root is an IMGConstraintLayout to two required children, an IMGArrowImageView
 * and an IMGTextView. The inflate methods inflate the row layout, attach it only when asked, and
 * call bind. bind resolves each child by id in a fixed order and either returns the binding or
 * throws a NullPointerException naming the first id it did not find. Unlike the row bindings
 * rooted in a custom row class, the root here is typed as IMGConstraintLayout.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowShopCategoryBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView imageview;

  /**
   * The resource id behind this field is R.id.label_category_name, so a different spelling in code
   * and in the layout is expected.
   */
  @NonNull
  public final IMGTextView labelCategoryName;

  private RowShopCategoryBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageview, @NonNull IMGTextView labelCategoryName) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.labelCategoryName = labelCategoryName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout._row_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The imageview lookup runs first, so if both children are missing the message names
    // imageview.
    missingId: {
      id = R.id.imageview;
      IMGArrowImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // This id uses underscores although the field is camel case; renaming either the id or the
      // field alone would break this lookup.
      id = R.id.label_category_name;
      IMGTextView labelCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (labelCategoryName == null) {
        break missingId;
      }

      // A root that is not an IMGConstraintLayout makes this cast throw ClassCastException.
      return new RowShopCategoryBinding((IMGConstraintLayout) rootView, imageview,
          labelCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
