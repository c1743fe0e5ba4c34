/*
 * Binds the views of R.layout.activity_activities_list, rooted at an
 * IMGPrimaryGradientLinearLayout, and exposes its one required child, wrapperList. Both inflate
 * overloads lead to bind, which is also the entry point for a view inflated elsewhere. bind fails
 * fast with a NullPointerException that names the missing ID.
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

public final class ActivityActivitiesListBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityActivitiesListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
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
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is returned detached,
    // so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.wrapperList;
      // findChildViewById searches only the root's children and their descendants, so an ID on the
      // root itself would not be found here.
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A root of another type raises
      // ClassCastException rather than the missing-ID error.
      return new ActivityActivitiesListBinding((IMGPrimaryGradientLinearLayout) rootView, wrapperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
