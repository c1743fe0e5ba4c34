/*
 * Binds a row layout whose root is a RowRoutine to its one required text child, textNombreRutina.
 * Both inflate methods inflate the row layout and then call bind, which can also be used directly
 * on a root inflated elsewhere. bind either returns a binding with every field set or throws a
 * NullPointerException naming the missing id.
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
import com.zalribex.ismygym.partials.RowRoutine;

/**
 * Instances are only made through bind, since the constructor is private, so both fields are
 * always non-null.
 */
public final class RowRoutineBinding implements ViewBinding {
  @NonNull
  private final RowRoutine rootView;

  @NonNull
  public final IMGTextView textNombreRutina;

  private RowRoutineBinding(@NonNull RowRoutine rootView,
      @NonNull IMGTextView textNombreRutina) {
    this.rootView = rootView;
    this.textNombreRutina = textNombreRutina;
  }

  @Override
  @NonNull
  public RowRoutine getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens below through
    // parent.addView. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout._row_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoutineBinding bind(@NonNull View rootView) {
    int id;
    // The lookup searches the root's children for the id and gives null when none matches, which
    // sends control past the block.
    missingId: {
      id = R.id.textNombreRutina;
      IMGTextView textNombreRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreRutina == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed in is not a RowRoutine.
      return new RowRoutineBinding((RowRoutine) rootView, textNombreRutina);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
