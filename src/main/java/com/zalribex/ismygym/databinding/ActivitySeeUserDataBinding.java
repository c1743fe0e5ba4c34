/*
 * Binds the activity_see_user_data layout, a profile screen with camera, remove-photo, send,
 * cancel and social buttons, an avatar, text views and two password fields, to one holder of typed
 * final references. inflate creates the tree and delegates to bind. bind resolves twenty required
 * children one after another and stops at the first that is absent. The two password fields are
 * included sub-layouts, so bind wraps each in its own TextFieldPasswordBinding instead of storing
 * the raw view. The private constructor then receives every reference positionally, and a fully
 * built binding exposes all of them for the life of the inflated tree.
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
import com.zalribex.ismygym.custom.colored.IMGScrollView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundCircleImageButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySeeUserDataBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnCamera;

  @NonNull
  public final IMGSecondaryBackgroundButton btnCancel;

  @NonNull
  public final SecondaryTintImageView btnFacebook;

  @NonNull
  public final SecondaryTintImageView btnInstagram;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnRemovePhoto;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  @NonNull
  public final SecondaryTintImageView btnTwitter;

  @NonNull
  public final SecondaryTintImageView btnYoutube;

  @NonNull
  public final IMGSecondaryLightLinearLayout configBar;

  @NonNull
  public final IMGLinearLayout configParentView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final IMGLinearLayout layoutButtonsContainer;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  @NonNull
  public final IMGLinearLayout partialsSection;

  @NonNull
  public final IMGScrollView scrollView;

  @NonNull
  public final IMGTextView textCodReserva;

  @NonNull
  public final IMGTextView textInvitedProfile;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGOnSecondaryTextView textSubtituloMiPerfil;

  /**
   * Not a view but a nested binding over the included layout with id view_password, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final TextFieldPasswordBinding viewPassword;

  /**
   * A second, separate nested binding for view_password2; the two share a type but wrap different
   * subtrees.
   */
  @NonNull
  public final TextFieldPasswordBinding viewPassword2;

  /**
   * Parameter order matters: several parameters share a type (four SecondaryTintImageView, four
   * IMGLinearLayout, three IMGTextView), so swapping two arguments at the call in bind compiles
   * but wires the wrong views.
   */
  private ActivitySeeUserDataBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnCamera,
      @NonNull IMGSecondaryBackgroundButton btnCancel, @NonNull SecondaryTintImageView btnFacebook,
      @NonNull SecondaryTintImageView btnInstagram,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnRemovePhoto,
      @NonNull IMGSecondaryBackgroundButton btnSend, @NonNull SecondaryTintImageView btnTwitter,
      @NonNull SecondaryTintImageView btnYoutube,
      @NonNull IMGSecondaryLightLinearLayout configBar,
      @NonNull IMGLinearLayout configParentView, @NonNull CircleImageView imageAvatar,
      @NonNull IMGLinearLayout layoutButtonsContainer, @NonNull IMGLinearLayout layoutPerfil,
      @NonNull IMGLinearLayout partialsSection, @NonNull IMGScrollView scrollView,
      @NonNull IMGTextView textCodReserva, @NonNull IMGTextView textInvitedProfile,
      @NonNull IMGTextView textName, @NonNull IMGOnSecondaryTextView textSubtituloMiPerfil,
      @NonNull TextFieldPasswordBinding viewPassword, @NonNull TextFieldPasswordBinding viewPassword2) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnSend = btnSend;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.configBar = configBar;
    this.configParentView = configParentView;
    this.imageAvatar = imageAvatar;
    this.layoutButtonsContainer = layoutButtonsContainer;
    this.layoutPerfil = layoutPerfil;
    this.partialsSection = partialsSection;
    this.scrollView = scrollView;
    this.textCodReserva = textCodReserva;
    this.textInvitedProfile = textInvitedProfile;
    this.textName = textName;
    this.textSubtituloMiPerfil = textSubtituloMiPerfil;
    this.viewPassword = viewPassword;
    this.viewPassword2 = viewPassword2;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; the parent, when given, only shapes the layout params.
    // Attachment goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this fixed sequence. If btnCamera is present but btnCancel and btnSend are
      // both missing, the loop-free chain stops at btnCancel, and that is the id reported.
      id = R.id.btnCamera;
      IMGSecondaryBackgroundCircleImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      IMGSecondaryBackgroundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      SecondaryTintImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      SecondaryTintImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      IMGSecondaryBackgroundCircleImageButton btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.btnSend;
      IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      SecondaryTintImageView btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      SecondaryTintImageView btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      // Resource ids written with underscores become camelCase locals and fields, so config_bar is
      // stored as configBar; the same pattern applies to config_parent_view,
      // layout_buttons_container, partials_section, text_cod_reserva and the password ids.
      id = R.id.config_bar;
      IMGSecondaryLightLinearLayout configBar = ViewBindings.findChildViewById(rootView, id);
      if (configBar == null) {
        break missingId;
      }

      id = R.id.config_parent_view;
      IMGLinearLayout configParentView = ViewBindings.findChildViewById(rootView, id);
      if (configParentView == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // CircleImageView comes from an external library rather than the project's IMG widget set,
      // yet it is located and null-checked the same way.
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layout_buttons_container;
      IMGLinearLayout layoutButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsContainer == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      id = R.id.partials_section;
      IMGLinearLayout partialsSection = ViewBindings.findChildViewById(rootView, id);
      if (partialsSection == null) {
        break missingId;
      }

      id = R.id.scrollView;
      IMGScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_cod_reserva;
      IMGTextView textCodReserva = ViewBindings.findChildViewById(rootView, id);
      if (textCodReserva == null) {
        break missingId;
      }

      id = R.id.textInvitedProfile;
      IMGTextView textInvitedProfile = ViewBindings.findChildViewById(rootView, id);
      if (textInvitedProfile == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSubtituloMiPerfil;
      IMGOnSecondaryTextView textSubtituloMiPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textSubtituloMiPerfil == null) {
        break missingId;
      }

      id = R.id.view_password;
      // The include is looked up as a plain View, because only its nested binding, not the view
      // itself, is kept in the holder.
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }
      // Runs only after the null check has passed, so the nested bind always receives an existing
      // view.
      TextFieldPasswordBinding binding_viewPassword = TextFieldPasswordBinding.bind(viewPassword);

      id = R.id.view_password2;
      // id is updated before the lookup, so a missing second password field is reported as
      // view_password2 even though the first one bound successfully.
      View viewPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword2 == null) {
        break missingId;
      }
      TextFieldPasswordBinding binding_viewPassword2 = TextFieldPasswordBinding.bind(viewPassword2);

      // The root cast requires an IMGPrimaryGradientLinearLayout top element. The arguments must
      // follow the constructor's exact order, which matches the field declaration order.
      return new ActivitySeeUserDataBinding((IMGPrimaryGradientLinearLayout) rootView, btnCamera,
          btnCancel, btnFacebook, btnInstagram, btnRemovePhoto, btnSend, btnTwitter, btnYoutube,
          configBar, configParentView, imageAvatar, layoutButtonsContainer, layoutPerfil,
          partialsSection, scrollView, textCodReserva, textInvitedProfile, textName,
          textSubtituloMiPerfil, binding_viewPassword, binding_viewPassword2);
    }
    // Reached only through a break, and id names the single lookup that failed, since later ids
    // were never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
