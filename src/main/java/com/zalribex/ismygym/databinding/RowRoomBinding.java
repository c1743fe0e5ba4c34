/*
 * Holds the views of an inflated row whose root is a RowRoom, with one required text child,
 * textNombreSala. The two inflate methods both end in bind, and bind can also be called on a view
 * inflated elsewhere. bind finds the child by id and throws a NullPointerException that names the
 * missing id, so it never returns a binding with a null field.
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
import com.zalribex.ismygym.partials.RowRoom;

public final class RowRoomBinding implements ViewBinding {
  @NonNull
  private final RowRoom rootView;

  @NonNull
  public final IMGTextView textNombreSala;

  private RowRoomBinding(@NonNull RowRoom rootView, @NonNull IMGTextView textNombreSala) {
    this.rootView = rootView;
    this.textNombreSala = textNombreSala;
  }

  @Override
  @NonNull
  public RowRoom getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view. The code below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout._row_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup, so a break leaves the failing id in place for the error
    // message after the block.
    missingId: {
      id = R.id.textNombreSala;
      IMGTextView textNombreSala = ViewBindings.findChildViewById(rootView, id);
      if (textNombreSala == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RowRoom.
      return new RowRoomBinding((RowRoom) rootView, textNombreSala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
