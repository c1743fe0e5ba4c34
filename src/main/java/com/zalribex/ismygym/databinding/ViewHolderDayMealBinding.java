/*
 * Keeps typed references to the root and three child views of the day-meal row layout. Callers
 * either inflate the layout, which passes the new tree on to bind, or call bind on a tree they
 * already have. bind finds each child by ID and hands them to the private constructor. Binding
 * fails unless the root is an IMGConstraintLayout and all three IDs are found.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class ViewHolderDayMealBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelFoodInfo;

  @NonNull
  public final IMGOnSecondaryTextView labelTitle;

  @NonNull
  public final IMGSecondaryGradientLinearLayout viewHeader;

  private ViewHolderDayMealBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelFoodInfo, @NonNull IMGOnSecondaryTextView labelTitle,
      @NonNull IMGSecondaryGradientLinearLayout viewHeader) {
    this.rootView = rootView;
    this.labelFoodInfo = labelFoodInfo;
    this.labelTitle = labelTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDayMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDayMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the inflated root rather than the parent, which is what bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.view_holder_day_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDayMealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path while id still holds the ID being searched, so
    // if label_food_info is found but label_title is not, the message names label_title.
    missingId: {
      id = R.id.label_food_info;
      IMGTextView labelFoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelFoodInfo == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGOnSecondaryTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      IMGSecondaryGradientLinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ViewHolderDayMealBinding((IMGConstraintLayout) rootView, labelFoodInfo,
          labelTitle, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
