/*
 * Binds the activity_fees layout, rooted in an IMGPrimaryGradientLinearLayout, to two required
 * children: the labelTituloTarifas text view and the wrapperList layout. inflate builds the tree
 * and passes the root to bind. bind looks up both children in turn and builds the binding only
 * when each is present. Otherwise it throws with the name of the first missing ID.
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

public final class ActivityFeesBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView labelTituloTarifas;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityFeesBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView labelTituloTarifas, @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.labelTituloTarifas = labelTituloTarifas;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. The parent only shapes layout params, and
    // the manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go label first, then wrapperList. If both were absent, only labelTituloTarifas would
    // be named, because the first break ends the block.
    missingId: {
      id = R.id.labelTituloTarifas;
      IMGOnSecondaryTextView labelTituloTarifas = ViewBindings.findChildViewById(rootView, id);
      if (labelTituloTarifas == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The root is cast to IMGPrimaryGradientLinearLayout, so any other top-level element type
      // throws ClassCastException.
      return new ActivityFeesBinding((IMGPrimaryGradientLinearLayout) rootView, labelTituloTarifas,
          wrapperList);
    }
    // getResourceName returns the package:type/entry form. A missing wrapperList, for example,
    // produces a message ending in ":id/wrapperList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
