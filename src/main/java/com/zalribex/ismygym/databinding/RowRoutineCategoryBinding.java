/*
 * Binds a row whose root is a RowRoutineCategory to its required text child,
 * textNombreCategoriaRutina. The inflate overloads inflate the row layout, attach it to the parent
 * only when asked, and pass it to bind. bind looks the child up by id and either builds the
 * binding or throws a NullPointerException with the missing id's resource name. A caller therefore
 * gets either a complete binding or an exception, never a partly filled one.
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
import com.zalribex.ismygym.partials.RowRoutineCategory;

public final class RowRoutineCategoryBinding implements ViewBinding {
  @NonNull
  private final RowRoutineCategory rootView;

  @NonNull
  public final IMGTextView textNombreCategoriaRutina;

  private RowRoutineCategoryBinding(@NonNull RowRoutineCategory rootView,
      @NonNull IMGTextView textNombreCategoriaRutina) {
    this.rootView = rootView;
    this.textNombreCategoriaRutina = textNombreCategoriaRutina;
  }

  @Override
  @NonNull
  public RowRoutineCategory getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoutineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoutineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent combined with attachToParent true
    // fails at addView below.
    View root = inflater.inflate(R.layout._row_routine_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoutineCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The break statements leave this block with id holding whichever lookup failed, and that id
    // is used after the block.
    missingId: {
      id = R.id.textNombreCategoriaRutina;
      IMGTextView textNombreCategoriaRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreCategoriaRutina == null) {
        break missingId;
      }

      // The root must really be a RowRoutineCategory, or this cast throws ClassCastException.
      return new RowRoutineCategoryBinding((RowRoutineCategory) rootView,
          textNombreCategoriaRutina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
