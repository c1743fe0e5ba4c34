/*
 * Ties the form footer row layout to typed references for its single send button. inflate builds
 * the tree from R.layout._row_form_field_footer and passes the root to bind. bind finds btn_send,
 * throws a NullPointerException naming the id if it is absent, and otherwise casts the root to
 * IMGConstraintLayout.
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
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class RowFormFieldFooterBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSend;

  /**
   * Private, so btnSend is never null in a constructed binding.
   */
  private RowFormFieldFooterBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnSend) {
    this.rootView = rootView;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the footer root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout._row_form_field_footer, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldFooterBinding bind(@NonNull View rootView) {
    // A single required view is checked directly, so no labeled block is needed to carry the
    // failing id.
    int id = R.id.btn_send;
    IMGSecondaryBackgroundButton btnSend = ViewBindings.findChildViewById(rootView, id);
    if (btnSend == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the layout root is an IMGConstraintLayout.
    return new RowFormFieldFooterBinding((IMGConstraintLayout) rootView, btnSend);
  }
}
