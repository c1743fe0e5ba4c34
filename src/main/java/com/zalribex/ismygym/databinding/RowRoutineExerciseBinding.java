/*
 * Binds a row whose root is a RowRoutineExercise to three required children: an IMGView named
 * separator and two IMGTextView texts. Both inflate overloads inflate the row layout and finish in
 * bind, and bind may also be given a root inflated elsewhere. bind resolves the children in a
 * fixed order, separator first, and throws a NullPointerException naming the first id it cannot
 * find. A binding returned from here has every field non-null.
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
import com.zalribex.ismygym.custom.colored.IMGView;
import com.zalribex.ismygym.partials.RowRoutineExercise;

public final class RowRoutineExerciseBinding implements ViewBinding {
  @NonNull
  private final RowRoutineExercise rootView;

  /**
   * Held as a plain IMGView rather than a text view, so only view-level calls apply to it.
   */
  @NonNull
  public final IMGView separator;

  @NonNull
  public final IMGTextView textNombreEjercicio;

  @NonNull
  public final IMGTextView textSeriesEjercicio;

  private RowRoutineExerciseBinding(@NonNull RowRoutineExercise rootView,
      @NonNull IMGView separator, @NonNull IMGTextView textNombreEjercicio,
      @NonNull IMGTextView textSeriesEjercicio) {
    this.rootView = rootView;
    this.separator = separator;
    this.textNombreEjercicio = textNombreEjercicio;
    this.textSeriesEjercicio = textSeriesEjercicio;
  }

  @Override
  @NonNull
  public RowRoutineExercise getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoutineExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root default layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoutineExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout._row_routine_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoutineExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first null, a row missing both separator and textSeriesEjercicio
    // reports only separator.
    missingId: {
      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textNombreEjercicio;
      IMGTextView textNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (textNombreEjercicio == null) {
        break missingId;
      }

      id = R.id.textSeriesEjercicio;
      IMGTextView textSeriesEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (textSeriesEjercicio == null) {
        break missingId;
      }

      // The root has to be a RowRoutineExercise, or the cast throws ClassCastException.
      return new RowRoutineExerciseBinding((RowRoutineExercise) rootView, separator,
          textNombreEjercicio, textSeriesEjercicio);
    }
    // The resource name of whichever id failed goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
