/*
 * Binds a small layout that holds a RecyclerView and a separator view under an IMGConstraintLayout
 * root. inflate creates the layout without attaching it, adds it to the parent only on request,
 * and passes it to bind. bind requires both children: it checks recyclerview_rm and then
 * separator, and throws naming the first one that is missing.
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

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGView;

public final class ViewHolderExerciseRmBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Exposed as a plain RecyclerView. Nothing here sets an adapter or layout manager, so the caller
   * must configure it before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerviewRm;

  @NonNull
  public final IMGView separator;

  private ViewHolderExerciseRmBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewRm, @NonNull IMGView separator) {
    this.rootView = rootView;
    this.recyclerviewRm = recyclerviewRm;
    this.separator = separator;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseRmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseRmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout params from it. The false flag keeps
    // the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.view_holder_exercise_rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseRmBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_rm;
      // Checked first, so if both children are missing the error names recyclerview_rm.
      RecyclerView recyclerviewRm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRm == null) {
        break missingId;
      }

      id = R.id.separator;
      IMGView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Casting the root to IMGConstraintLayout fails with ClassCastException if the layout's
      // top-level view is of another type.
      return new ViewHolderExerciseRmBinding((IMGConstraintLayout) rootView, recyclerviewRm,
          separator);
    }
    // The resource name of the missing id makes the exception text readable where the raw integer
    // would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
