/*
 * Inflates or binds activity_reservations_rooms_list, whose IMGPrimaryGradientLinearLayout root
 * must hold an IMGRecyclerView with ID recyclerView. bind returns a binding with both views or
 * throws NullPointerException naming the missing ID; activity_rooms_list uses the same ID and root
 * class, but each binding inflates only its own layout.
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
import com.zalribex.ismygym.custom.colored.IMGRecyclerView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;

public final class ActivityReservationsRoomsListBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGRecyclerView recyclerView;

  private ActivityReservationsRoomsListBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationsRoomsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationsRoomsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view; addView below does the
    // attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_reservations_rooms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationsRoomsListBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single break, which leaves id at R.id.recyclerView for the error message.
    missingId: {
      id = R.id.recyclerView;
      IMGRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be an IMGPrimaryGradientLinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityReservationsRoomsListBinding((IMGPrimaryGradientLinearLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
