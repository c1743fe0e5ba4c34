/*
 * Wraps one inflated _row_check_text_register tree and keeps direct references to its checkbox and
 * label, so callers do not search the tree again. Either inflate overload builds the tree and
 * passes it to bind. bind can also take a tree that was inflated elsewhere. It finds each required
 * child by id and returns a complete holder or throws.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryCheckbox;

@SuppressWarnings("ALL")
public final class RowCheckTextRegisterBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryCheckbox checkAcceptTerms;

  @NonNull
  public final IMGTextView labelAcceptTerms;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private RowCheckTextRegisterBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryCheckbox checkAcceptTerms, @NonNull IMGTextView labelAcceptTerms) {
    this.rootView = rootView;
    this.checkAcceptTerms = checkAcceptTerms;
    this.labelAcceptTerms = labelAcceptTerms;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckTextRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckTextRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout._row_check_text_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckTextRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkAcceptTerms;
      IMGSecondaryCheckbox checkAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkAcceptTerms == null) {
        break missingId;
      }

      id = R.id.labelAcceptTerms;
      IMGTextView labelAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (labelAcceptTerms == null) {
        break missingId;
      }

      // All lookups succeeded here, but the cast still throws ClassCastException if the root is
      // not an IMGConstraintLayout.
      return new RowCheckTextRegisterBinding((IMGConstraintLayout) rootView, checkAcceptTerms,
          labelAcceptTerms);
    }
    // getResourceName turns the numeric id into a readable name. For example, with only the label
    // absent, the message ends in "id/labelAcceptTerms".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
