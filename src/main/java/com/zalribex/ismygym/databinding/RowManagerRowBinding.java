/*
 * Binds the _row_manager_row layout, whose root is an IMGSecondaryBackgroundLinearLayout holding
 * one required text view. The root is exposed twice: privately through getRoot and publicly as
 * notificationRootView. bind assigns the same cast root object to both. Only textName is searched
 * for, so it is the only view that can be reported as missing.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;

public final class RowManagerRowBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryBackgroundLinearLayout rootView;

  /**
   * Same instance as rootView. bind assigns the root itself here instead of searching for it, so
   * changes through this field and through getRoot affect one view.
   */
  @NonNull
  public final IMGSecondaryBackgroundLinearLayout notificationRootView;

  @NonNull
  public final IMGOnSecondaryTextView textName;

  private RowManagerRowBinding(@NonNull IMGSecondaryBackgroundLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundLinearLayout notificationRootView,
      @NonNull IMGOnSecondaryTextView textName) {
    this.rootView = rootView;
    this.notificationRootView = notificationRootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public IMGSecondaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the row itself is passed to bind, whose cast needs the row's
    // own class.
    View root = inflater.inflate(R.layout._row_manager_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManagerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup and no null check for this field: the root is cast directly, so it can never be
      // named as missing. A root of another class throws ClassCastException here, before textName
      // is searched.
      IMGSecondaryBackgroundLinearLayout notificationRootView = (IMGSecondaryBackgroundLinearLayout) rootView;

      // This is the only lookup in the block, so when the block is left the message always names
      // textName.
      id = R.id.textName;
      IMGOnSecondaryTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; both casts yield the same object.
      return new RowManagerRowBinding((IMGSecondaryBackgroundLinearLayout) rootView,
          notificationRootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
