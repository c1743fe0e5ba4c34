/*
 * Binds the _row_muscle_header layout: a RowMuscleHeader root with a plain platform ImageView and
 * a text view, exposed as public final fields. Both inflate overloads pass the inflated header to
 * bind. bind looks up imageview and then textDescripcionMusculo, and builds the binding only if
 * both exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.zalribex.ismygym.partials.RowMuscleHeader;

public final class RowMuscleHeaderBinding implements ViewBinding {
  @NonNull
  private final RowMuscleHeader rootView;

  /**
   * Typed as android.widget.ImageView, so any ImageView subclass with this id satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final IMGTextView textDescripcionMusculo;

  private RowMuscleHeaderBinding(@NonNull RowMuscleHeader rootView, @NonNull ImageView imageview,
      @NonNull IMGTextView textDescripcionMusculo) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textDescripcionMusculo = textDescripcionMusculo;
  }

  @Override
  @NonNull
  public RowMuscleHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMuscleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header is inflated standalone, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMuscleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the header itself, which bind then casts to
    // RowMuscleHeader.
    View root = inflater.inflate(R.layout._row_muscle_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMuscleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Reached only after imageview was found. If this lookup fails, id holds
      // R.id.textDescripcionMusculo and the message names it.
      id = R.id.textDescripcionMusculo;
      IMGTextView textDescripcionMusculo = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionMusculo == null) {
        break missingId;
      }

      // The cast requires the root to be a RowMuscleHeader; any other view class throws
      // ClassCastException here.
      return new RowMuscleHeaderBinding((RowMuscleHeader) rootView, imageview,
          textDescripcionMusculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every binding that bind returns has both views set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
