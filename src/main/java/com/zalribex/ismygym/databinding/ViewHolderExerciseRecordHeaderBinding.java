/*
 * Binds the exercise record header layout: a header container, a label and four column labels for
 * date, reps, rm and weight, all plain views with no nested bindings. inflate creates the layout
 * and hands it to bind. bind checks the six ids in order and builds the binding only once all six
 * are present, so every public field is non-null. The first absent id becomes a
 * NullPointerException that names it.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryLightLinearLayout;

public final class ViewHolderExerciseRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Container for the label, typed as the light secondary linear layout that the header layout
   * uses.
   */
  @NonNull
  public final IMGSecondaryLightLinearLayout header;

  @NonNull
  public final IMGOnSecondaryTextView label;

  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView labelReps;

  @NonNull
  public final IMGTextView labelRm;

  @NonNull
  public final IMGTextView labelWeight;

  private ViewHolderExerciseRecordHeaderBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryLightLinearLayout header, @NonNull IMGOnSecondaryTextView label,
      @NonNull IMGTextView labelDate, @NonNull IMGTextView labelReps, @NonNull IMGTextView labelRm,
      @NonNull IMGTextView labelWeight) {
    this.rootView = rootView;
    this.header = header;
    this.label = label;
    this.labelDate = labelDate;
    this.labelReps = labelReps;
    this.labelRm = labelRm;
    this.labelWeight = labelWeight;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the header root itself, which bind needs.
    // Attaching is a separate addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_exercise_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseRecordHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the order header, label, label_date, label_reps, label_rm,
      // label_weight. A layout that lacks only label_rm passes the first four checks and breaks
      // with id still set to R.id.label_rm.
      id = R.id.header;
      IMGSecondaryLightLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      // findChildViewById is generic, so the cast to IMGOnSecondaryTextView happens at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of reaching the missing-view message.
      IMGOnSecondaryTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_date;
      IMGTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_reps;
      IMGTextView labelReps = ViewBindings.findChildViewById(rootView, id);
      if (labelReps == null) {
        break missingId;
      }

      id = R.id.label_rm;
      IMGTextView labelRm = ViewBindings.findChildViewById(rootView, id);
      if (labelRm == null) {
        break missingId;
      }

      id = R.id.label_weight;
      IMGTextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      // The root must be an IMGConstraintLayout, or this cast throws after all six lookups have
      // passed.
      return new ViewHolderExerciseRecordHeaderBinding((IMGConstraintLayout) rootView, header, label,
          labelDate, labelReps, labelRm, labelWeight);
    }
    // id here is the first id whose lookup returned null. Its resource name, not the raw integer,
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
