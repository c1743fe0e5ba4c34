/*
 * Binds the _row_loading layout, whose root is a ZSRowLoading holding a single required text view.
 * With only one child to check, bind uses a plain if instead of the labelled block used where
 * several lookups can fail. A missing textLoading ends in a NullPointerException that carries the
 * resource name.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.zs.partials.ZSRowLoading;

public final class RowLoadingBinding implements ViewBinding {
  @NonNull
  private final ZSRowLoading rootView;

  @NonNull
  public final IMGTextView textLoading;

  /**
   * Private; only bind creates instances, after the lookup has succeeded.
   */
  private RowLoadingBinding(@NonNull ZSRowLoading rootView, @NonNull IMGTextView textLoading) {
    this.rootView = rootView;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public ZSRowLoading getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the loading row itself and not the parent.
    View root = inflater.inflate(R.layout._row_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.textLoading;
    // Searches below rootView for the id; a view with that id but another class throws
    // ClassCastException rather than yielding null.
    IMGTextView textLoading = ViewBindings.findChildViewById(rootView, id);
    if (textLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ZSRowLoading, or this cast throws ClassCastException.
    return new RowLoadingBinding((ZSRowLoading) rootView, textLoading);
  }
}
