/*
 * Gives typed access to the two required views of the activity_muscle_detail layout. inflate loads
 * the layout and passes its root to bind, which looks up each id in turn and either returns a
 * binding holding both views or throws naming the first id it could not find. bind can also be
 * called on a root inflated elsewhere, so a binding never exists with only some of its views
 * found.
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

public final class ActivityMuscleDetailBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreMusculo;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  /**
   * Private, so an instance is only built by bind after every lookup has succeeded, which is what
   * keeps the NonNull fields non-null.
   */
  private ActivityMuscleDetailBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textNombreMusculo, @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.textNombreMusculo = textNombreMusculo;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuscleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuscleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when a parent is given, so the parent
    // only supplies layout params. Attaching happens separately below, and attachToParent true
    // requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_muscle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuscleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textNombreMusculo;
      IMGOnSecondaryTextView textNombreMusculo = ViewBindings.findChildViewById(rootView, id);
      if (textNombreMusculo == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not an
      // IMGPrimaryGradientLinearLayout.
      return new ActivityMuscleDetailBinding((IMGPrimaryGradientLinearLayout) rootView,
          textNombreMusculo, wrapperList);
    }
    // Reached only through a break, with id naming the failed lookup. For example, if
    // textNombreMusculo is found but wrapperList is not, id is still R.id.wrapperList here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
