/*
 * Binds the no-connection screen layout: inflate builds activity_no_connection, and bind finds a
 * close button, an image container, two images and a text label, then wraps them with an
 * IMGPrimaryBackgroundRelativeLayout root. Each lookup must succeed before the next one runs, and
 * the first failure raises a NullPointerException naming that id. A returned binding therefore
 * always holds all five views.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundRelativeLayout;

public final class ActivityNoConnectionBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundRelativeLayout rootView;

  @NonNull
  public final Button btnCerrar;

  @NonNull
  public final IMGLinearLayout imageLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGOnPrimaryTextView labelNoHayConexion;

  /**
   * Receives only views that bind has already checked for null; no other code can call it.
   */
  private ActivityNoConnectionBinding(@NonNull IMGPrimaryBackgroundRelativeLayout rootView,
      @NonNull Button btnCerrar, @NonNull IMGLinearLayout imageLayout,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoText,
      @NonNull IMGOnPrimaryTextView labelNoHayConexion) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.imageLayout = imageLayout;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.labelNoHayConexion = labelNoHayConexion;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attachToParent alone decides whether the root is attached; with parent
    // null, the root gets no parent layout params.
    View root = inflater.inflate(R.layout.activity_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCerrar;
      // Declared as a plain Button, not one of the project's colored types; a view with this id
      // that is not a Button fails the cast here.
      Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      // imageLayout and the two images are each looked up from rootView, not from imageLayout, so
      // each id must be found under rootView on its own.
      id = R.id.imageLayout;
      IMGLinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      id = R.id.labelNoHayConexion;
      IMGOnPrimaryTextView labelNoHayConexion = ViewBindings.findChildViewById(rootView, id);
      if (labelNoHayConexion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of any other class.
      return new ActivityNoConnectionBinding((IMGPrimaryBackgroundRelativeLayout) rootView,
          btnCerrar, imageLayout, imageLogo, imageLogoText, labelNoHayConexion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.zalribex.ismygym:id/btnCerrar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
