/*
 * Binds the NFC tag writer screen layout: inflate builds activity_nfc_tag_writer, and bind pulls
 * out a write-mode button and two text labels under a ConstraintLayout root. Lookups run in the
 * order button, data label, message label, and stop at the first one missing, so when several are
 * absent only the earliest is named in the exception.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityNfcTagWriterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnWriteMode;

  @NonNull
  public final TextView labelData;

  @NonNull
  public final TextView labelMessage;

  private ActivityNfcTagWriterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnWriteMode, @NonNull TextView labelData,
      @NonNull TextView labelMessage) {
    this.rootView = rootView;
    this.btnWriteMode = btnWriteMode;
    this.labelData = labelData;
    this.labelMessage = labelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcTagWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcTagWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when a parent is given, its layout params
    // are still applied to the root.
    View root = inflater.inflate(R.layout.activity_nfc_tag_writer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcTagWriterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_write_mode;
      // The expected type comes from this variable, so a view found under this id but of a
      // different class fails the cast with ClassCastException rather than giving null.
      IMGSecondaryBackgroundButton btnWriteMode = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteMode == null) {
        break missingId;
      }

      id = R.id.label_data;
      TextView labelData = ViewBindings.findChildViewById(rootView, id);
      if (labelData == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      return new ActivityNfcTagWriterBinding((ConstraintLayout) rootView, btnWriteMode, labelData,
          labelMessage);
    }
    // id holds the value set just before the failed lookup, e.g. R.id.label_data when the button
    // was found but the data label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
