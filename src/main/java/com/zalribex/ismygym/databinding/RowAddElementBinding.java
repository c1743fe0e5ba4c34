/*
 * Binds a row layout with an arrow image and a text, whose root must be an IMGLinearLayout, to
 * typed fields. Inflating and binding an existing tree both end in bind. bind confirms both
 * children before calling the private constructor, so each returned binding holds non-null
 * references.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowAddElementBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView text;

  private RowAddElementBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView text) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.text = text;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation applies no container layout params to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the row; manual attachment below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout._row_add_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddElementBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The arrow is looked up before the text, so it is the one reported when both are absent.
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.text;
      IMGTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an IMGLinearLayout.
      return new RowAddElementBinding((IMGLinearLayout) rootView, imageArrow, text);
    }
    // With the arrow present and the text missing, the message ends in package:id/text, the full
    // name of R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
