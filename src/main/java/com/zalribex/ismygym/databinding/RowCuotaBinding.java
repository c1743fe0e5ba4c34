/*
 * Holds direct references to the five child views of a _row_cuota tree whose root is a RowCuota,
 * so the row's texts and button are reached without repeated lookups. inflate creates the tree and
 * hands it to bind, or bind is called directly on a tree built elsewhere. bind checks the children
 * in a fixed order and either returns a complete holder or throws. Instances share no state, and
 * each one stays tied to the root it was bound from.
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
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.partials.RowCuota;

@SuppressWarnings("ALL")
public final class RowCuotaBinding implements ViewBinding {
  @NonNull
  private final RowCuota rootView;

  /**
   * The layout element with this id must be a SecondaryTintImageView or a subclass. Otherwise the
   * implicit cast of findChildViewById's generic result throws ClassCastException inside bind.
   */
  @NonNull
  public final SecondaryTintImageView btnRealizarPago;

  @NonNull
  public final IMGTextView textFechas;

  @NonNull
  public final IMGTextView textFormaPago;

  @NonNull
  public final IMGTextView textImporte;

  @NonNull
  public final IMGTextView textTitulo;

  private RowCuotaBinding(@NonNull RowCuota rootView,
      @NonNull SecondaryTintImageView btnRealizarPago, @NonNull IMGTextView textFechas,
      @NonNull IMGTextView textFormaPago, @NonNull IMGTextView textImporte,
      @NonNull IMGTextView textTitulo) {
    this.rootView = rootView;
    this.btnRealizarPago = btnRealizarPago;
    this.textFechas = textFechas;
    this.textFormaPago = textFormaPago;
    this.textImporte = textImporte;
    this.textTitulo = textTitulo;
  }

  @Override
  @NonNull
  public RowCuota getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the root receive layout params sized for that
    // parent. Attaching is left to the explicit addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout._row_cuota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCuotaBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one is named.
      // For example, if btnRealizarPago and textTitulo are both absent, the message names
      // btnRealizarPago.
      id = R.id.btnRealizarPago;
      SecondaryTintImageView btnRealizarPago = ViewBindings.findChildViewById(rootView, id);
      if (btnRealizarPago == null) {
        break missingId;
      }

      id = R.id.textFechas;
      IMGTextView textFechas = ViewBindings.findChildViewById(rootView, id);
      if (textFechas == null) {
        break missingId;
      }

      id = R.id.textFormaPago;
      IMGTextView textFormaPago = ViewBindings.findChildViewById(rootView, id);
      if (textFormaPago == null) {
        break missingId;
      }

      id = R.id.textImporte;
      IMGTextView textImporte = ViewBindings.findChildViewById(rootView, id);
      if (textImporte == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      IMGTextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null. The cast still requires the
      // tree's root to be a RowCuota.
      return new RowCuotaBinding((RowCuota) rootView, btnRealizarPago, textFechas, textFormaPago,
          textImporte, textTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a more specific type, so a caller
    // catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
