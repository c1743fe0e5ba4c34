/*
 * Gives typed access to the exercise-description row: an IMGConstraintLayout root and the
 * IMGTextView labelDescription inside it. Views come from inflate, which builds the tree under an
 * optional parent and then calls bind, or from bind applied directly to an existing tree.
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

public final class ViewHolderExerciseDescriptionBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelDescription;

  private ViewHolderExerciseDescriptionBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelDescription) {
    this.rootView = rootView;
    this.labelDescription = labelDescription;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; when attachToParent is true the root is added with
    // addView instead, so the same root object is what gets bound either way.
    View root = inflater.inflate(R.layout.view_holder_exercise_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null result for label_description breaks out of this block to the throw below, which
    // reports the missing ID as a NullPointerException instead of returning a partial binding.
    missingId: {
      id = R.id.label_description;
      IMGTextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      return new ViewHolderExerciseDescriptionBinding((IMGConstraintLayout) rootView,
          labelDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
