/*
 * Wraps a plain settings row made of a title label and an arrow image under an IMGConstraintLayout
 * root. inflate creates the layout and hands the root to bind. bind resolves image_arrow and then
 * label_title, and throws on the first one missing.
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

public final class ViewHolderSettingsNormalRowBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * This is the arrow image found under R.id.image_arrow. The lookup result is assigned to this
   * type without a check, so a different view class at that id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView labelTitle;

  private ViewHolderSettingsNormalRowBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull IMGTextView labelTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsNormalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsNormalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but left detached; it is attached only by
    // the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_settings_normal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsNormalRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If image_arrow is missing, the first break fires with id still set to R.id.image_arrow, and
    // label_title is never searched for.
    missingId: {
      id = R.id.image_arrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      return new ViewHolderSettingsNormalRowBinding((IMGConstraintLayout) rootView, imageArrow,
          labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
