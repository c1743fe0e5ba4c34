/*
 * Holds typed references to the views of the activity_friend_program layout so callers can use
 * them without repeated id lookups. An instance comes only from inflate or bind. inflate builds
 * the tree from R.layout.activity_friend_program and passes its root to bind. bind finds each of
 * the twelve required children by id, throws if any is absent, and hands them all to the private
 * constructor. The root must be an IMGLinearLayout because bind casts it, and every field is
 * final, so the references stay tied to the tree that was bound.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFriendProgramBinding implements ViewBinding {
  /**
   * The top-level view that bind received, kept private and returned by getRoot, which narrows the
   * ViewBinding return type to IMGLinearLayout.
   */
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGLinearLayout btnGaleriaPremios;

  @NonNull
  public final IMGLinearLayout btnInvitaAmigos;

  @NonNull
  public final IMGLinearLayout btnMisTransacciones;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final IMGTextView labelGaleriaPremios;

  @NonNull
  public final IMGTextView labelInvitaAmigos;

  @NonNull
  public final IMGTextView labelMisTransacciones;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  @NonNull
  public final IMGTextView textCodAmigo;

  @NonNull
  public final IMGTextView textGaleriaPremios;

  @NonNull
  public final IMGTextView textName;

  /**
   * This is the only text field typed IMGOnSecondaryTextView; if the layout's textPuntos view is
   * some other type, the assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final IMGOnSecondaryTextView textPuntos;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityFriendProgramBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGLinearLayout btnGaleriaPremios, @NonNull IMGLinearLayout btnInvitaAmigos,
      @NonNull IMGLinearLayout btnMisTransacciones, @NonNull CircleImageView imageAvatar,
      @NonNull IMGTextView labelGaleriaPremios, @NonNull IMGTextView labelInvitaAmigos,
      @NonNull IMGTextView labelMisTransacciones, @NonNull IMGLinearLayout layoutPerfil,
      @NonNull IMGTextView textCodAmigo, @NonNull IMGTextView textGaleriaPremios,
      @NonNull IMGTextView textName, @NonNull IMGOnSecondaryTextView textPuntos) {
    this.rootView = rootView;
    this.btnGaleriaPremios = btnGaleriaPremios;
    this.btnInvitaAmigos = btnInvitaAmigos;
    this.btnMisTransacciones = btnMisTransacciones;
    this.imageAvatar = imageAvatar;
    this.labelGaleriaPremios = labelGaleriaPremios;
    this.labelInvitaAmigos = labelInvitaAmigos;
    this.labelMisTransacciones = labelMisTransacciones;
    this.layoutPerfil = layoutPerfil;
    this.textCodAmigo = textCodAmigo;
    this.textGaleriaPremios = textGaleriaPremios;
    this.textName = textName;
    this.textPuntos = textPuntos;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent supplies layout params and nothing is attached, so the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityFriendProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than the parent, and bind needs that root; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_friend_program, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable directly on a tree inflated elsewhere, as long as rootView is an IMGLinearLayout
   * holding every id checked below.
   */
  @NonNull
  public static ActivityFriendProgramBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported, e.g. with btnInvitaAmigos and textName both absent the error names
      // btnInvitaAmigos.
      id = R.id.btnGaleriaPremios;
      IMGLinearLayout btnGaleriaPremios = ViewBindings.findChildViewById(rootView, id);
      if (btnGaleriaPremios == null) {
        break missingId;
      }

      id = R.id.btnInvitaAmigos;
      IMGLinearLayout btnInvitaAmigos = ViewBindings.findChildViewById(rootView, id);
      if (btnInvitaAmigos == null) {
        break missingId;
      }

      id = R.id.btnMisTransacciones;
      IMGLinearLayout btnMisTransacciones = ViewBindings.findChildViewById(rootView, id);
      if (btnMisTransacciones == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.labelGaleriaPremios;
      IMGTextView labelGaleriaPremios = ViewBindings.findChildViewById(rootView, id);
      if (labelGaleriaPremios == null) {
        break missingId;
      }

      id = R.id.labelInvitaAmigos;
      IMGTextView labelInvitaAmigos = ViewBindings.findChildViewById(rootView, id);
      if (labelInvitaAmigos == null) {
        break missingId;
      }

      id = R.id.labelMisTransacciones;
      IMGTextView labelMisTransacciones = ViewBindings.findChildViewById(rootView, id);
      if (labelMisTransacciones == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      id = R.id.textCodAmigo;
      IMGTextView textCodAmigo = ViewBindings.findChildViewById(rootView, id);
      if (textCodAmigo == null) {
        break missingId;
      }

      id = R.id.textGaleriaPremios;
      IMGTextView textGaleriaPremios = ViewBindings.findChildViewById(rootView, id);
      if (textGaleriaPremios == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPuntos;
      IMGOnSecondaryTextView textPuntos = ViewBindings.findChildViewById(rootView, id);
      if (textPuntos == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root itself is not an IMGLinearLayout.
      return new ActivityFriendProgramBinding((IMGLinearLayout) rootView, btnGaleriaPremios,
          btnInvitaAmigos, btnMisTransacciones, imageAvatar, labelGaleriaPremios, labelInvitaAmigos,
          labelMisTransacciones, layoutPerfil, textCodAmigo, textGaleriaPremios, textName,
          textPuntos);
    }
    // Turns the numeric id kept from the failed lookup into its resource name in package:id/name
    // form, e.g. a missing textName is reported with a name ending in :id/textName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view so a mismatch between this class and the layout can be
    // traced; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
