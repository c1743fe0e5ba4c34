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
import com.zalribex.ismygym.partials.RowWhatNext;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class RowWhatNextBinding implements ViewBinding {
  @NonNull
  private final RowWhatNext rootView;

  @NonNull
  public final IMGTextView textHoraActividad;

  @NonNull
  public final IMGTextView textNombreActividad;

  private RowWhatNextBinding(@NonNull RowWhatNext rootView, @NonNull IMGTextView textHoraActividad,
      @NonNull IMGTextView textNombreActividad) {
    this.rootView = rootView;
    this.textHoraActividad = textHoraActividad;
    this.textNombreActividad = textNombreActividad;
  }

  @Override
  @NonNull
  public RowWhatNext getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWhatNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so root only supplies layout params, then adds the view by hand. If
   * attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static RowWhatNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._row_what_next, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowWhatNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    // Each failed lookup breaks out of this block with id still set to the missing view.
    missingId: {
      id = R.id.textHoraActividad;
      IMGTextView textHoraActividad = ViewBindings.findChildViewById(rootView, id);
      if (textHoraActividad == null) {
        break missingId;
      }

      id = R.id.textNombreActividad;
      IMGTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
      if (textNombreActividad == null) {
        break missingId;
      }

      // Both text views exist here. The cast throws ClassCastException unless the layout root is a
      // RowWhatNext.
      return new RowWhatNextBinding((RowWhatNext) rootView, textHoraActividad, textNombreActividad);
    }
    // Example message: "Missing required view with ID:
    // com.zalribex.ismygym:id/textHoraActividad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
