/*
 * Binds a section header layout whose only required child is a single label under an
 * IMGConstraintLayout root. inflate builds the view, attaches it only when asked, and passes it to
 * bind. bind either returns a binding holding the label or throws a NullPointerException naming
 * the missing id.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;

public final class ViewHolderExerciseSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGOnSecondaryTextView label;

  private ViewHolderExerciseSectionHeaderBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGOnSecondaryTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the header root itself. The optional addView that follows is
    // the only attaching step.
    View root = inflater.inflate(R.layout.view_holder_exercise_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseSectionHeaderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one required view, any missing-view failure in this method reports R.id.label.
      id = R.id.label;
      IMGOnSecondaryTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not an
      // IMGConstraintLayout.
      return new ViewHolderExerciseSectionHeaderBinding((IMGConstraintLayout) rootView, label);
    }
    // Only reached when the label lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
