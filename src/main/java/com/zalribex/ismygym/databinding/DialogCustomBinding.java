/*
 * Inflates the dialog_custom layout and exposes its title, message, positive and negative buttons,
 * and three inner LinearLayouts as final fields, with the outer LinearLayout as root. Callers go
 * through inflate or bind. bind checks all seven views in a fixed order before calling the private
 * constructor, so a partly bound instance never exists. The first view that cannot be found aborts
 * binding with a NullPointerException that names its resource id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryDarkerBackgroundButton;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customDialogMessage;

  @NonNull
  public final IMGSecondaryDarkerBackgroundButton customDialogNegBtn;

  @NonNull
  public final IMGSecondaryBackgroundButton customDialogPosBtn;

  @NonNull
  public final TextView customDialogTitle;

  @NonNull
  public final LinearLayout customDialogView;

  @NonNull
  public final LinearLayout layoutAdditionalButtons;

  @NonNull
  public final LinearLayout layoutDefaultButtons;

  /**
   * The argument order must match the call in bind exactly. Several parameters share the types
   * LinearLayout or TextView, so swapping two of them would still compile but wire up the wrong
   * views.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView customDialogMessage,
      @NonNull IMGSecondaryDarkerBackgroundButton customDialogNegBtn,
      @NonNull IMGSecondaryBackgroundButton customDialogPosBtn,
      @NonNull TextView customDialogTitle, @NonNull LinearLayout customDialogView,
      @NonNull LinearLayout layoutAdditionalButtons, @NonNull LinearLayout layoutDefaultButtons) {
    this.rootView = rootView;
    this.customDialogMessage = customDialogMessage;
    this.customDialogNegBtn = customDialogNegBtn;
    this.customDialogPosBtn = customDialogPosBtn;
    this.customDialogTitle = customDialogTitle;
    this.customDialogView = customDialogView;
    this.layoutAdditionalButtons = layoutAdditionalButtons;
    this.layoutDefaultButtons = layoutDefaultButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent layout params,
    // which suits content set directly on a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, parent.addView runs below
    // and needs a non-null parent, otherwise a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.customDialogMessage;
      TextView customDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = R.id.customDialogNegBtn;
      // The variable's declared button type drives the generic lookup. If the layout puts a plain
      // Button under this id, the assignment fails with ClassCastException instead of giving null.
      IMGSecondaryDarkerBackgroundButton customDialogNegBtn = ViewBindings.findChildViewById(rootView, id);
      if (customDialogNegBtn == null) {
        break missingId;
      }

      id = R.id.customDialogPosBtn;
      IMGSecondaryBackgroundButton customDialogPosBtn = ViewBindings.findChildViewById(rootView, id);
      if (customDialogPosBtn == null) {
        break missingId;
      }

      id = R.id.customDialogTitle;
      TextView customDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTitle == null) {
        break missingId;
      }

      id = R.id.customDialogView;
      LinearLayout customDialogView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogView == null) {
        break missingId;
      }

      id = R.id.layoutAdditionalButtons;
      LinearLayout layoutAdditionalButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalButtons == null) {
        break missingId;
      }

      id = R.id.layoutDefaultButtons;
      LinearLayout layoutDefaultButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultButtons == null) {
        break missingId;
      }

      // The root cast is checked only here, after all seven lookups succeed. A root of another
      // class throws ClassCastException at this point.
      return new DialogCustomBinding((LinearLayout) rootView, customDialogMessage,
          customDialogNegBtn, customDialogPosBtn, customDialogTitle, customDialogView,
          layoutAdditionalButtons, layoutDefaultButtons);
    }
    // For example, if layoutDefaultButtons is absent, the first six lookups pass, id ends as
    // R.id.layoutDefaultButtons, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
