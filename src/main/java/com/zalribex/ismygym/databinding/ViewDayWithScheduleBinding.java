/*
 * Holds typed references to the views of a day schedule panel: the previous-day and next-day
 * buttons, the schedule list and the day name label. inflate creates the layout and passes it to
 * bind, which finds each child by ID in a fixed order and either returns the binding or throws
 * with the resource name of the first child missing. The binding only stores these references; it
 * sets no adapter, listener or text on them.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ViewDayWithScheduleBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final ImageView btnDiaAnterior;

  @NonNull
  public final ImageView btnDiaSiguiente;

  /**
   * bind sets no adapter or layout manager on it, and a RecyclerView shows no items until both are
   * set.
   */
  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreDia;

  private ViewDayWithScheduleBinding(@NonNull IMGLinearLayout rootView,
      @NonNull ImageView btnDiaAnterior, @NonNull ImageView btnDiaSiguiente,
      @NonNull RecyclerView scheduleRecyclerView,
      @NonNull IMGOnSecondaryTextView textNombreDia) {
    this.rootView = rootView;
    this.btnDiaAnterior = btnDiaAnterior;
    this.btnDiaSiguiente = btnDiaSiguiente;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.textNombreDia = textNombreDia;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayWithScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayWithScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens separately, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_day_with_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayWithScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break id identifies the first child, in
      // this order, that was not found.
      id = R.id.btnDiaAnterior;
      ImageView btnDiaAnterior = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaAnterior == null) {
        break missingId;
      }

      id = R.id.btnDiaSiguiente;
      ImageView btnDiaSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnDiaSiguiente == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerView;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.textNombreDia;
      IMGOnSecondaryTextView textNombreDia = ViewBindings.findChildViewById(rootView, id);
      if (textNombreDia == null) {
        break missingId;
      }

      // The cast requires an IMGLinearLayout root; any other top element throws ClassCastException
      // instead of the missing-view error.
      return new ViewDayWithScheduleBinding((IMGLinearLayout) rootView, btnDiaAnterior,
          btnDiaSiguiente, scheduleRecyclerView, textNombreDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
