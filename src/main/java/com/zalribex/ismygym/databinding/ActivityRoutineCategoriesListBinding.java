/*
 * Connects the activity_routine_categories_list layout to typed Java references, so callers can
 * reach its views without repeated lookups. Either inflate method builds the view tree and passes
 * it to bind. bind finds the one required child, wrapperList, and returns it together with the
 * root in an immutable holder. If that child is missing, bind throws instead of returning a partly
 * filled binding.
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

public final class ActivityRoutineCategoriesListBinding implements ViewBinding {
  @NonNull
  private final com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityRoutineCategoriesListBinding(
      @NonNull com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutineCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutineCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches: the parent only supplies layout params, and attaching
    // happens through the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_routine_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutineCategoriesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast needs the layout root to be an IMGPrimaryGradientLinearLayout; any other root
      // type throws ClassCastException.
      return new ActivityRoutineCategoriesListBinding((com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout) rootView, wrapperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
