/*
 * Wraps the routine exercise row layout, exposing only its root IMGConstraintLayout. inflate
 * builds the layout, and bind casts the root without looking up any children.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public final class ViewHolderRoutineExerciseBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  private ViewHolderRoutineExerciseBinding(@NonNull IMGConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderRoutineExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderRoutineExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_routine_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderRoutineExerciseBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, so it is rejected up front
    // with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with ClassCastException.
    return new ViewHolderRoutineExerciseBinding((IMGConstraintLayout) rootView);
  }
}
