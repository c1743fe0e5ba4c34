/*
 * Binds the view_my_reservation layout: two image buttons, a nested layout, six text fields and
 * the root, each exposed as a final field. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing view to bind; both paths end in bind, which locates each
 * child and calls the private constructor. The root is stored twice: the private rootView_ backs
 * getRoot, while the public rootView field exposes the same object, so the two always refer to one
 * view.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class ViewMyReservationBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final IMGLinearLayout rootView_;

  @NonNull
  public final SecondaryTintImageView btnAccederSala;

  @NonNull
  public final SecondaryTintImageView btnEliminarReserva;

  @NonNull
  public final IMGLinearLayout layoutDistintaHora;

  /**
   * Not found by ID: bind sets it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final IMGLinearLayout rootView;

  @NonNull
  public final IMGTextView textFechaReserva;

  @NonNull
  public final IMGTextView textHoraComienzo;

  @NonNull
  public final IMGTextView textHoraFin;

  @NonNull
  public final IMGTextView textMinutosComienzo;

  @NonNull
  public final IMGTextView textMinutosFin;

  @NonNull
  public final IMGTextView textNombreActividad;

  /**
   * The root arrives twice, first for getRoot and again for the public field; bind passes the same
   * view in both positions.
   */
  private ViewMyReservationBinding(@NonNull IMGLinearLayout rootView_,
      @NonNull SecondaryTintImageView btnAccederSala,
      @NonNull SecondaryTintImageView btnEliminarReserva,
      @NonNull IMGLinearLayout layoutDistintaHora, @NonNull IMGLinearLayout rootView,
      @NonNull IMGTextView textFechaReserva, @NonNull IMGTextView textHoraComienzo,
      @NonNull IMGTextView textHoraFin, @NonNull IMGTextView textMinutosComienzo,
      @NonNull IMGTextView textMinutosFin, @NonNull IMGTextView textNombreActividad) {
    this.rootView_ = rootView_;
    this.btnAccederSala = btnAccederSala;
    this.btnEliminarReserva = btnEliminarReserva;
    this.layoutDistintaHora = layoutDistintaHora;
    this.rootView = rootView;
    this.textFechaReserva = textFechaReserva;
    this.textHoraComienzo = textHoraComienzo;
    this.textHoraFin = textHoraFin;
    this.textMinutosComienzo = textMinutosComienzo;
    this.textMinutosFin = textMinutosFin;
    this.textNombreActividad = textNombreActividad;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewMyReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attach is false; when attachToParent is
    // true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_my_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyReservationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Runs nine child lookups in order; any null breaks to the throw, so a binding that is
    // returned never has a null field.
    missingId: {
      id = R.id.btnAccederSala;
      SecondaryTintImageView btnAccederSala = ViewBindings.findChildViewById(rootView, id);
      if (btnAccederSala == null) {
        break missingId;
      }

      id = R.id.btnEliminarReserva;
      SecondaryTintImageView btnEliminarReserva = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarReserva == null) {
        break missingId;
      }

      id = R.id.layoutDistintaHora;
      IMGLinearLayout layoutDistintaHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistintaHora == null) {
        break missingId;
      }

      // The root itself becomes the public rootView field; a root that is not an IMGLinearLayout
      // throws ClassCastException here.
      IMGLinearLayout root = (IMGLinearLayout) rootView;

      id = R.id.textFechaReserva;
      IMGTextView textFechaReserva = ViewBindings.findChildViewById(rootView, id);
      if (textFechaReserva == null) {
        break missingId;
      }

      id = R.id.textHoraComienzo;
      IMGTextView textHoraComienzo = ViewBindings.findChildViewById(rootView, id);
      if (textHoraComienzo == null) {
        break missingId;
      }

      id = R.id.textHoraFin;
      IMGTextView textHoraFin = ViewBindings.findChildViewById(rootView, id);
      if (textHoraFin == null) {
        break missingId;
      }

      id = R.id.textMinutosComienzo;
      IMGTextView textMinutosComienzo = ViewBindings.findChildViewById(rootView, id);
      if (textMinutosComienzo == null) {
        break missingId;
      }

      id = R.id.textMinutosFin;
      IMGTextView textMinutosFin = ViewBindings.findChildViewById(rootView, id);
      if (textMinutosFin == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required child exists and construction can go ahead.
      id = R.id.textNombreActividad;
      IMGTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
      if (textNombreActividad == null) {
        break missingId;
      }

      // The first argument casts rootView again, giving the same object as root, so getRoot and
      // the public rootView field agree.
      return new ViewMyReservationBinding((IMGLinearLayout) rootView, btnAccederSala,
          btnEliminarReserva, layoutDistintaHora, root, textFechaReserva, textHoraComienzo,
          textHoraFin, textMinutosComienzo, textMinutosFin, textNombreActividad);
    }
    // id is whichever lookup failed first, so a missing textHoraFin gives "Missing required view
    // with ID: com.zalribex.ismygym:id/textHoraFin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
