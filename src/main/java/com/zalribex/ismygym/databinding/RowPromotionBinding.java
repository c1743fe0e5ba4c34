/*
 * Binds the promotion row layout, pairing its RowPromotion root with an ImageView and an
 * IMGTextView found by ID. inflate creates R.layout._row_promotion and calls bind. bind either
 * returns the filled holder or throws, naming the first view it could not find.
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
import com.zalribex.ismygym.partials.RowPromotion;

public final class RowPromotionBinding implements ViewBinding {
  @NonNull
  private final RowPromotion rootView;

  @NonNull
  public final ImageView imagePromocion;

  @NonNull
  public final IMGTextView textTituloPromocion;

  private RowPromotionBinding(@NonNull RowPromotion rootView, @NonNull ImageView imagePromocion,
      @NonNull IMGTextView textTituloPromocion) {
    this.rootView = rootView;
    this.imagePromocion = imagePromocion;
    this.textTituloPromocion = textTituloPromocion;
  }

  @Override
  @NonNull
  public RowPromotion getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching keeps the row as root while still taking the
    // parent's layout parameters. The manual addView follows only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout._row_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imagePromocion;
      ImageView imagePromocion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromocion == null) {
        break missingId;
      }

      // Reached only when imagePromocion was found. If this lookup fails, id still holds
      // R.id.textTituloPromocion, so the message ends in textTituloPromocion.
      id = R.id.textTituloPromocion;
      IMGTextView textTituloPromocion = ViewBindings.findChildViewById(rootView, id);
      if (textTituloPromocion == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a RowPromotion.
      return new RowPromotionBinding((RowPromotion) rootView, imagePromocion, textTituloPromocion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
