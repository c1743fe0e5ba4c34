/*
 * Inflates or binds activity_room_reservations and exposes its IMGLinearLayout root with an
 * IMGRecyclerView and a WeekViewPager. bind checks scheduleRecyclerView first and
 * viewPagerReservas second and constructs the binding only when both are present; otherwise it
 * throws NullPointerException with the missing ID's resource name.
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
import com.zalribex.ismygym.custom.WeekViewPager;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRecyclerView;

public final class ActivityRoomReservationsBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGRecyclerView scheduleRecyclerView;

  /**
   * findChildViewById is generic, so if the layout puts a view of another class at this ID, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WeekViewPager viewPagerReservas;

  private ActivityRoomReservationsBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGRecyclerView scheduleRecyclerView, @NonNull WeekViewPager viewPagerReservas) {
    this.rootView = rootView;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.viewPagerReservas = viewPagerReservas;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the manual addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_room_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomReservationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.scheduleRecyclerView;
      IMGRecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewPagerReservas;
      WeekViewPager viewPagerReservas = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerReservas == null) {
        break missingId;
      }

      return new ActivityRoomReservationsBinding((IMGLinearLayout) rootView, scheduleRecyclerView,
          viewPagerReservas);
    }
    // Example: with scheduleRecyclerView present and viewPagerReservas absent, id was overwritten
    // to R.id.viewPagerReservas before the break, so the message names the pager, not the
    // recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
