/*
 * Holds typed references to the date and value labels of the chart marker layout, whose root is an
 * IMGConstraintLayout. inflate creates the layout and hands it to bind, which looks up both labels
 * and either returns the binding or throws with the resource name of the first one missing.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewChartMarkerBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView labelValue;

  private ViewChartMarkerBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelDate, @NonNull IMGTextView labelValue) {
    this.rootView = rootView;
    this.labelDate = labelDate;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params suited to that parent,
    // while the inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.view_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartMarkerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run date first, then value, so if both are absent the error names label_date.
      id = R.id.label_date;
      IMGTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_value;
      IMGTextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // Casting requires the marker root to be an IMGConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewChartMarkerBinding((IMGConstraintLayout) rootView, labelDate, labelValue);
    }
    // For example, a missing value label yields a message ending in "id/label_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
