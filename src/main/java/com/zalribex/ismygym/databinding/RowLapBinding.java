/*
 * Binds the _row_lap layout: a RowLap root with two text views, for the lap time and the lap
 * title, held in public final fields. Both inflate overloads funnel into bind, which searches for
 * each child in turn. bind returns a complete binding or throws a NullPointerException naming the
 * first id that has no matching view.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowLap;

public final class RowLapBinding implements ViewBinding {
  @NonNull
  private final RowLap rootView;

  @NonNull
  public final IMGTextView textLapTime;

  @NonNull
  public final IMGTextView textLapTitle;

  private RowLapBinding(@NonNull RowLap rootView, @NonNull IMGTextView textLapTime,
      @NonNull IMGTextView textLapTitle) {
    this.rootView = rootView;
    this.textLapTime = textLapTime;
    this.textLapTitle = textLapTitle;
  }

  @Override
  @NonNull
  public RowLap getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLapBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated standalone, with no container layout params applied
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the RowLap row, which bind can
    // cast.
    View root = inflater.inflate(R.layout._row_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.textLapTime;
      IMGTextView textLapTime = ViewBindings.findChildViewById(rootView, id);
      if (textLapTime == null) {
        break missingId;
      }

      // If textLapTime exists but textLapTitle does not, id already holds R.id.textLapTitle when
      // the block is left, so the message names that view.
      id = R.id.textLapTitle;
      IMGTextView textLapTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLapTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root of a class other than RowLap throws
      // ClassCastException here.
      return new RowLapBinding((RowLap) rootView, textLapTime, textLapTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
