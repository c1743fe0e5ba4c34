/*
 * Wraps the exercise-chart row layout, whose root must be an IMGConstraintLayout holding a
 * LineChart with ID chart. The inflate overloads build the view tree and pass it to bind, which
 * looks up the chart and returns a holder; the one-argument form inflates with no parent and does
 * not attach.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public final class ViewHolderExerciseChartBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final LineChart chart;

  private ViewHolderExerciseChartBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false returns the inflated root itself, not the parent, so bind receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.view_holder_exercise_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      return new ViewHolderExerciseChartBinding((IMGConstraintLayout) rootView, chart);
    }
    // Reached only when the chart lookup returned null; getResourceName turns the int ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
