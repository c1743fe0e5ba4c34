/*
 * Binds the activity_routine_week_detail layout to a typed holder with two required children: the
 * text view textNombreRutina and the container wrapperList. inflate creates the tree from the
 * layout and delegates to bind. bind searches the root for each child in turn and stops at the
 * first one that is absent. It returns a holder only when both are present, typed as declared and
 * wrapped with the root cast to IMGPrimaryGradientLinearLayout.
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

public final class ActivityRoutineWeekDetailBinding implements ViewBinding {
  @NonNull
  private final com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreRutina;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityRoutineWeekDetailBinding(
      @NonNull com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textNombreRutina,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.textNombreRutina = textNombreRutina;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineWeekDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineWeekDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attaching is left to the explicit
    // addView; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_routine_week_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineWeekDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. If only wrapperList is missing, textNombreRutina passes,
      // id moves on to R.id.wrapperList, and that id is the one reported.
      id = R.id.textNombreRutina;
      IMGOnSecondaryTextView textNombreRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreRutina == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an IMGPrimaryGradientLinearLayout; a
      // different root type throws ClassCastException here.
      return new ActivityRoutineWeekDetailBinding((com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout) rootView, textNombreRutina, wrapperList);
    }
    // Built only on the failure path, from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
