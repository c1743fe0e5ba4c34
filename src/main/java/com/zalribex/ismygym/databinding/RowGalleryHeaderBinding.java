/*
 * Binds the gallery header row, a root IMGConstraintLayout holding a header layout and a text
 * label. inflate produces the view tree and calls bind, which resolves both children by id, throws
 * if either is absent, and otherwise wraps them in a holder with final fields.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryGradientLinearLayout;

public final class RowGalleryHeaderBinding implements ViewBinding {
  /**
   * Surfaced by getRoot with its concrete type.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryGradientLinearLayout header;

  @NonNull
  public final IMGOnSecondaryTextView labelGalleryName;

  private RowGalleryHeaderBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryGradientLinearLayout header,
      @NonNull IMGOnSecondaryTextView labelGalleryName) {
    this.rootView = rootView;
    this.header = header;
    this.labelGalleryName = labelGalleryName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the addView that follows
    // does the attaching when asked.
    View root = inflater.inflate(R.layout._row_gallery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // header is looked up before label_gallery_name, so it is the one reported when both are
    // missing.
    missingId: {
      id = R.id.header;
      IMGSecondaryGradientLinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label_gallery_name;
      IMGOnSecondaryTextView labelGalleryName = ViewBindings.findChildViewById(rootView, id);
      if (labelGalleryName == null) {
        break missingId;
      }

      // Cast of the root fails with ClassCastException if the layout root is not an
      // IMGConstraintLayout.
      return new RowGalleryHeaderBinding((IMGConstraintLayout) rootView, header, labelGalleryName);
    }
    // Turns the failing int id into a name such as package:id/label_gallery_name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
