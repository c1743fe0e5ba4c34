/*
 * Binds the news detail screen layout to typed references. inflate builds the activity_news_detail
 * view tree and hands its root to bind, which looks up a download button, an image and two text
 * views by id and wraps them, with the root, in one object whose fields never change. Callers use
 * inflate when they need a new tree and bind when they already hold an inflated root. Either way,
 * a returned binding has every field set.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnDownloadAttachedDoc;

  @NonNull
  public final ImageView imageDetalleNoticia;

  @NonNull
  public final IMGTextView textDescripcionNoticia;

  @NonNull
  public final IMGOnSecondaryTextView textTituloNoticia;

  /**
   * Private, so instances come only from bind, which passes only views it has already found; this
   * is what lets every field be marked non-null.
   */
  private ActivityNewsDetailBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnDownloadAttachedDoc,
      @NonNull ImageView imageDetalleNoticia, @NonNull IMGTextView textDescripcionNoticia,
      @NonNull IMGOnSecondaryTextView textTituloNoticia) {
    this.rootView = rootView;
    this.btnDownloadAttachedDoc = btnDownloadAttachedDoc;
    this.imageDetalleNoticia = imageDetalleNoticia;
    this.textDescripcionNoticia = textDescripcionNoticia;
    this.textTituloNoticia = textTituloNoticia;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Covers the case with no parent: nothing is attached, and the inflated root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params here and the addView below does the attaching. The root returned is then the layout's
    // own root, not parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_download_attached_doc;
      IMGSecondaryBackgroundButton btnDownloadAttachedDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAttachedDoc == null) {
        break missingId;
      }

      id = R.id.imageDetalleNoticia;
      ImageView imageDetalleNoticia = ViewBindings.findChildViewById(rootView, id);
      if (imageDetalleNoticia == null) {
        break missingId;
      }

      id = R.id.textDescripcionNoticia;
      IMGTextView textDescripcionNoticia = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionNoticia == null) {
        break missingId;
      }

      id = R.id.textTituloNoticia;
      IMGOnSecondaryTextView textTituloNoticia = ViewBindings.findChildViewById(rootView, id);
      if (textTituloNoticia == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an IMGLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewsDetailBinding((IMGLinearLayout) rootView, btnDownloadAttachedDoc,
          imageDetalleNoticia, textDescripcionNoticia, textTituloNoticia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.zalribex.ismygym:id/btn_download_attached_doc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
