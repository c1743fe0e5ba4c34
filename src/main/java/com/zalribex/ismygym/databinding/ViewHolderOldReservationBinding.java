/*
 * Binds the past-reservation row's views to typed fields: the activity and date labels, four text
 * views for start and end hour and minutes, and the view_hour container. inflate creates
 * view_holder_old_reservation and hands the root to bind. bind finds the seven children in a fixed
 * order and builds the binding once all are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderOldReservationBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelActivity;

  /**
   * Looked up by R.id.label_date, not the labelDate id used by the group-message bindings, so the
   * two are separate resource ids.
   */
  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView textHoraComienzo;

  @NonNull
  public final IMGTextView textHoraFin;

  @NonNull
  public final IMGTextView textMinutosComienzo;

  @NonNull
  public final IMGTextView textMinutosFin;

  @NonNull
  public final IMGLinearLayout viewHour;

  /**
   * Private; bind passes all seven views only after every lookup returned one.
   */
  private ViewHolderOldReservationBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelActivity, @NonNull IMGTextView labelDate,
      @NonNull IMGTextView textHoraComienzo, @NonNull IMGTextView textHoraFin,
      @NonNull IMGTextView textMinutosComienzo, @NonNull IMGTextView textMinutosFin,
      @NonNull IMGLinearLayout viewHour) {
    this.rootView = rootView;
    this.labelActivity = labelActivity;
    this.labelDate = labelDate;
    this.textHoraComienzo = textHoraComienzo;
    this.textHoraFin = textHoraFin;
    this.textMinutosComienzo = textMinutosComienzo;
    this.textMinutosFin = textMinutosFin;
    this.viewHour = viewHour;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOldReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOldReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attaching is requested, addView
    // does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_old_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws from bind after the row was already added to parent, when attaching
    // was requested.
    return bind(root);
  }

  @NonNull
  public static ViewHolderOldReservationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is label_activity, label_date, the four hour and minute views, then view_hour.
      // For example, a layout lacking textMinutosFin and view_hour fails on textMinutosFin, the
      // sixth lookup, and view_hour is never searched.
      id = R.id.label_activity;
      IMGTextView labelActivity = ViewBindings.findChildViewById(rootView, id);
      if (labelActivity == null) {
        break missingId;
      }

      id = R.id.label_date;
      IMGTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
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

      id = R.id.view_hour;
      IMGLinearLayout viewHour = ViewBindings.findChildViewById(rootView, id);
      if (viewHour == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root view must itself be an
      // IMGConstraintLayout or the cast throws ClassCastException.
      return new ViewHolderOldReservationBinding((IMGConstraintLayout) rootView, labelActivity,
          labelDate, textHoraComienzo, textHoraFin, textMinutosComienzo, textMinutosFin, viewHour);
    }
    // getResourceName turns the id recorded at the failing lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
