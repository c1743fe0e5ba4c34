/*
 * Provides typed access to the schedule room name layout, inflated from
 * R.layout.view_schedule_room_name, with its one required text view. bind finds textNombreSala
 * under the root or throws an exception naming that ID. The root doubles as wrapperNombreSala, so
 * that field and getRoot both return the same gradient layout.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class ViewScheduleRoomNameBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryGradientLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreSala;

  /**
   * Not a separate child: bind fills it with the cast root itself, so changes to it apply to the
   * whole layout.
   */
  @NonNull
  public final IMGSecondaryGradientLinearLayout wrapperNombreSala;

  private ViewScheduleRoomNameBinding(@NonNull IMGSecondaryGradientLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textNombreSala,
      @NonNull IMGSecondaryGradientLinearLayout wrapperNombreSala) {
    this.rootView = rootView;
    this.textNombreSala = textNombreSala;
    this.wrapperNombreSala = wrapperNombreSala;
  }

  @Override
  @NonNull
  public IMGSecondaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and calls addView on the
    // parent, so it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_schedule_room_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleRoomNameBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id still holds R.id.textNombreSala when the block exits, and that ID is
    // named in the exception.
    missingId: {
      id = R.id.textNombreSala;
      IMGOnSecondaryTextView textNombreSala = ViewBindings.findChildViewById(rootView, id);
      if (textNombreSala == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an IMGSecondaryGradientLinearLayout;
      // reached only after the text view was found.
      IMGSecondaryGradientLinearLayout rootView_ = (IMGSecondaryGradientLinearLayout) rootView;

      return new ViewScheduleRoomNameBinding((IMGSecondaryGradientLinearLayout) rootView,
          textNombreSala, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
