/*
 * Inflates or binds activity_reservation_info and exposes its IMGPrimaryGradientLinearLayout root
 * with ten child views: two ConstraintLayout Barrier helpers, a WebView, an ImageView, an
 * ImageButton, a button and four text views. bind resolves them in declaration order and builds
 * the binding only when all ten exist; otherwise it throws NullPointerException with the first
 * missing ID's resource name. Three fields differ from their IDs: imageviewActividad,
 * textoActividad and textoExtra come from imageview_actividad, texto_actividad and texto_extra.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityReservationInfoBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that only positions other views, yet bind looks it up
   * like any view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final IMGSecondaryBackgroundButton btnReservar;

  @NonNull
  public final ImageButton btnSeeVideoFullScreen;

  @NonNull
  public final ImageView imageviewActividad;

  @NonNull
  public final IMGTextView labelVideo;

  /**
   * textActividad (ID textActividad) and textoActividad (ID texto_actividad) are separate views
   * with near-identical names; check which one a change targets.
   */
  @NonNull
  public final IMGOnSecondaryTextView textActividad;

  @NonNull
  public final IMGTextView textoActividad;

  @NonNull
  public final IMGTextView textoExtra;

  /**
   * Held like any other child; this class does no setup or loading on the WebView.
   */
  @NonNull
  public final WebView videoWebView;

  /**
   * Only bind calls this, with every argument already null-checked; barrier and barrier2 share a
   * type, as do three IMGTextView parameters, so a swap in the call would compile but bind the
   * wrong views.
   */
  private ActivityReservationInfoBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull IMGSecondaryBackgroundButton btnReservar, @NonNull ImageButton btnSeeVideoFullScreen,
      @NonNull ImageView imageviewActividad, @NonNull IMGTextView labelVideo,
      @NonNull IMGOnSecondaryTextView textActividad, @NonNull IMGTextView textoActividad,
      @NonNull IMGTextView textoExtra, @NonNull WebView videoWebView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.btnReservar = btnReservar;
    this.btnSeeVideoFullScreen = btnSeeVideoFullScreen;
    this.imageviewActividad = imageviewActividad;
    this.labelVideo = labelVideo;
    this.textActividad = textActividad;
    this.textoActividad = textoActividad;
    this.textoExtra = textoExtra;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent; the
    // manual addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnReservar;
      IMGSecondaryBackgroundButton btnReservar = ViewBindings.findChildViewById(rootView, id);
      if (btnReservar == null) {
        break missingId;
      }

      id = R.id.btnSeeVideoFullScreen;
      ImageButton btnSeeVideoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeVideoFullScreen == null) {
        break missingId;
      }

      // The ID is imageview_actividad; the field name is its camel-cased form.
      id = R.id.imageview_actividad;
      ImageView imageviewActividad = ViewBindings.findChildViewById(rootView, id);
      if (imageviewActividad == null) {
        break missingId;
      }

      id = R.id.labelVideo;
      IMGTextView labelVideo = ViewBindings.findChildViewById(rootView, id);
      if (labelVideo == null) {
        break missingId;
      }

      id = R.id.textActividad;
      IMGOnSecondaryTextView textActividad = ViewBindings.findChildViewById(rootView, id);
      if (textActividad == null) {
        break missingId;
      }

      id = R.id.texto_actividad;
      IMGTextView textoActividad = ViewBindings.findChildViewById(rootView, id);
      if (textoActividad == null) {
        break missingId;
      }

      id = R.id.texto_extra;
      IMGTextView textoExtra = ViewBindings.findChildViewById(rootView, id);
      if (textoExtra == null) {
        break missingId;
      }

      id = R.id.videoWebView;
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // The cast to IMGPrimaryGradientLinearLayout runs only after all ten lookups and throws
      // ClassCastException for any other root class.
      return new ActivityReservationInfoBinding((IMGPrimaryGradientLinearLayout) rootView, barrier,
          barrier2, btnReservar, btnSeeVideoFullScreen, imageviewActividad, labelVideo,
          textActividad, textoActividad, textoExtra, videoWebView);
    }
    // Example: if barrier, barrier2 and btnReservar are found but btnSeeVideoFullScreen is not, id
    // holds R.id.btnSeeVideoFullScreen and the remaining six views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
