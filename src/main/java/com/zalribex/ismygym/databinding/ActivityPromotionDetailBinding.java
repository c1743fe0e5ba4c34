/*
 * Binds the activity_promotion_detail layout to typed fields: the IMGLinearLayout root, one
 * ImageView and two text views. inflate turns the layout into views and passes the root to bind.
 * bind finds the three children by id in order, throws on the first it cannot find, and otherwise
 * builds an instance whose fields never change.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ActivityPromotionDetailBinding implements ViewBinding {
  /**
   * Handed out through getRoot with its concrete layout type.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final ImageView imageDetallePromocion;

  @NonNull
  public final IMGTextView textDescripcionPromocion;

  @NonNull
  public final IMGOnSecondaryTextView textTituloPromocion;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityPromotionDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull ImageView imageDetallePromocion,
      @NonNull IMGTextView textDescripcionPromocion,
      @NonNull IMGOnSecondaryTextView textTituloPromocion) {
    this.rootView = rootView;
    this.imageDetallePromocion = imageDetallePromocion;
    this.textDescripcionPromocion = textDescripcionPromocion;
    this.textTituloPromocion = textTituloPromocion;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the image and a text view are both missing, the message names
      // imageDetallePromocion.
      id = R.id.imageDetallePromocion;
      ImageView imageDetallePromocion = ViewBindings.findChildViewById(rootView, id);
      if (imageDetallePromocion == null) {
        break missingId;
      }

      id = R.id.textDescripcionPromocion;
      IMGTextView textDescripcionPromocion = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionPromocion == null) {
        break missingId;
      }

      id = R.id.textTituloPromocion;
      IMGOnSecondaryTextView textTituloPromocion = ViewBindings.findChildViewById(rootView, id);
      if (textTituloPromocion == null) {
        break missingId;
      }

      return new ActivityPromotionDetailBinding((IMGLinearLayout) rootView, imageDetallePromocion,
          textDescripcionPromocion, textTituloPromocion);
    }
    // The message carries the resource name of the id that failed rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
