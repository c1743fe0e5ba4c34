/*
 * Binds the activity_prize_detail layout to typed fields: the gradient root, one ImageView and six
 * text views. inflate builds the tree and hands the root to bind, which looks up the seven child
 * ids one by one and throws on the first absent one. The private constructor is reached only when
 * all seven were found.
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
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ActivityPrizeDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which types it as the gradient layout.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  /**
   * The only plain ImageView here. Like the other fields, it is assigned once in the constructor
   * and is non-null once bind succeeds.
   */
  @NonNull
  public final ImageView imagePremio;

  @NonNull
  public final IMGTextView labelCondicionesPremio;

  @NonNull
  public final IMGOnSecondaryTextView labelPuntos;

  @NonNull
  public final IMGTextView textCondicionesPremio;

  @NonNull
  public final IMGTextView textDescripcionPremio;

  @NonNull
  public final IMGOnSecondaryTextView textNombrePremio;

  @NonNull
  public final IMGOnSecondaryTextView textPuntos;

  /**
   * Private because only bind creates instances, after confirming each argument was found, so no
   * null check is needed here.
   */
  private ActivityPrizeDetailBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull ImageView imagePremio, @NonNull IMGTextView labelCondicionesPremio,
      @NonNull IMGOnSecondaryTextView labelPuntos,
      @NonNull IMGTextView textCondicionesPremio, @NonNull IMGTextView textDescripcionPremio,
      @NonNull IMGOnSecondaryTextView textNombrePremio,
      @NonNull IMGOnSecondaryTextView textPuntos) {
    this.rootView = rootView;
    this.imagePremio = imagePremio;
    this.labelCondicionesPremio = labelCondicionesPremio;
    this.labelPuntos = labelPuntos;
    this.textCondicionesPremio = textCondicionesPremio;
    this.textDescripcionPremio = textDescripcionPremio;
    this.textNombrePremio = textNombrePremio;
    this.textPuntos = textPuntos;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload below with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach so that it returns this layout's root. With true it
    // would return the parent, and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.activity_prize_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrizeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure: if labelPuntos and textPuntos
      // are both missing, only labelPuntos is reported.
      id = R.id.imagePremio;
      ImageView imagePremio = ViewBindings.findChildViewById(rootView, id);
      if (imagePremio == null) {
        break missingId;
      }

      id = R.id.labelCondicionesPremio;
      IMGTextView labelCondicionesPremio = ViewBindings.findChildViewById(rootView, id);
      if (labelCondicionesPremio == null) {
        break missingId;
      }

      id = R.id.labelPuntos;
      IMGOnSecondaryTextView labelPuntos = ViewBindings.findChildViewById(rootView, id);
      if (labelPuntos == null) {
        break missingId;
      }

      id = R.id.textCondicionesPremio;
      IMGTextView textCondicionesPremio = ViewBindings.findChildViewById(rootView, id);
      if (textCondicionesPremio == null) {
        break missingId;
      }

      id = R.id.textDescripcionPremio;
      IMGTextView textDescripcionPremio = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionPremio == null) {
        break missingId;
      }

      id = R.id.textNombrePremio;
      IMGOnSecondaryTextView textNombrePremio = ViewBindings.findChildViewById(rootView, id);
      if (textNombrePremio == null) {
        break missingId;
      }

      id = R.id.textPuntos;
      IMGOnSecondaryTextView textPuntos = ViewBindings.findChildViewById(rootView, id);
      if (textPuntos == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an IMGPrimaryGradientLinearLayout.
      return new ActivityPrizeDetailBinding((IMGPrimaryGradientLinearLayout) rootView,
          imagePremio, labelCondicionesPremio, labelPuntos, textCondicionesPremio,
          textDescripcionPremio, textNombrePremio, textPuntos);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
