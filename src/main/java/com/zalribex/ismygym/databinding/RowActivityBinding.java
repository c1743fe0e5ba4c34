/*
 * Binds a row layout for an activity, whose root must be a RowActivity, to typed fields for its
 * thumbnail image and name text. The inflate overloads build the tree and pass it to bind. bind
 * checks that both children exist before constructing, so a returned binding never has a null
 * child.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowActivity;

public final class RowActivityBinding implements ViewBinding {
  @NonNull
  private final RowActivity rootView;

  @NonNull
  public final ImageView imageThumbnailActividad;

  @NonNull
  public final IMGTextView textNombreActividad;

  /**
   * Private: instances only come from bind, which has already checked both arguments.
   */
  private RowActivityBinding(@NonNull RowActivity rootView,
      @NonNull ImageView imageThumbnailActividad, @NonNull IMGTextView textNombreActividad) {
    this.rootView = rootView;
    this.imageThumbnailActividad = imageThumbnailActividad;
    this.textNombreActividad = textNombreActividad;
  }

  @Override
  @NonNull
  public RowActivity getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left detached so root is the row itself; if attachToParent is true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout._row_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The thumbnail is checked first, so a row missing both children reports
      // imageThumbnailActividad.
      id = R.id.imageThumbnailActividad;
      ImageView imageThumbnailActividad = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailActividad == null) {
        break missingId;
      }

      id = R.id.textNombreActividad;
      IMGTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
      if (textNombreActividad == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RowActivity.
      return new RowActivityBinding((RowActivity) rootView, imageThumbnailActividad,
          textNombreActividad);
    }
    // If only the name text is absent, id holds R.id.textNombreActividad and the message ends in
    // package:id/textNombreActividad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
