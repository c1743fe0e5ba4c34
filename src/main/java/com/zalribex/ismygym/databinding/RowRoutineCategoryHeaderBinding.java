/*
 * Binds a row whose root is a RowRoutineCategoryHeader to four required text children: two labels
 * and two texts. The inflate methods inflate the row layout, attach it only on request, and hand
 * it to bind. bind looks up the children one after another in a fixed order and stops at the first
 * missing one, throwing a NullPointerException that names it. A caller gets either a binding with
 * all four views or that exception.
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
import com.zalribex.ismygym.partials.RowRoutineCategoryHeader;

public final class RowRoutineCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final RowRoutineCategoryHeader rootView;

  @NonNull
  public final IMGTextView labelDescripcion;

  @NonNull
  public final IMGTextView labelPautas;

  @NonNull
  public final IMGTextView textDescripcion;

  @NonNull
  public final IMGTextView textPautas;

  private RowRoutineCategoryHeaderBinding(@NonNull RowRoutineCategoryHeader rootView,
      @NonNull IMGTextView labelDescripcion, @NonNull IMGTextView labelPautas,
      @NonNull IMGTextView textDescripcion, @NonNull IMGTextView textPautas) {
    this.rootView = rootView;
    this.labelDescripcion = labelDescripcion;
    this.labelPautas = labelPautas;
    this.textDescripcion = textDescripcion;
    this.textPautas = textPautas;
  }

  @Override
  @NonNull
  public RowRoutineCategoryHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoutineCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoutineCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; the explicit addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout._row_routine_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoutineCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so only the first missing id is reported. For example, if
    // labelPautas and textPautas are both absent, the search stops at labelPautas, id still holds
    // R.id.labelPautas, and the message names that one.
    missingId: {
      id = R.id.labelDescripcion;
      IMGTextView labelDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (labelDescripcion == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it equal to the view currently being searched for.
      id = R.id.labelPautas;
      IMGTextView labelPautas = ViewBindings.findChildViewById(rootView, id);
      if (labelPautas == null) {
        break missingId;
      }

      id = R.id.textDescripcion;
      IMGTextView textDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcion == null) {
        break missingId;
      }

      id = R.id.textPautas;
      IMGTextView textPautas = ViewBindings.findChildViewById(rootView, id);
      if (textPautas == null) {
        break missingId;
      }

      // The casts need the root to be a RowRoutineCategoryHeader; any other root type throws
      // ClassCastException.
      return new RowRoutineCategoryHeaderBinding((RowRoutineCategoryHeader) rootView,
          labelDescripcion, labelPautas, textDescripcion, textPautas);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
