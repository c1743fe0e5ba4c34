/*
 * Binds the activity_exercise_detail layout, rooted in an IMGCoordinatorLayout, to its child views
 * and to a nested binding for the bottom sheet. inflate builds the tree and calls bind. bind finds
 * each child in order, delegates the bottom_sheet subtree to BottomSheetExerciseManagerBinding,
 * and reuses the root as the coordinatorLayout field. A missing child stops construction with an
 * exception naming the first absent ID.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGCoordinatorLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundCircleImageButton;

public final class ActivityExerciseDetailBinding implements ViewBinding {
  @NonNull
  private final IMGCoordinatorLayout rootView;

  @NonNull
  public final IMGConstraintLayout baseview;

  /**
   * This field holds a nested binding for the included sheet rather than a view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final BottomSheetExerciseManagerBinding bottomSheet;

  @NonNull
  public final IMGSecondaryBackgroundCircleImageButton btnStopwatch;

  /**
   * This field refers to the same object that getRoot returns.
   */
  @NonNull
  public final IMGCoordinatorLayout coordinatorLayout;

  @NonNull
  public final LottieAnimationView lottieCountdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IMGConstraintLayout wrapperLottie;

  private ActivityExerciseDetailBinding(@NonNull IMGCoordinatorLayout rootView,
      @NonNull IMGConstraintLayout baseview, @NonNull BottomSheetExerciseManagerBinding bottomSheet,
      @NonNull IMGSecondaryBackgroundCircleImageButton btnStopwatch,
      @NonNull IMGCoordinatorLayout coordinatorLayout, @NonNull LottieAnimationView lottieCountdown,
      @NonNull RecyclerView recyclerView, @NonNull IMGConstraintLayout wrapperLottie) {
    this.rootView = rootView;
    this.baseview = baseview;
    this.bottomSheet = bottomSheet;
    this.btnStopwatch = btnStopwatch;
    this.coordinatorLayout = coordinatorLayout;
    this.lottieCountdown = lottieCountdown;
    this.recyclerView = recyclerView;
    this.wrapperLottie = wrapperLottie;
  }

  @Override
  @NonNull
  public IMGCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when requested, needs a non-null
    // parent and happens below.
    View root = inflater.inflate(R.layout.activity_exercise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.baseview;
      IMGConstraintLayout baseview = ViewBindings.findChildViewById(rootView, id);
      if (baseview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // The sheet is fetched as a plain View because its typed children are bound by its own
      // binding class.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws is not caught
      // here, so a problem inside the sheet surfaces before a missing btn_stopwatch or later ID
      // would.
      BottomSheetExerciseManagerBinding bottomSheetBinding = BottomSheetExerciseManagerBinding.bind(bottomSheet);

      id = R.id.btn_stopwatch;
      IMGSecondaryBackgroundCircleImageButton btnStopwatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStopwatch == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout.
      IMGCoordinatorLayout coordinatorLayout = (IMGCoordinatorLayout) rootView;

      id = R.id.lottie_countdown;
      LottieAnimationView lottieCountdown = ViewBindings.findChildViewById(rootView, id);
      if (lottieCountdown == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wrapper_lottie;
      IMGConstraintLayout wrapperLottie = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLottie == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through coordinatorLayout, as a field; both casts
      // require the root to be an IMGCoordinatorLayout.
      return new ActivityExerciseDetailBinding((IMGCoordinatorLayout) rootView, baseview,
          bottomSheetBinding, btnStopwatch, coordinatorLayout, lottieCountdown, recyclerView,
          wrapperLottie);
    }
    // The message uses the full resource name. A missing lottie_countdown, for example, yields
    // text ending in ":id/lottie_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
