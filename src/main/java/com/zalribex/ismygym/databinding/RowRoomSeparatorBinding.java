/*
 * Binds a row layout whose root is a RowRoomSeparator and whose one required child is
 * labelHacerReserva, an IMGOnSecondaryTextView. Callers can inflate through either inflate method,
 * both of which hand the new view to bind, or call bind on an existing root. A missing child ends
 * in a NullPointerException built from the id's resource name, so a binding never holds a null
 * field.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.partials.RowRoomSeparator;

public final class RowRoomSeparatorBinding implements ViewBinding {
  @NonNull
  private final RowRoomSeparator rootView;

  @NonNull
  public final IMGOnSecondaryTextView labelHacerReserva;

  private RowRoomSeparatorBinding(@NonNull RowRoomSeparator rootView,
      @NonNull IMGOnSecondaryTextView labelHacerReserva) {
    this.rootView = rootView;
    this.labelHacerReserva = labelHacerReserva;
  }

  @Override
  @NonNull
  public RowRoomSeparator getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRoomSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRoomSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here, and the add happens on the next lines,
    // so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout._row_room_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRoomSeparatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only route to the exception; reaching the return inside it skips
    // the error path entirely.
    missingId: {
      id = R.id.labelHacerReserva;
      IMGOnSecondaryTextView labelHacerReserva = ViewBindings.findChildViewById(rootView, id);
      if (labelHacerReserva == null) {
        break missingId;
      }

      return new RowRoomSeparatorBinding((RowRoomSeparator) rootView, labelHacerReserva);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
