/*
 * Binds the activity_cuota_list layout, which has one required child, the IMGRelativeLayout
 * wrapperList, under an IMGPrimaryGradientLinearLayout root. The inflate overloads build the tree
 * and pass it to bind. bind finds wrapperList, casts the root and returns an immutable holder. If
 * wrapperList is absent, it throws a NullPointerException that carries the view's resource name.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;

public final class ActivityCuotaListBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityCuotaListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCuotaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCuotaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here with a separate addView keeps the parent-derived LayoutParams on the root
    // while making attachment optional. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cuota_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCuotaListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, with its id left in id.
    int id;
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's top view is not an
      // IMGPrimaryGradientLinearLayout.
      return new ActivityCuotaListBinding((IMGPrimaryGradientLinearLayout) rootView, wrapperList);
    }
    // With a single lookup, id can only be R.id.wrapperList at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
