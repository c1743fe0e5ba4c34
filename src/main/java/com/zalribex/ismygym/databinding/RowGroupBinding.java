/*
 * Binds a row layout whose root is a RowGroup and whose children are an arrow image and two text
 * labels. inflate creates the layout and calls bind; bind finds each child by id, constructs the
 * holder only if all three exist, and otherwise throws naming the first missing id.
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
import com.zalribex.ismygym.partials.RowGroup;

public final class RowGroupBinding implements ViewBinding {
  /**
   * Typed as RowGroup so getRoot returns that class without a cast by the caller.
   */
  @NonNull
  private final RowGroup rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textNewMessages;

  @NonNull
  public final IMGTextView textTitle;

  private RowGroupBinding(@NonNull RowGroup rootView, @NonNull IMGArrowImageView imageArrow,
      @NonNull IMGTextView textNewMessages, @NonNull IMGTextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textNewMessages = textNewMessages;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RowGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done once by addView when attachToParent
    // is set.
    View root = inflater.inflate(R.layout._row_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGroupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // Lookups go imageArrow, textNewMessages, textTitle; the first null ends the search.
    missingId: {
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textNewMessages;
      IMGTextView textNewMessages = ViewBindings.findChildViewById(rootView, id);
      if (textNewMessages == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RowGroup.
      return new RowGroupBinding((RowGroup) rootView, imageArrow, textNewMessages, textTitle);
    }
    // Example: a missing textTitle leaves id at R.id.textTitle, so the message ends in
    // id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
