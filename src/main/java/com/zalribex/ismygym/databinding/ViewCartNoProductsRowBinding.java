/*
 * Holds a typed reference to the single label of the empty-cart row layout. inflate creates the
 * layout and passes it to bind, which returns the binding when the label is found below the root
 * and otherwise throws with the label's resource name.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewCartNoProductsRowBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGTextView label;

  private ViewCartNoProductsRowBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartNoProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartNoProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, so bind receives
    // the row root, not the parent.
    View root = inflater.inflate(R.layout.view_cart_no_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartNoProductsRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // With a single child, this is the only ID the error message can name.
      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an IMGLinearLayout; any other type throws
      // ClassCastException.
      return new ViewCartNoProductsRowBinding((IMGLinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
