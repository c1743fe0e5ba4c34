/*
 * Binds an agenda row layout, whose root must be an IMGConstraintLayout, to typed fields. The
 * fields cover its date container with day and month texts, a description, an arrow and two
 * dividers. Every inflate path ends in bind, which resolves all seven children in a fixed order
 * and constructs the binding only when none is missing. Each instance therefore has seven non-null
 * child references plus the root, and keeps no other state.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.IMGView;

public final class RowAgendaBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Its layout id is bottom_divider; the field uses the camel-case form of that name.
   */
  @NonNull
  public final IMGView bottomDivider;

  @NonNull
  public final IMGLinearLayout containerDate;

  @NonNull
  public final IMGArrowImageView imageArrow;

  @NonNull
  public final IMGTextView textDescription;

  /**
   * Declared with the same view type as textMesEvento and textDescription, so only the id tells
   * the three apart.
   */
  @NonNull
  public final IMGTextView textDiaEvento;

  @NonNull
  public final IMGTextView textMesEvento;

  /**
   * Its layout id is vertical_divider, which is the name an exception would show if it is missing.
   */
  @NonNull
  public final IMGView verticalDivider;

  private RowAgendaBinding(@NonNull IMGConstraintLayout rootView, @NonNull IMGView bottomDivider,
      @NonNull IMGLinearLayout containerDate, @NonNull IMGArrowImageView imageArrow,
      @NonNull IMGTextView textDescription, @NonNull IMGTextView textDiaEvento,
      @NonNull IMGTextView textMesEvento, @NonNull IMGView verticalDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.containerDate = containerDate;
    this.imageArrow = imageArrow;
    this.textDescription = textDescription;
    this.textDiaEvento = textDiaEvento;
    this.textMesEvento = textMesEvento;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the row itself. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout._row_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgendaBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checked first, so a row missing several children reports bottom_divider ahead of the
      // others.
      id = R.id.bottom_divider;
      IMGView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.containerDate;
      IMGLinearLayout containerDate = ViewBindings.findChildViewById(rootView, id);
      if (containerDate == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textDescription;
      IMGTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDiaEvento;
      IMGTextView textDiaEvento = ViewBindings.findChildViewById(rootView, id);
      if (textDiaEvento == null) {
        break missingId;
      }

      id = R.id.textMesEvento;
      IMGTextView textMesEvento = ViewBindings.findChildViewById(rootView, id);
      if (textMesEvento == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      IMGView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an IMGConstraintLayout, even when all seven
      // children exist.
      return new RowAgendaBinding((IMGConstraintLayout) rootView, bottomDivider, containerDate,
          imageArrow, textDescription, textDiaEvento, textMesEvento, verticalDivider);
    }
    // Names come from the resource table, not the field names. A missing vertical divider gives a
    // message ending in package:id/vertical_divider, not verticalDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
