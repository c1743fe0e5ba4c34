/*
 * Binds the score row, whose layout combines a title, a RatingBar and a progress area made of a
 * container, two line views, a label and a ConstraintLayout Group. inflate creates the layout and
 * forwards its root to bind; bind can also be used alone on an existing root. bind resolves nine
 * children by id in declaration order and constructs the holder only when every one is found,
 * otherwise it throws naming the first absent id. All references are final, so the binding
 * reflects one view tree.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;

public final class RowFormFieldScoreBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as IMGConstraintLayout.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupProgress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelProgress;

  @NonNull
  public final IMGTextView labelTitle;

  @NonNull
  public final IMGView lineProgressBackground;

  @NonNull
  public final IMGView lineProgressForeground;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final IMGConstraintLayout viewProgress;

  private RowFormFieldScoreBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull Group groupProgress, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelProgress,
      @NonNull IMGTextView labelTitle, @NonNull IMGView lineProgressBackground,
      @NonNull IMGView lineProgressForeground, @NonNull RatingBar ratingBar,
      @NonNull IMGConstraintLayout viewProgress) {
    this.rootView = rootView;
    this.groupProgress = groupProgress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelProgress = labelProgress;
    this.labelTitle = labelTitle;
    this.lineProgressBackground = lineProgressBackground;
    this.lineProgressForeground = lineProgressForeground;
    this.ratingBar = ratingBar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params without attaching;
    // the conditional addView then attaches exactly once.
    View root = inflater.inflate(R.layout._row_form_field_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldScoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // group_progress is checked first, so a layout lacking it reports that id even if later views
    // are also missing.
    missingId: {
      id = R.id.group_progress;
      Group groupProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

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

      id = R.id.label_progress;
      IMGTextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.line_progress_background;
      IMGView lineProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (lineProgressBackground == null) {
        break missingId;
      }

      id = R.id.line_progress_foreground;
      IMGView lineProgressForeground = ViewBindings.findChildViewById(rootView, id);
      if (lineProgressForeground == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // viewProgress is a nested IMGConstraintLayout found by id, separate from the root returned
      // by getRoot.
      IMGConstraintLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // All nine lookups passed; the root cast throws ClassCastException if the layout root is not
      // an IMGConstraintLayout.
      return new RowFormFieldScoreBinding((IMGConstraintLayout) rootView, groupProgress,
          guidelineEnd, guidelineStart, labelProgress, labelTitle, lineProgressBackground,
          lineProgressForeground, ratingBar, viewProgress);
    }
    // Example: rating_bar absent while the first seven views exist leaves id at R.id.rating_bar,
    // giving a message ending in id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
