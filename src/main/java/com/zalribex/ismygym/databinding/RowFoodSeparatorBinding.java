/*
 * Ties the food separator row layout, whose only bound child is a title text view, to typed
 * references. inflate builds the tree from R.layout._row_food_separator and hands the root to
 * bind. bind finds textTitle, throws a NullPointerException naming the id if it is absent, and
 * otherwise casts the root to IMGSecondaryLightLinearLayout.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class RowFoodSeparatorBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryLightLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textTitle;

  /**
   * Private, so the title is always non-null in any instance, because bind checks it first.
   */
  private RowFoodSeparatorBinding(@NonNull IMGSecondaryLightLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public IMGSecondaryLightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the separator root and not the parent.
    View root = inflater.inflate(R.layout._row_food_separator, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodSeparatorBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check replaces the labeled-block pattern, and the
    // error can name this id immediately.
    int id = R.id.textTitle;
    IMGOnSecondaryTextView textTitle = ViewBindings.findChildViewById(rootView, id);
    if (textTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not an IMGSecondaryLightLinearLayout.
    return new RowFoodSeparatorBinding((IMGSecondaryLightLinearLayout) rootView, textTitle);
  }
}
