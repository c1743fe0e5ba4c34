/*
 * Wraps a _row_exercise tree whose root is a RowExercise and keeps a typed reference to its one
 * text view. inflate builds the tree and passes it to bind. bind either finds the text view and
 * returns the holder or throws with the missing id's name.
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
import com.zalribex.ismygym.partials.RowExercise;

@SuppressWarnings("ALL")
public final class RowExerciseBinding implements ViewBinding {
  @NonNull
  private final RowExercise rootView;

  /**
   * The single required child. Its absence is the only way bind reaches the exception path.
   */
  @NonNull
  public final IMGTextView textNombreEjercicio;

  private RowExerciseBinding(@NonNull RowExercise rootView,
      @NonNull IMGTextView textNombreEjercicio) {
    this.rootView = rootView;
    this.textNombreEjercicio = textNombreEjercicio;
  }

  @Override
  @NonNull
  public RowExercise getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout._row_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textNombreEjercicio;
      IMGTextView textNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (textNombreEjercicio == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the tree's root is a RowExercise.
      return new RowExerciseBinding((RowExercise) rootView, textNombreEjercicio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
