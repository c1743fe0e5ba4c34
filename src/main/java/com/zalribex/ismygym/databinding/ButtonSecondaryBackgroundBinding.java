/*
 * Wraps a layout whose root is one IMGSecondaryBackgroundButton with no child views to look up, so
 * the binding holds only the root. inflate builds R.layout._button_secondary_background and passes
 * it to bind, which checks it for null and casts it.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ButtonSecondaryBackgroundBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryBackgroundButton rootView;

  private ButtonSecondaryBackgroundBinding(@NonNull IMGSecondaryBackgroundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGSecondaryBackgroundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSecondaryBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSecondaryBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._button_secondary_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSecondaryBackgroundBinding bind(@NonNull View rootView) {
    // The check stands despite @NonNull because the annotation is not enforced at run time; a null
    // root fails here with message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonSecondaryBackgroundBinding((IMGSecondaryBackgroundButton) rootView);
  }
}
