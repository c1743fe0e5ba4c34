/*
 * Binds the host row, whose root is a ZSRowHost containing two text views. inflate builds the
 * layout and passes its root to bind; bind finds both text views by id and returns the holder, or
 * throws naming the first absent one.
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
import com.zalribex.zs.partials.ZSRowHost;

public final class RowHostBinding implements ViewBinding {
  /**
   * Returned by getRoot as ZSRowHost.
   */
  @NonNull
  private final ZSRowHost rootView;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textUrl;

  private RowHostBinding(@NonNull ZSRowHost rootView, @NonNull IMGTextView textName,
      @NonNull IMGTextView textUrl) {
    this.rootView = rootView;
    this.textName = textName;
    this.textUrl = textUrl;
  }

  @Override
  @NonNull
  public ZSRowHost getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout._row_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHostBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // textName is checked before textUrl, so it is the one named when both are missing.
    missingId: {
      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUrl;
      IMGTextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ZSRowHost.
      return new RowHostBinding((ZSRowHost) rootView, textName, textUrl);
    }
    // Example: textName present, textUrl absent gives a message ending in id/textUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
