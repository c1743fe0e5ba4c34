/*
 * Binds the _row_meal layout: a RowMeal root with two text views, for the formatted macro text and
 * the name, held in public final fields. Both inflate overloads pass the inflated row to bind.
 * bind looks up textMacroFormatted and then textName, and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowMeal;

public final class RowMealBinding implements ViewBinding {
  @NonNull
  private final RowMeal rootView;

  @NonNull
  public final IMGTextView textMacroFormatted;

  @NonNull
  public final IMGTextView textName;

  private RowMealBinding(@NonNull RowMeal rootView, @NonNull IMGTextView textMacroFormatted,
      @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.textMacroFormatted = textMacroFormatted;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RowMeal getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params reach the row and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the RowMeal row instead of the parent.
    View root = inflater.inflate(R.layout._row_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names textMacroFormatted.
      id = R.id.textMacroFormatted;
      IMGTextView textMacroFormatted = ViewBindings.findChildViewById(rootView, id);
      if (textMacroFormatted == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView must be a RowMeal; otherwise this cast throws ClassCastException after both
      // lookups passed.
      return new RowMealBinding((RowMeal) rootView, textMacroFormatted, textName);
    }
    // Converts the failing id to its resource name so the exception says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
