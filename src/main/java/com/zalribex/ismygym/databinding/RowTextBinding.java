/*
 * Binds a row whose root is a RowText to its one required text child, textName. Both inflate
 * methods inflate the row layout and end in bind, and bind can also be given a root inflated
 * elsewhere. bind either returns the binding or throws a NullPointerException naming the missing
 * id, so textName is never null on a returned binding.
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
import com.zalribex.ismygym.partials.RowText;

public final class RowTextBinding implements ViewBinding {
  @NonNull
  private final RowText rootView;

  @NonNull
  public final IMGTextView textName;

  private RowTextBinding(@NonNull RowText rootView, @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RowText getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a null parent with attachToParent true fails at
    // the addView below.
    View root = inflater.inflate(R.layout._row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTextBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block through break is the only way to reach the exception, and id then still
    // holds R.id.textName.
    missingId: {
      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a RowText throws ClassCastException here.
      return new RowTextBinding((RowText) rootView, textName);
    }
    // The message carries the id's resource name, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
