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
import com.zalribex.ismygym.partials.RowWeek;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class RowWeekBinding implements ViewBinding {
  @NonNull
  private final RowWeek rootView;

  @NonNull
  public final IMGView separator;

  @NonNull
  public final IMGTextView textNombreSemana;

  private RowWeekBinding(@NonNull RowWeek rootView, @NonNull IMGView separator,
      @NonNull IMGTextView textNombreSemana) {
    this.rootView = rootView;
    this.separator = separator;
    this.textNombreSemana = textNombreSemana;
  }

  @Override
  @NonNull
  public RowWeek getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so root only supplies layout params; the view is then added by
   * hand. If attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RowWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout._row_week, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Every required child must exist. If one is missing, this throws a NullPointerException that
   * names the first missing ID.
   */
  @NonNull
  public static RowWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textNombreSemana;
      IMGTextView textNombreSemana = ViewBindings.findChildViewById(rootView, id);
      if (textNombreSemana == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RowWeek.
      return new RowWeekBinding((RowWeek) rootView, separator, textNombreSemana);
    }
    // getResourceName gives the full name, for example "com.zalribex.ismygym:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
