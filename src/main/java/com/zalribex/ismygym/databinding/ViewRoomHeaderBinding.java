/*
 * Wraps the room header layout, inflated from R.layout.view_room_header, as a typed holder with
 * one required text view for the room name. inflate builds the view and always passes it to bind,
 * which finds textNombreSala under the root or throws an exception naming the missing ID.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

/**
 * Unlike most of these bindings, the root is held only privately and reached through getRoot;
 * there is no public root field.
 */
public final class ViewRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryLightLinearLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView textNombreSala;

  private ViewRoomHeaderBinding(@NonNull IMGSecondaryLightLinearLayout rootView,
      @NonNull IMGOnSecondaryTextView textNombreSala) {
    this.rootView = rootView;
    this.textNombreSala = textNombreSala;
  }

  @Override
  @NonNull
  public IMGSecondaryLightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_room_header, parent, false);
    // A true attachToParent with a null parent fails at addView; the inflate call above never
    // attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On the break path id still holds R.id.textNombreSala, so the message names that ID.
    missingId: {
      id = R.id.textNombreSala;
      IMGOnSecondaryTextView textNombreSala = ViewBindings.findChildViewById(rootView, id);
      if (textNombreSala == null) {
        break missingId;
      }

      // The root is cast only after the text view was found, so a missing view is reported before
      // a wrong root type would throw ClassCastException.
      return new ViewRoomHeaderBinding((IMGSecondaryLightLinearLayout) rootView, textNombreSala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
