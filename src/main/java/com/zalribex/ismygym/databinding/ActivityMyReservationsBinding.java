/*
 * Gives typed access to thirteen views of the activity_my_reservations layout: two buttons, a
 * header layout, two linear layouts, three RecyclerViews and five text views. inflate loads the
 * layout and hands the root to bind. bind looks up every id in a fixed order and either returns a
 * binding holding all of them or throws naming the first id missing. A caller therefore gets all
 * thirteen views or none, and the fields never change after construction.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

/**
 * Each field name is its view id in camel case, so header_old_reservations becomes
 * headerOldReservations, while ids already in camel case such as btnReservas keep their name.
 */
public final class ActivityMyReservationsBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnReservas;

  @NonNull
  public final IMGSecondaryBackgroundButton btnReservasAbajo;

  @NonNull
  public final IMGSecondaryGradientLinearLayout headerOldReservations;

  @NonNull
  public final IMGOnSecondaryTextView labelHeaderOldReservations;

  @NonNull
  public final IMGLinearLayout layoutListasEsperaVacia;

  @NonNull
  public final IMGLinearLayout layoutMisReservasVacia;

  /**
   * The binding only holds the three RecyclerViews. It sets no adapter or layout manager on them,
   * so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewMisListasDeEspera;

  @NonNull
  public final RecyclerView recyclerViewMisReservas;

  @NonNull
  public final RecyclerView recyclerviewOldReservations;

  @NonNull
  public final IMGTextView textListasEsperaVacia;

  @NonNull
  public final IMGTextView textMisReservasVacia;

  @NonNull
  public final IMGOnSecondaryTextView textTituloMisListasDeEspera;

  @NonNull
  public final IMGOnSecondaryTextView textTituloMisReservas;

  /**
   * Only bind calls this, and only after all thirteen lookups have returned non-null, so every
   * public field is set to a found view.
   */
  private ActivityMyReservationsBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnReservas,
      @NonNull IMGSecondaryBackgroundButton btnReservasAbajo,
      @NonNull IMGSecondaryGradientLinearLayout headerOldReservations,
      @NonNull IMGOnSecondaryTextView labelHeaderOldReservations,
      @NonNull IMGLinearLayout layoutListasEsperaVacia,
      @NonNull IMGLinearLayout layoutMisReservasVacia,
      @NonNull RecyclerView recyclerViewMisListasDeEspera,
      @NonNull RecyclerView recyclerViewMisReservas,
      @NonNull RecyclerView recyclerviewOldReservations, @NonNull IMGTextView textListasEsperaVacia,
      @NonNull IMGTextView textMisReservasVacia,
      @NonNull IMGOnSecondaryTextView textTituloMisListasDeEspera,
      @NonNull IMGOnSecondaryTextView textTituloMisReservas) {
    this.rootView = rootView;
    this.btnReservas = btnReservas;
    this.btnReservasAbajo = btnReservasAbajo;
    this.headerOldReservations = headerOldReservations;
    this.labelHeaderOldReservations = labelHeaderOldReservations;
    this.layoutListasEsperaVacia = layoutListasEsperaVacia;
    this.layoutMisReservasVacia = layoutMisReservasVacia;
    this.recyclerViewMisListasDeEspera = recyclerViewMisListasDeEspera;
    this.recyclerViewMisReservas = recyclerViewMisReservas;
    this.recyclerviewOldReservations = recyclerviewOldReservations;
    this.textListasEsperaVacia = textListasEsperaVacia;
    this.textMisReservasVacia = textMisReservasVacia;
    this.textTituloMisListasDeEspera = textTituloMisListasDeEspera;
    this.textTituloMisReservas = textTituloMisReservas;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent shape the root's layout params. When
    // attachToParent is true, the root is added afterwards by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReservationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are missing. Only the
    // first missing id in this sequence is named, and the checks after it are not run.
    missingId: {
      id = R.id.btnReservas;
      IMGSecondaryBackgroundButton btnReservas = ViewBindings.findChildViewById(rootView, id);
      if (btnReservas == null) {
        break missingId;
      }

      // Worked case: if btnReservas is found but btnReservasAbajo is not, id was just set to
      // R.id.btnReservasAbajo. The break then carries that value to the error message.
      id = R.id.btnReservasAbajo;
      IMGSecondaryBackgroundButton btnReservasAbajo = ViewBindings.findChildViewById(rootView, id);
      if (btnReservasAbajo == null) {
        break missingId;
      }

      // R.id is one namespace for the whole app, but the lookup is scoped to rootView. A view with
      // this id in another layout does not satisfy it.
      id = R.id.header_old_reservations;
      IMGSecondaryGradientLinearLayout headerOldReservations = ViewBindings.findChildViewById(rootView, id);
      if (headerOldReservations == null) {
        break missingId;
      }

      id = R.id.label_header_old_reservations;
      IMGOnSecondaryTextView labelHeaderOldReservations = ViewBindings.findChildViewById(rootView, id);
      if (labelHeaderOldReservations == null) {
        break missingId;
      }

      id = R.id.layoutListasEsperaVacia;
      IMGLinearLayout layoutListasEsperaVacia = ViewBindings.findChildViewById(rootView, id);
      if (layoutListasEsperaVacia == null) {
        break missingId;
      }

      id = R.id.layoutMisReservasVacia;
      IMGLinearLayout layoutMisReservasVacia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMisReservasVacia == null) {
        break missingId;
      }

      id = R.id.recyclerViewMisListasDeEspera;
      RecyclerView recyclerViewMisListasDeEspera = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMisListasDeEspera == null) {
        break missingId;
      }

      id = R.id.recyclerViewMisReservas;
      RecyclerView recyclerViewMisReservas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMisReservas == null) {
        break missingId;
      }

      id = R.id.recyclerview_old_reservations;
      RecyclerView recyclerviewOldReservations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOldReservations == null) {
        break missingId;
      }

      id = R.id.textListasEsperaVacia;
      IMGTextView textListasEsperaVacia = ViewBindings.findChildViewById(rootView, id);
      if (textListasEsperaVacia == null) {
        break missingId;
      }

      id = R.id.textMisReservasVacia;
      IMGTextView textMisReservasVacia = ViewBindings.findChildViewById(rootView, id);
      if (textMisReservasVacia == null) {
        break missingId;
      }

      id = R.id.textTituloMisListasDeEspera;
      IMGOnSecondaryTextView textTituloMisListasDeEspera = ViewBindings.findChildViewById(rootView, id);
      if (textTituloMisListasDeEspera == null) {
        break missingId;
      }

      id = R.id.textTituloMisReservas;
      IMGOnSecondaryTextView textTituloMisReservas = ViewBindings.findChildViewById(rootView, id);
      if (textTituloMisReservas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not an
      // IMGPrimaryGradientLinearLayout. This check comes only after all child lookups have
      // succeeded.
      return new ActivityMyReservationsBinding((IMGPrimaryGradientLinearLayout) rootView,
          btnReservas, btnReservasAbajo, headerOldReservations, labelHeaderOldReservations,
          layoutListasEsperaVacia, layoutMisReservasVacia, recyclerViewMisListasDeEspera,
          recyclerViewMisReservas, recyclerviewOldReservations, textListasEsperaVacia,
          textMisReservasVacia, textTituloMisListasDeEspera, textTituloMisReservas);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
