/*
 * Ties a weight row layout to typed references for its arrow image, date text and weight text, so
 * callers reach those children without repeated lookups. Both inflate overloads end in bind, which
 * finds each child by ID in a fixed order and builds the holder only when all three are present.
 * The root is an IMGLinearLayout, so the layout's top element must be that type or the cast in
 * bind throws ClassCastException.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class RowWeightBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textDate;

  @NonNull
  public final IMGTextView textWeight;

  private RowWeightBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView textDate,
      @NonNull IMGTextView textWeight) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textDate = textDate;
    this.textWeight = textWeight;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so that inflate returns the new row rather than
   * the parent. The parent is still passed so the row's layout params are read against it, and
   * attaching is done by hand afterwards.
   */
  @NonNull
  public static RowWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._row_weight, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    // id is declared outside the labeled block so that after any break it still holds the ID that
    // was not found, which the message below reports.
    missingId: {
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textDate;
      IMGTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textWeight;
      IMGTextView textWeight = ViewBindings.findChildViewById(rootView, id);
      if (textWeight == null) {
        break missingId;
      }

      return new RowWeightBinding((IMGLinearLayout) rootView, imageArrow, textDate, textWeight);
    }
    // getResourceName yields the full name, for example "com.zalribex.ismygym:id/textDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
