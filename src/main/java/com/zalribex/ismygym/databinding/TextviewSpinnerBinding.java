/*
 * Wraps a layout whose only view is its root IMGTextView, so text1 and the root are the same
 * object and no child lookup is performed.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class TextviewSpinnerBinding implements ViewBinding {
  @NonNull
  private final IMGTextView rootView;

  @NonNull
  public final IMGTextView text1;

  private TextviewSpinnerBinding(@NonNull IMGTextView rootView, @NonNull IMGTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public IMGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.textview_spinner, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Because the root is the bound view itself, bind only checks for null and casts. A root that is
   * not an IMGTextView throws ClassCastException rather than the missing-ID exception used when a
   * child is absent.
   */
  @NonNull
  public static TextviewSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    IMGTextView text1 = (IMGTextView) rootView;

    // The same reference is stored twice, once as the root returned by getRoot and once as text1.
    return new TextviewSpinnerBinding((IMGTextView) rootView, text1);
  }
}
