/*
 * Binds the views of R.layout.activity_activity_detail and exposes its barrier, expand button,
 * image, text views, web view and root as typed fields. inflate creates the views and hands the
 * root to bind. bind searches for children in a fixed order: barrier, btnExpandWebview,
 * imageDetalleActividad, labelVideo, textDescripcionActividad, textNombreActividad, webview.
 * layoutActivity is not searched for because it is the root view itself, so it and getRoot return
 * the same object. A missing child stops binding at the first gap with a NullPointerException
 * naming that ID, and no binding is returned.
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

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnExpandWebview;

  @NonNull
  public final ImageView imageDetalleActividad;

  @NonNull
  public final IMGTextView labelVideo;

  /**
   * Holds the same instance as rootView; bind sets it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final IMGPrimaryGradientLinearLayout layoutActivity;

  @NonNull
  public final IMGTextView textDescripcionActividad;

  @NonNull
  public final IMGOnSecondaryTextView textNombreActividad;

  @NonNull
  public final WebView webview;

  private ActivityActivityDetailBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageButton btnExpandWebview,
      @NonNull ImageView imageDetalleActividad, @NonNull IMGTextView labelVideo,
      @NonNull IMGPrimaryGradientLinearLayout layoutActivity,
      @NonNull IMGTextView textDescripcionActividad,
      @NonNull IMGOnSecondaryTextView textNombreActividad, @NonNull WebView webview) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnExpandWebview = btnExpandWebview;
    this.imageDetalleActividad = imageDetalleActividad;
    this.labelVideo = labelVideo;
    this.layoutActivity = layoutActivity;
    this.textDescripcionActividad = textDescripcionActividad;
    this.textNombreActividad = textNombreActividad;
    this.webview = webview;
  }

  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but without attaching, so the root is
    // attached at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in this order. When several children are missing, only the first of them is
      // named; for example, barrier is named even if webview is also absent.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnExpandWebview;
      ImageButton btnExpandWebview = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandWebview == null) {
        break missingId;
      }

      id = R.id.imageDetalleActividad;
      ImageView imageDetalleActividad = ViewBindings.findChildViewById(rootView, id);
      if (imageDetalleActividad == null) {
        break missingId;
      }

      id = R.id.labelVideo;
      IMGTextView labelVideo = ViewBindings.findChildViewById(rootView, id);
      if (labelVideo == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID would not be found.
      // The root is cast here instead and needs no null check.
      IMGPrimaryGradientLinearLayout layoutActivity = (IMGPrimaryGradientLinearLayout) rootView;

      id = R.id.textDescripcionActividad;
      IMGTextView textDescripcionActividad = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionActividad == null) {
        break missingId;
      }

      id = R.id.textNombreActividad;
      IMGOnSecondaryTextView textNombreActividad = ViewBindings.findChildViewById(rootView, id);
      if (textNombreActividad == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityActivityDetailBinding((IMGPrimaryGradientLinearLayout) rootView, barrier,
          btnExpandWebview, imageDetalleActividad, labelVideo, layoutActivity,
          textDescripcionActividad, textNombreActividad, webview);
    }
    // id was last set by the failed step, for example R.id.webview if every earlier child was
    // found. getResourceName turns it into the package-qualified resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
