/*
 * Binds the activity_wait_list layout, exposing a gradient-backed root plus a button, two text
 * views, a spinner and a decoration view as final fields. inflate inflates the layout and defers
 * to bind, which looks up the five children in a fixed order, casts the root to
 * IMGPrimaryGradientLinearLayout and constructs the binding. Since the constructor is private and
 * bind throws on any missing child, a binding never holds a null view.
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
import com.zalribex.ismygym.custom.colored.IMGSpinner;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityWaitListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as IMGPrimaryGradientLinearLayout, so callers need no cast to reach
   * its own methods.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnJoinWaitList;

  @NonNull
  public final IMGTextView labelDescription;

  @NonNull
  public final IMGTextView labelWaitList;

  @NonNull
  public final IMGSpinner spinnerCantidad;

  @NonNull
  public final IMGView spinnerDecoration;

  private ActivityWaitListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnJoinWaitList,
      @NonNull IMGTextView labelDescription, @NonNull IMGTextView labelWaitList,
      @NonNull IMGSpinner spinnerCantidad, @NonNull IMGView spinnerDecoration) {
    this.rootView = rootView;
    this.btnJoinWaitList = btnJoinWaitList;
    this.labelDescription = labelDescription;
    this.labelWaitList = labelWaitList;
    this.spinnerCantidad = spinnerCantidad;
    this.spinnerDecoration = spinnerDecoration;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching is then done with addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wait_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitListBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that, on break, it names the first view not found; if
    // label_description is absent, label_wait_list, spinnerCantidad and spinnerDecoration are
    // never looked up.
    missingId: {
      id = R.id.btn_join_wait_list;
      IMGSecondaryBackgroundButton btnJoinWaitList = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinWaitList == null) {
        break missingId;
      }

      id = R.id.label_description;
      IMGTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_wait_list;
      IMGTextView labelWaitList = ViewBindings.findChildViewById(rootView, id);
      if (labelWaitList == null) {
        break missingId;
      }

      id = R.id.spinnerCantidad;
      IMGSpinner spinnerCantidad = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCantidad == null) {
        break missingId;
      }

      id = R.id.spinnerDecoration;
      IMGView spinnerDecoration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDecoration == null) {
        break missingId;
      }

      return new ActivityWaitListBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnJoinWaitList, labelDescription, labelWaitList, spinnerCantidad, spinnerDecoration);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, for
    // example one ending in id/label_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
