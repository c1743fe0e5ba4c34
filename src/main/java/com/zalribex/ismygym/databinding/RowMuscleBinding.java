/*
 * Binds the _row_muscle layout: a RowMuscle root with one required text view, textNombreMusculo.
 * With only one child, bind checks it with a plain if and throws a NullPointerException naming it
 * when it is absent. Both inflate overloads end in bind.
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
import com.zalribex.ismygym.partials.RowMuscle;

public final class RowMuscleBinding implements ViewBinding {
  @NonNull
  private final RowMuscle rootView;

  @NonNull
  public final IMGTextView textNombreMusculo;

  private RowMuscleBinding(@NonNull RowMuscle rootView,
      @NonNull IMGTextView textNombreMusculo) {
    this.rootView = rootView;
    this.textNombreMusculo = textNombreMusculo;
  }

  @Override
  @NonNull
  public RowMuscle getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMuscleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMuscleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the row rather than the parent.
    View root = inflater.inflate(R.layout._row_muscle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMuscleBinding bind(@NonNull View rootView) {
    int id = R.id.textNombreMusculo;
    // A view with this id but another class throws ClassCastException rather than yielding null.
    IMGTextView textNombreMusculo = ViewBindings.findChildViewById(rootView, id);
    if (textNombreMusculo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a RowMuscle, or this cast throws ClassCastException.
    return new RowMuscleBinding((RowMuscle) rootView, textNombreMusculo);
  }
}
