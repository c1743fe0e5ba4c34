/*
 * Wraps the food list screen's layout so callers get typed references to its views without
 * repeated id lookups. One of the inflate overloads builds the view tree, and bind then resolves
 * each required child by id and hands them to the private constructor. A child that cannot be
 * found stops binding with a NullPointerException naming that id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundPlainButton;

/**
 * Instances come only from bind, so every public field below is non-null once a binding exists.
 */
public final class ActivityFoodListBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundPlainButton buttonSubmit;

  /**
   * Holds a binding for an included layout rather than a plain view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final RowInfoNutritionBinding nutritionInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGLinearLayout wrapperNutitionInfo;

  private ActivityFoodListBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryBackgroundPlainButton buttonSubmit,
      @NonNull RowInfoNutritionBinding nutritionInfo, @NonNull RecyclerView recyclerView,
      @NonNull IMGLinearLayout wrapperNutitionInfo) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.nutritionInfo = nutritionInfo;
    this.recyclerView = recyclerView;
    this.wrapperNutitionInfo = wrapperNutitionInfo;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent, when given, only supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_food_list, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      IMGSecondaryBackgroundPlainButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.nutritionInfo;
      View nutritionInfo = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfo == null) {
        break missingId;
      }
      // The nested binding is resolved straight away, so a child missing inside the included
      // layout fails here too.
      RowInfoNutritionBinding binding_nutritionInfo = RowInfoNutritionBinding.bind(nutritionInfo);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wrapperNutitionInfo;
      IMGLinearLayout wrapperNutitionInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNutitionInfo == null) {
        break missingId;
      }

      // The root must be an IMGRelativeLayout, or this cast throws ClassCastException.
      return new ActivityFoodListBinding((IMGRelativeLayout) rootView, buttonSubmit,
          binding_nutritionInfo, recyclerView, wrapperNutitionInfo);
    }
    // Only a break reaches this line, so id still holds the lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
