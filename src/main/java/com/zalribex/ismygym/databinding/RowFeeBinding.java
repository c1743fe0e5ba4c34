/*
 * Ties the fee row layout to typed view references. inflate builds the view tree from
 * R.layout._row_fee and passes its root to bind. bind finds the five IMGTextView children by id,
 * casts the root to RowFee and stores them all in final fields. A binding is built only when every
 * one of the five views is found; otherwise bind throws a NullPointerException that names the
 * first missing id.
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
import com.zalribex.ismygym.partials.RowFee;

/**
 * Each field is set once in the private constructor and never reassigned, so a binding always
 * points at the same views.
 */
public final class RowFeeBinding implements ViewBinding {
  /**
   * Typed as RowFee because bind casts the inflated root to that class.
   */
  @NonNull
  private final RowFee rootView;

  @NonNull
  public final IMGTextView labelTarifaTotal;

  @NonNull
  public final IMGTextView labelTarifainscripcion;

  @NonNull
  public final IMGTextView textNombreTarifa;

  @NonNull
  public final IMGTextView textTarifaInscripcion;

  @NonNull
  public final IMGTextView textTarifaTotal;

  /**
   * Private, so the only way to get an instance is through bind, after every view has passed its
   * null check.
   */
  private RowFeeBinding(@NonNull RowFee rootView, @NonNull IMGTextView labelTarifaTotal,
      @NonNull IMGTextView labelTarifainscripcion, @NonNull IMGTextView textNombreTarifa,
      @NonNull IMGTextView textTarifaInscripcion, @NonNull IMGTextView textTarifaTotal) {
    this.rootView = rootView;
    this.labelTarifaTotal = labelTarifaTotal;
    this.labelTarifainscripcion = labelTarifainscripcion;
    this.textNombreTarifa = textNombreTarifa;
    this.textTarifaInscripcion = textTarifaInscripcion;
    this.textTarifaTotal = textTarifaTotal;
  }

  @Override
  @NonNull
  public RowFee getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row comes back detached, and its layout_ attributes
    // give no LayoutParams until a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies LayoutParams.
    // Attaching inside inflate would make it return the parent, and bind needs the row's own root.
    View root = inflater.inflate(R.layout._row_fee, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves the failing id in place for the
      // error message below.
      id = R.id.labelTarifaTotal;
      IMGTextView labelTarifaTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelTarifaTotal == null) {
        break missingId;
      }

      id = R.id.labelTarifainscripcion;
      IMGTextView labelTarifainscripcion = ViewBindings.findChildViewById(rootView, id);
      if (labelTarifainscripcion == null) {
        break missingId;
      }

      id = R.id.textNombreTarifa;
      IMGTextView textNombreTarifa = ViewBindings.findChildViewById(rootView, id);
      if (textNombreTarifa == null) {
        break missingId;
      }

      id = R.id.textTarifaInscripcion;
      IMGTextView textTarifaInscripcion = ViewBindings.findChildViewById(rootView, id);
      if (textTarifaInscripcion == null) {
        break missingId;
      }

      id = R.id.textTarifaTotal;
      IMGTextView textTarifaTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTarifaTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RowFee; any other root type throws
      // ClassCastException.
      return new RowFeeBinding((RowFee) rootView, labelTarifaTotal, labelTarifainscripcion,
          textNombreTarifa, textTarifaInscripcion, textTarifaTotal);
    }
    // Reached only through a break. For example, if labelTarifaTotal is found but
    // labelTarifainscripcion is not, the message ends with labelTarifainscripcion's resource name,
    // and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
