/*
 * Holds typed references to the three date labels inside the day-of-week schedule layout, whose
 * root is a ViewDayWeekSchedule. inflate creates the layout and passes it to bind, which looks the
 * labels up in order and either returns the binding or throws with the resource name of the first
 * one missing.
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
import com.zalribex.ismygym.partials.ViewDayWeekSchedule;

public final class ViewDayWeekScheduleBinding implements ViewBinding {
  /**
   * Typed as ViewDayWeekSchedule, so getRoot gives callers that view's own API without a cast.
   */
  @NonNull
  private final ViewDayWeekSchedule rootView;

  @NonNull
  public final IMGTextView textFechaDia;

  @NonNull
  public final IMGTextView textFechaMes;

  @NonNull
  public final IMGTextView textNombreDia;

  private ViewDayWeekScheduleBinding(@NonNull ViewDayWeekSchedule rootView,
      @NonNull IMGTextView textFechaDia, @NonNull IMGTextView textFechaMes,
      @NonNull IMGTextView textNombreDia) {
    this.rootView = rootView;
    this.textFechaDia = textFechaDia;
    this.textFechaMes = textFechaMes;
    this.textNombreDia = textNombreDia;
  }

  @Override
  @NonNull
  public ViewDayWeekSchedule getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.view_day_week_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayWeekScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the ID of the label that was
      // not found.
      id = R.id.textFechaDia;
      IMGTextView textFechaDia = ViewBindings.findChildViewById(rootView, id);
      if (textFechaDia == null) {
        break missingId;
      }

      id = R.id.textFechaMes;
      IMGTextView textFechaMes = ViewBindings.findChildViewById(rootView, id);
      if (textFechaMes == null) {
        break missingId;
      }

      id = R.id.textNombreDia;
      IMGTextView textNombreDia = ViewBindings.findChildViewById(rootView, id);
      if (textNombreDia == null) {
        break missingId;
      }

      // The root must be a ViewDayWeekSchedule; any other top element throws ClassCastException
      // rather than the missing-view error.
      return new ViewDayWeekScheduleBinding((ViewDayWeekSchedule) rootView, textFechaDia, textFechaMes,
          textNombreDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
