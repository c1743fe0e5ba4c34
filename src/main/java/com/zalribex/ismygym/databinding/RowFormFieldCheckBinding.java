/*
 * Ties the checkbox form field row layout to typed references for a checkbox and its label.
 * inflate builds the tree from R.layout._row_form_field_check and hands the root to bind. bind
 * requires both children, casts the root to IMGRelativeLayout, and throws a NullPointerException
 * naming the first missing id when either child is absent.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

public final class RowFormFieldCheckBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryCheckbox checkbox;

  @NonNull
  public final IMGTextView label;

  /**
   * Private, so a binding exists only once both the checkbox and the label have been found.
   */
  private RowFormFieldCheckBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryCheckbox checkbox, @NonNull IMGTextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.label = label;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row with no parent, so none of its layout_ attributes are applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the row root that bind needs.
    View root = inflater.inflate(R.layout._row_form_field_check, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checkbox is searched first, so if both views are missing, the error names checkbox
      // rather than label.
      id = R.id.checkbox;
      IMGSecondaryCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not an IMGRelativeLayout.
      return new RowFormFieldCheckBinding((IMGRelativeLayout) rootView, checkbox, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
