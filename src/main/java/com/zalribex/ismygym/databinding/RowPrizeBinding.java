/*
 * Binds the prize row layout. inflate builds R.layout._row_prize, and bind resolves an ImageView
 * and three IMGTextView children by ID under the RowPrize root, returning a holder only when all
 * four exist. A missing child stops binding with a NullPointerException whose message carries that
 * child's resource name.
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
import com.zalribex.ismygym.partials.RowPrize;

public final class RowPrizeBinding implements ViewBinding {
  @NonNull
  private final RowPrize rootView;

  @NonNull
  public final ImageView imagePremio;

  @NonNull
  public final IMGTextView labelPuntos;

  @NonNull
  public final IMGTextView textNombrePremio;

  @NonNull
  public final IMGTextView textPuntos;

  private RowPrizeBinding(@NonNull RowPrize rootView, @NonNull ImageView imagePremio,
      @NonNull IMGTextView labelPuntos, @NonNull IMGTextView textNombrePremio,
      @NonNull IMGTextView textPuntos) {
    this.rootView = rootView;
    this.imagePremio = imagePremio;
    this.labelPuntos = labelPuntos;
    this.textNombrePremio = textNombrePremio;
    this.textPuntos = textPuntos;
  }

  @Override
  @NonNull
  public RowPrize getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters but is not attached during inflation, so root is the
    // row and can be handed to bind. When attachToParent is true, the row is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout._row_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrizeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups follow a fixed order: imagePremio, labelPuntos, textNombrePremio, textPuntos. If
      // the first and last are both missing, the message names imagePremio.
      id = R.id.imagePremio;
      ImageView imagePremio = ViewBindings.findChildViewById(rootView, id);
      if (imagePremio == null) {
        break missingId;
      }

      id = R.id.labelPuntos;
      IMGTextView labelPuntos = ViewBindings.findChildViewById(rootView, id);
      if (labelPuntos == null) {
        break missingId;
      }

      id = R.id.textNombrePremio;
      IMGTextView textNombrePremio = ViewBindings.findChildViewById(rootView, id);
      if (textNombrePremio == null) {
        break missingId;
      }

      id = R.id.textPuntos;
      IMGTextView textPuntos = ViewBindings.findChildViewById(rootView, id);
      if (textPuntos == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RowPrize and throws ClassCastException
      // otherwise.
      return new RowPrizeBinding((RowPrize) rootView, imagePremio, labelPuntos, textNombrePremio,
          textPuntos);
    }
    // The resource name has the package:id/entry form, so it ends in textPuntos when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
