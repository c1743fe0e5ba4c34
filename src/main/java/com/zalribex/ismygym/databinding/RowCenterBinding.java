/*
 * Binds a center row layout, whose root must be a RowCenter, to typed fields for its right arrow,
 * its main content container and its name text. The inflate overloads build the tree and pass it
 * to bind, which can also wrap an existing tree. bind checks each of the three children in turn
 * and throws on the first one absent. Any binding it returns therefore holds all of them.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowCenter;

public final class RowCenterBinding implements ViewBinding {
  @NonNull
  private final RowCenter rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final IMGRelativeLayout mainContentLayout;

  @NonNull
  public final IMGTextView textNombreGimnasio;

  /**
   * Private: bind is the only caller, so the arguments are already known to be non-null.
   */
  private RowCenterBinding(@NonNull RowCenter rootView, @NonNull ImageView imgArrowRight,
      @NonNull IMGRelativeLayout mainContentLayout, @NonNull IMGTextView textNombreGimnasio) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.mainContentLayout = mainContentLayout;
    this.textNombreGimnasio = textNombreGimnasio;
  }

  @Override
  @NonNull
  public RowCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container reach the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflater returns the row rather than the parent. Attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout._row_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The arrow is checked first, then the content layout, then the text. When several are
      // missing, the earliest in this order is reported.
      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      // Looked up from the root, like the other children, so the text need not sit inside this
      // layout for the lookup to succeed.
      IMGRelativeLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.textNombreGimnasio;
      IMGTextView textNombreGimnasio = ViewBindings.findChildViewById(rootView, id);
      if (textNombreGimnasio == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RowCenter.
      return new RowCenterBinding((RowCenter) rootView, imgArrowRight, mainContentLayout,
          textNombreGimnasio);
    }
    // If only the content layout is missing, id still holds R.id.mainContentLayout and the message
    // ends in package:id/mainContentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
