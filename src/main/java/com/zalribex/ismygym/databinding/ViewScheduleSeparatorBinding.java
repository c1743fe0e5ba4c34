/*
 * Wraps the schedule separator layout, inflated from R.layout.view_schedule_separator, which has
 * no bound children. bind therefore only checks the root for null and casts it, and getRoot
 * returns that root.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

/**
 * The only state is the root; there are no child fields to look up or to fail on.
 */
public final class ViewScheduleSeparatorBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  private ViewScheduleSeparatorBinding(@NonNull IMGLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_schedule_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleSeparatorBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-ID lookups of the other bindings and gives a null root
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an IMGLinearLayout.
    return new ViewScheduleSeparatorBinding((IMGLinearLayout) rootView);
  }
}
