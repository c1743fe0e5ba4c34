/*
 * Collects the sixteen views of the bottom_sheet_exercise_manager layout into final fields for
 * callers. These include the navigation buttons, progress ring, slider, animation views and
 * exercise list. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves each view by id in a fixed order and calls
 * the private constructor only when every one was found, so no field of a returned instance is
 * null; a missing view instead ends in an exception naming it.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.slider.Slider;
import com.timqi.sectorprogressview.ColorfulRingProgressView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGBottomSheetConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGRecyclerView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class BottomSheetExerciseManagerBinding implements ViewBinding {
  /**
   * The sheet's top container and the object getRoot returns; the public fields cover only the
   * views beneath it.
   */
  @NonNull
  private final IMGBottomSheetConstraintLayout rootView;

  @NonNull
  public final ImageView btnNextExercise;

  @NonNull
  public final IMGSecondaryBackgroundButton btnPlayPause;

  @NonNull
  public final ImageView btnPreviousExercise;

  /**
   * Guidelines draw nothing and only position other views, yet they are still required, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelBpm;

  @NonNull
  public final IMGTextView labelCalories;

  @NonNull
  public final IMGTextView labelRoutineName;

  @NonNull
  public final IMGTextView labelTime;

  @NonNull
  public final IMGTextView labelTotalTime;

  @NonNull
  public final LottieAnimationView lottieViewBpm;

  @NonNull
  public final LottieAnimationView lottieViewCalories;

  @NonNull
  public final IMGRecyclerView recyclerviewExercises;

  @NonNull
  public final ColorfulRingProgressView ringProgress;

  @NonNull
  public final Slider sliderRoutineProgress;

  @NonNull
  public final CardView stripe;

  /**
   * Private; instances come only from bind, which has already rejected any null argument.
   */
  private BottomSheetExerciseManagerBinding(@NonNull IMGBottomSheetConstraintLayout rootView,
      @NonNull ImageView btnNextExercise, @NonNull IMGSecondaryBackgroundButton btnPlayPause,
      @NonNull ImageView btnPreviousExercise, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelBpm,
      @NonNull IMGTextView labelCalories, @NonNull IMGTextView labelRoutineName,
      @NonNull IMGTextView labelTime, @NonNull IMGTextView labelTotalTime,
      @NonNull LottieAnimationView lottieViewBpm, @NonNull LottieAnimationView lottieViewCalories,
      @NonNull IMGRecyclerView recyclerviewExercises, @NonNull ColorfulRingProgressView ringProgress,
      @NonNull Slider sliderRoutineProgress, @NonNull CardView stripe) {
    this.rootView = rootView;
    this.btnNextExercise = btnNextExercise;
    this.btnPlayPause = btnPlayPause;
    this.btnPreviousExercise = btnPreviousExercise;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelBpm = labelBpm;
    this.labelCalories = labelCalories;
    this.labelRoutineName = labelRoutineName;
    this.labelTime = labelTime;
    this.labelTotalTime = labelTotalTime;
    this.lottieViewBpm = lottieViewBpm;
    this.lottieViewCalories = lottieViewCalories;
    this.recyclerviewExercises = recyclerviewExercises;
    this.ringProgress = ringProgress;
    this.sliderRoutineProgress = sliderRoutineProgress;
    this.stripe = stripe;
  }

  @Override
  @NonNull
  public IMGBottomSheetConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; use the three-argument form when the sheet's root needs layout
   * parameters from a container.
   */
  @NonNull
  public static BottomSheetExerciseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExerciseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added to parent only after inflation, so
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_exercise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExerciseManagerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is assigned before each search, it still names the
    // failed view after any break out of the labeled block.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view; if both btn_play_pause and
      // stripe were missing, only btn_play_pause would be reported.
      id = R.id.btn_next_exercise;
      ImageView btnNextExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnNextExercise == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      IMGSecondaryBackgroundButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_previous_exercise;
      ImageView btnPreviousExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousExercise == null) {
        break missingId;
      }

      // guideline_end and guideline_start share their id names with those in
      // bottom_sheet_forgot_code; each binding searches only under its own root, so the shared
      // names do not clash.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_bpm;
      IMGTextView labelBpm = ViewBindings.findChildViewById(rootView, id);
      if (labelBpm == null) {
        break missingId;
      }

      id = R.id.label_calories;
      IMGTextView labelCalories = ViewBindings.findChildViewById(rootView, id);
      if (labelCalories == null) {
        break missingId;
      }

      id = R.id.label_routine_name;
      IMGTextView labelRoutineName = ViewBindings.findChildViewById(rootView, id);
      if (labelRoutineName == null) {
        break missingId;
      }

      id = R.id.label_time;
      IMGTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_total_time;
      IMGTextView labelTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalTime == null) {
        break missingId;
      }

      id = R.id.lottie_view_bpm;
      LottieAnimationView lottieViewBpm = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewBpm == null) {
        break missingId;
      }

      id = R.id.lottie_view_calories;
      LottieAnimationView lottieViewCalories = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewCalories == null) {
        break missingId;
      }

      // IMGRecyclerView is required like the rest; the binding only finds it and does no setup on
      // it.
      id = R.id.recyclerview_exercises;
      IMGRecyclerView recyclerviewExercises = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewExercises == null) {
        break missingId;
      }

      id = R.id.ring_progress;
      ColorfulRingProgressView ringProgress = ViewBindings.findChildViewById(rootView, id);
      if (ringProgress == null) {
        break missingId;
      }

      id = R.id.slider_routine_progress;
      Slider sliderRoutineProgress = ViewBindings.findChildViewById(rootView, id);
      if (sliderRoutineProgress == null) {
        break missingId;
      }

      id = R.id.stripe;
      CardView stripe = ViewBindings.findChildViewById(rootView, id);
      if (stripe == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast fails with ClassCastException if
      // the layout's top view is not an IMGBottomSheetConstraintLayout.
      return new BottomSheetExerciseManagerBinding((IMGBottomSheetConstraintLayout) rootView,
          btnNextExercise, btnPlayPause, btnPreviousExercise, guidelineEnd, guidelineStart,
          labelBpm, labelCalories, labelRoutineName, labelTime, labelTotalTime, lottieViewBpm,
          lottieViewCalories, recyclerviewExercises, ringProgress, sliderRoutineProgress, stripe);
    }
    // Resolves the missing id to its resource name for the message; the failure surfaces as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
