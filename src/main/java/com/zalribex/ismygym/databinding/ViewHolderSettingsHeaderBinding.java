/*
 * Wraps the settings header layout and exposes nine of its child views: an ImageButton, two
 * CircleImageView images, a profile IMGLinearLayout and five IMGTextView labels. inflate creates
 * the layout and passes the root to bind. bind looks up the children one by one in a fixed order
 * and stops at the first absent id, reporting its resource name in a NullPointerException. Only
 * when all nine are found does the private constructor receive them together, so a holder is never
 * returned with some views missing.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final ImageButton btnRevealPassword;

  /**
   * imageAvatar and imageViewQR both use CircleImageView from the hdodenhof library, which draws
   * its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final CircleImageView imageViewQR;

  @NonNull
  public final IMGTextView labelAvailableInvitations;

  @NonNull
  public final IMGTextView labelUserFee;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  @NonNull
  public final IMGTextView textAvailableReservations;

  @NonNull
  public final IMGTextView textCodReserva;

  @NonNull
  public final IMGTextView textName;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so swapping
   * two IMGTextView or two CircleImageView arguments would still compile but would wire the wrong
   * views.
   */
  private ViewHolderSettingsHeaderBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull ImageButton btnRevealPassword, @NonNull CircleImageView imageAvatar,
      @NonNull CircleImageView imageViewQR, @NonNull IMGTextView labelAvailableInvitations,
      @NonNull IMGTextView labelUserFee, @NonNull IMGLinearLayout layoutPerfil,
      @NonNull IMGTextView textAvailableReservations, @NonNull IMGTextView textCodReserva,
      @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.btnRevealPassword = btnRevealPassword;
    this.imageAvatar = imageAvatar;
    this.imageViewQR = imageViewQR;
    this.labelAvailableInvitations = labelAvailableInvitations;
    this.labelUserFee = labelUserFee;
    this.layoutPerfil = layoutPerfil;
    this.textAvailableReservations = textAvailableReservations;
    this.textCodReserva = textCodReserva;
    this.textName = textName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The parent only shapes the layout params, and
    // addView attaches the root afterwards, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_holder_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // For example, if the first five lookups succeed and layoutPerfil is absent, the break leaves
    // id at R.id.layoutPerfil. textAvailableReservations, textCodReserva and textName are then not
    // looked up at all.
    missingId: {
      id = R.id.btn_reveal_password;
      ImageButton btnRevealPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRevealPassword == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageViewQR;
      CircleImageView imageViewQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQR == null) {
        break missingId;
      }

      id = R.id.label_available_invitations;
      IMGTextView labelAvailableInvitations = ViewBindings.findChildViewById(rootView, id);
      if (labelAvailableInvitations == null) {
        break missingId;
      }

      id = R.id.label_user_fee;
      IMGTextView labelUserFee = ViewBindings.findChildViewById(rootView, id);
      if (labelUserFee == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      id = R.id.text_available_reservations;
      IMGTextView textAvailableReservations = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableReservations == null) {
        break missingId;
      }

      id = R.id.text_cod_reserva;
      IMGTextView textCodReserva = ViewBindings.findChildViewById(rootView, id);
      if (textCodReserva == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This is reached only with all nine children non-null. The unchecked cast throws
      // ClassCastException if the header's top view is not an IMGConstraintLayout.
      return new ViewHolderSettingsHeaderBinding((IMGConstraintLayout) rootView, btnRevealPassword,
          imageAvatar, imageViewQR, labelAvailableInvitations, labelUserFee, layoutPerfil,
          textAvailableReservations, textCodReserva, textName);
    }
    // The resource name, not the numeric id, goes into the exception so the missing view can be
    // identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
