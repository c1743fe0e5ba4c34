/*
 * Holds typed references to the shop screen's layout: a search text field and a list wrapper under
 * an IMGLinearLayout root. Callers either inflate the activity_shop layout, which then calls bind,
 * or call bind on a view already inflated from it. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final AppCompatEditText editSearchProduct;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and no field can
   * be null.
   */
  private ActivityShopBinding(@NonNull IMGLinearLayout rootView,
      @NonNull AppCompatEditText editSearchProduct,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.editSearchProduct = editSearchProduct;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_search_product;
      AppCompatEditText editSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (editSearchProduct == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an IMGLinearLayout, for example when
      // bind is handed a child view instead of the layout root.
      return new ActivityShopBinding((IMGLinearLayout) rootView, editSearchProduct, wrapperList);
    }
    // id still holds the last id tried. If wrapperList is missing, the message therefore ends with
    // that id's full resource name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
