/*
 * Binds a two-label layout, a key label and a value label, under an IMGConstraintLayout root. The
 * inflate overloads create the view and funnel into bind, so every path ends in the same checks.
 * bind looks up label_key and then label_value. It returns a binding only when both are found and
 * otherwise throws with the name of the first missing id.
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

public final class ViewHolderExerciseRmNestedBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelKey;

  @NonNull
  public final IMGTextView labelValue;

  private ViewHolderExerciseRmNestedBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelKey, @NonNull IMGTextView labelValue) {
    this.rootView = rootView;
    this.labelKey = labelKey;
    this.labelValue = labelValue;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExerciseRmNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExerciseRmNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_holder_exercise_rm_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExerciseRmNestedBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.label_key;
      // Checked first: when both labels are absent, id stays R.id.label_key and that name is
      // reported.
      IMGTextView labelKey = ViewBindings.findChildViewById(rootView, id);
      if (labelKey == null) {
        break missingId;
      }

      id = R.id.label_value;
      // Only checked once label_key is found, so a failure here always reports label_value.
      IMGTextView labelValue = ViewBindings.findChildViewById(rootView, id);
      if (labelValue == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast still needs the root to be an
      // IMGConstraintLayout.
      return new ViewHolderExerciseRmNestedBinding((IMGConstraintLayout) rootView, labelKey,
          labelValue);
    }
    // Built from whichever id broke out of the block, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
