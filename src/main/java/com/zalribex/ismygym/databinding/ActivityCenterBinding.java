/*
 * Wraps the activity_center layout with typed references to its four social buttons and seven text
 * views, so callers need no findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each child by id in a fixed order. Only if all eleven are found
 * does bind pass them, with the root, to the private constructor. The first missing child stops
 * binding with a NullPointerException naming its resource, and a root of another type fails at the
 * cast. Every field is final and set once, so a binding is a fixed snapshot of one inflated tree.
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
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final SecondaryTintImageView btnFacebook;

  @NonNull
  public final SecondaryTintImageView btnInstagram;

  @NonNull
  public final SecondaryTintImageView btnTwitter;

  @NonNull
  public final SecondaryTintImageView btnYoutube;

  @NonNull
  public final IMGTextView labelDireccion;

  @NonNull
  public final IMGTextView labelTelefono;

  @NonNull
  public final IMGTextView labelTextInfoApp;

  @NonNull
  public final IMGTextView labelWhatsapp;

  @NonNull
  public final IMGTextView textDireccion;

  @NonNull
  public final IMGTextView textTelefono;

  @NonNull
  public final IMGTextView textWhatsapp;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityCenterBinding(@NonNull IMGLinearLayout rootView,
      @NonNull SecondaryTintImageView btnFacebook, @NonNull SecondaryTintImageView btnInstagram,
      @NonNull SecondaryTintImageView btnTwitter, @NonNull SecondaryTintImageView btnYoutube,
      @NonNull IMGTextView labelDireccion, @NonNull IMGTextView labelTelefono,
      @NonNull IMGTextView labelTextInfoApp, @NonNull IMGTextView labelWhatsapp,
      @NonNull IMGTextView textDireccion, @NonNull IMGTextView textTelefono,
      @NonNull IMGTextView textWhatsapp) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.labelDireccion = labelDireccion;
    this.labelTelefono = labelTelefono;
    this.labelTextInfoApp = labelTextInfoApp;
    this.labelWhatsapp = labelWhatsapp;
    this.textDireccion = textDireccion;
    this.textTelefono = textTelefono;
    this.textWhatsapp = textWhatsapp;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching always happens in the next step. When attachToParent is true the parent must
    // therefore be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id, so one error path reports it.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent, which the check below turns into the error path.
      SecondaryTintImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      SecondaryTintImageView btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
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

      id = R.id.labelDireccion;
      IMGTextView labelDireccion = ViewBindings.findChildViewById(rootView, id);
      if (labelDireccion == null) {
        break missingId;
      }

      id = R.id.labelTelefono;
      IMGTextView labelTelefono = ViewBindings.findChildViewById(rootView, id);
      if (labelTelefono == null) {
        break missingId;
      }

      id = R.id.labelTextInfoApp;
      IMGTextView labelTextInfoApp = ViewBindings.findChildViewById(rootView, id);
      if (labelTextInfoApp == null) {
        break missingId;
      }

      id = R.id.labelWhatsapp;
      IMGTextView labelWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (labelWhatsapp == null) {
        break missingId;
      }

      id = R.id.textDireccion;
      IMGTextView textDireccion = ViewBindings.findChildViewById(rootView, id);
      if (textDireccion == null) {
        break missingId;
      }

      id = R.id.textTelefono;
      IMGTextView textTelefono = ViewBindings.findChildViewById(rootView, id);
      if (textTelefono == null) {
        break missingId;
      }

      id = R.id.textWhatsapp;
      IMGTextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      // The cast assumes the inflated root is an IMGLinearLayout. A layout with a different root
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityCenterBinding((IMGLinearLayout) rootView, btnFacebook, btnInstagram,
          btnTwitter, btnYoutube, labelDireccion, labelTelefono, labelTextInfoApp, labelWhatsapp,
          textDireccion, textTelefono, textWhatsapp);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, a tree
    // lacking btnTwitter gets here after the Facebook and Instagram lookups succeed, and the
    // message names the btnTwitter resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
