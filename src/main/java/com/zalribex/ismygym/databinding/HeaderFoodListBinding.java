/*
 * Inflates the _header_food_list layout and keeps its one text view with the IMGLinearLayout root.
 * inflate passes the view to bind, which finds the text view or throws naming its id.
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

public final class HeaderFoodListBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGTextView textNutritionalGoal;

  private HeaderFoodListBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGTextView textNutritionalGoal) {
    this.rootView = rootView;
    this.textNutritionalGoal = textNutritionalGoal;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._header_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFoodListBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if-check replaces the labeled block that the other bind
    // methods use.
    int id = R.id.textNutritionalGoal;
    IMGTextView textNutritionalGoal = ViewBindings.findChildViewById(rootView, id);
    if (textNutritionalGoal == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is unchecked. A root that is not an IMGLinearLayout throws ClassCastException after
    // the lookup succeeds.
    return new HeaderFoodListBinding((IMGLinearLayout) rootView, textNutritionalGoal);
  }
}
