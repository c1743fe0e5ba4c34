/*
 * Gives typed access to the views of the news row layout. inflate builds the layout and hands its
 * root to bind. bind looks up the image and the title text by ID and wraps them, together with the
 * root, in a holder whose fields never change. Callers then read imageNoticia and
 * textTituloNoticia directly instead of searching the view tree again.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowNews;

public final class RowNewsBinding implements ViewBinding {
  @NonNull
  private final RowNews rootView;

  @NonNull
  public final ImageView imageNoticia;

  @NonNull
  public final IMGTextView textTituloNoticia;

  private RowNewsBinding(@NonNull RowNews rootView, @NonNull ImageView imageNoticia,
      @NonNull IMGTextView textTituloNoticia) {
    this.rootView = rootView;
    this.imageNoticia = imageNoticia;
    this.textTituloNoticia = textTituloNoticia;
  }

  @Override
  @NonNull
  public RowNews getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the row gets layout parameters suited to it, but it is not attached
    // here, so the returned view is the row itself, which bind needs as its root. When
    // attachToParent is true, the row is added by hand below and parent must not be null.
    View root = inflater.inflate(R.layout._row_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.imageNoticia;
      ImageView imageNoticia = ViewBindings.findChildViewById(rootView, id);
      if (imageNoticia == null) {
        break missingId;
      }

      id = R.id.textTituloNoticia;
      IMGTextView textTituloNoticia = ViewBindings.findChildViewById(rootView, id);
      if (textTituloNoticia == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RowNews; otherwise it throws
      // ClassCastException.
      return new RowNewsBinding((RowNews) rootView, imageNoticia, textTituloNoticia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
