/*
 * Binds the activity_point_transactions_list layout to typed fields for its gradient root, the
 * labelMisTransacciones text view and the wrapperList container. inflate produces the view tree
 * and passes the root to bind. bind checks the two ids in turn and throws on the first that is
 * missing, so a returned binding always holds both views.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ActivityPointTransactionsListBinding implements ViewBinding {
  /**
   * Returned by getRoot as IMGPrimaryGradientLinearLayout rather than as a plain View.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView labelMisTransacciones;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityPointTransactionsListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView labelMisTransacciones,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.labelMisTransacciones = labelMisTransacciones;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPointTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout's own root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_point_transactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointTransactionsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // labelMisTransacciones is checked first, so if both views are missing the message names it
      // rather than wrapperList.
      id = R.id.labelMisTransacciones;
      IMGOnSecondaryTextView labelMisTransacciones = ViewBindings.findChildViewById(rootView, id);
      if (labelMisTransacciones == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      return new ActivityPointTransactionsListBinding((IMGPrimaryGradientLinearLayout) rootView,
          labelMisTransacciones, wrapperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
