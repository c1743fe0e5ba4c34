/*
 * Wraps R.layout._cell_weight_header, whose IMGLinearLayout root has no child views to look up, so
 * the binding holds only the root. inflate builds the layout and bind checks the view for null and
 * casts it.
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

public final class CellWeightHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  private CellWeightHeaderBinding(@NonNull IMGLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWeightHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWeightHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._cell_weight_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWeightHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail with message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than IMGLinearLayout fails here with ClassCastException.
    return new CellWeightHeaderBinding((IMGLinearLayout) rootView);
  }
}
