/*
 * Gives typed access to the reservation avatar layout: inflate builds
 * R.layout.view_reservation_avatar, then bind requires the imageViewAvatar child and wraps it with
 * the root. A missing avatar view makes bind throw an exception naming its ID. The private root
 * and the public rootView field refer to the same layout object.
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
import com.zalribex.ismygym.custom.SquareCircularImageViewByWidth;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ViewReservationAvatarBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView_;

  @NonNull
  public final SquareCircularImageViewByWidth imageViewAvatar;

  /**
   * Same instance as rootView_ and as what getRoot returns, exposed as a public field.
   */
  @NonNull
  public final IMGRelativeLayout rootView;

  private ViewReservationAvatarBinding(@NonNull IMGRelativeLayout rootView_,
      @NonNull SquareCircularImageViewByWidth imageViewAvatar,
      @NonNull IMGRelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.imageViewAvatar = imageViewAvatar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewReservationAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReservationAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reservation_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReservationAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so the block has a single break; when it is taken, id still
    // holds R.id.imageViewAvatar for the message.
    missingId: {
      id = R.id.imageViewAvatar;
      SquareCircularImageViewByWidth imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an IMGRelativeLayout; this runs only after
      // the avatar view was found.
      IMGRelativeLayout rootView_ = (IMGRelativeLayout) rootView;

      return new ViewReservationAvatarBinding((IMGRelativeLayout) rootView, imageViewAvatar,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
