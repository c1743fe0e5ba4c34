/*
 * Binds a row whose root is a RowSingleText to two required children: an arrow image and a title
 * text. The inflate overloads inflate the row layout, attach it only when asked, and pass it to
 * bind. bind finds the arrow first and the title second, and throws a NullPointerException naming
 * the first one it cannot find. A caller therefore gets either both views or an exception.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowSingleText;

public final class RowSingleTextBinding implements ViewBinding {
  @NonNull
  private final RowSingleText rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textTitle;

  private RowSingleTextBinding(@NonNull RowSingleText rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RowSingleText getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root keeps default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is done by the code below; this requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout._row_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception can report whichever child was absent.
    missingId: {
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Reached only when imageArrow was found, so a missing title is reported only when the arrow
      // is present.
      id = R.id.textTitle;
      IMGTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a RowSingleText throws ClassCastException at this cast.
      return new RowSingleTextBinding((RowSingleText) rootView, imageArrow, textTitle);
    }
    // The failing id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
