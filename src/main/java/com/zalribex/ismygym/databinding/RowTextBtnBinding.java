/*
 * Binds a row whose root is an IMGConstraintLayout to an arrow image and a name text, both
 * required. The inflate overloads inflate the row layout, attach it only on request, and hand it
 * to bind. bind resolves the arrow and then the text, and throws a NullPointerException with the
 * first missing id's resource name. Unlike the bindings rooted in a custom row class, no row type
 * is involved; any IMGConstraintLayout root with both ids binds.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class RowTextBtnBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textName;

  private RowTextBtnBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.textName = textName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout._row_text_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextBtnBinding bind(@NonNull View rootView) {
    int id;
    // The arrow is looked up first, so a row missing both children reports image_arrow.
    missingId: {
      // The resource id is image_arrow while the field is imageArrow; changing one spelling
      // without the other breaks this lookup.
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be an IMGConstraintLayout or this cast throws ClassCastException.
      return new RowTextBtnBinding((IMGConstraintLayout) rootView, imageArrow, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
