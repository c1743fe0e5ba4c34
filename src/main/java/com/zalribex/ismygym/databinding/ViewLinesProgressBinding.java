/*
 * Wraps a progress layout made of a text label and two line views, a background and a foreground,
 * held in a container IMGConstraintLayout under the root. inflate creates the layout and passes
 * the root to bind. bind resolves the label, both lines and the container in that order, and
 * throws on the first one that is absent. The holder sets no values on these views; it only
 * supplies references to them.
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
import com.zalribex.ismygym.custom.colored.IMGView;

public final class ViewLinesProgressBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelProgress;

  @NonNull
  public final IMGView lineProgressBackground;

  @NonNull
  public final IMGView lineProgressForeground;

  /**
   * This container is a second IMGConstraintLayout, distinct from the root, and is found under
   * R.id.lines_container. The lookup searches the root's children, so the root itself is never
   * returned for this id.
   */
  @NonNull
  public final IMGConstraintLayout linesContainer;

  /**
   * lineProgressBackground and lineProgressForeground share the IMGView type, so exchanging their
   * arguments here or in bind would compile and silently swap the two lines.
   */
  private ViewLinesProgressBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelProgress, @NonNull IMGView lineProgressBackground,
      @NonNull IMGView lineProgressForeground, @NonNull IMGConstraintLayout linesContainer) {
    this.rootView = rootView;
    this.labelProgress = labelProgress;
    this.lineProgressBackground = lineProgressBackground;
    this.lineProgressForeground = lineProgressForeground;
    this.linesContainer = linesContainer;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinesProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinesProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent, when given, only provides layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_lines_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinesProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If label_progress and line_progress_background exist but line_progress_foreground does not,
    // id is R.id.line_progress_foreground at the break, and that name goes into the message.
    missingId: {
      id = R.id.label_progress;
      IMGTextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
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

      id = R.id.lines_container;
      IMGConstraintLayout linesContainer = ViewBindings.findChildViewById(rootView, id);
      if (linesContainer == null) {
        break missingId;
      }

      return new ViewLinesProgressBinding((IMGConstraintLayout) rootView, labelProgress,
          lineProgressBackground, lineProgressForeground, linesContainer);
    }
    // This line is reached only through a break. id then holds the first of the four lookups that
    // returned null, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
