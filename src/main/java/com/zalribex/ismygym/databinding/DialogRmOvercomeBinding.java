/*
 * Inflates the dialog_rm_overcome layout and keeps its close button, tinted image, four text
 * labels, an inner main_view layout and the root layout. inflate leads to bind, which looks up
 * seven children in order. bind then casts the root once and passes it twice to the private
 * constructor, so getRoot and the public rootView field refer to the same object. Any missing
 * child ends binding with a NullPointerException naming its id.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class DialogRmOvercomeBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView_;

  @NonNull
  public final IMGSecondaryBackgroundButton btnClose;

  @NonNull
  public final SecondaryTintImageView imageview;

  @NonNull
  public final IMGTextView labelHeader;

  @NonNull
  public final IMGTextView labelNewValue;

  @NonNull
  public final IMGTextView labelOldValue;

  @NonNull
  public final IMGTextView labelTitle;

  /**
   * main_view is found with findChildViewById, which searches only below the root, so it is a
   * nested layout distinct from rootView.
   */
  @NonNull
  public final IMGConstraintLayout mainView;

  @NonNull
  public final IMGConstraintLayout rootView;

  /**
   * Both the first and the last parameter receive the root. The public rootView field and getRoot
   * therefore agree.
   */
  private DialogRmOvercomeBinding(@NonNull IMGConstraintLayout rootView_,
      @NonNull IMGSecondaryBackgroundButton btnClose, @NonNull SecondaryTintImageView imageview,
      @NonNull IMGTextView labelHeader, @NonNull IMGTextView labelNewValue,
      @NonNull IMGTextView labelOldValue, @NonNull IMGTextView labelTitle,
      @NonNull IMGConstraintLayout mainView, @NonNull IMGConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imageview = imageview;
    this.labelHeader = labelHeader;
    this.labelNewValue = labelNewValue;
    this.labelOldValue = labelOldValue;
    this.labelTitle = labelTitle;
    this.mainView = mainView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogRmOvercomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRmOvercomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. When attachToParent is true the view is added below,
    // and parent must be non-null for that call.
    View root = inflater.inflate(R.layout.dialog_rm_overcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRmOvercomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      // The lookup's type comes from the variable. A view with id btn_close that is not an
      // IMGSecondaryBackgroundButton fails with ClassCastException at this assignment.
      IMGSecondaryBackgroundButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageview;
      SecondaryTintImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.label_header;
      IMGTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.label_new_value;
      IMGTextView labelNewValue = ViewBindings.findChildViewById(rootView, id);
      if (labelNewValue == null) {
        break missingId;
      }

      id = R.id.label_old_value;
      IMGTextView labelOldValue = ViewBindings.findChildViewById(rootView, id);
      if (labelOldValue == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.main_view;
      IMGConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root of another class throws
      // ClassCastException instead of the missing-view message.
      IMGConstraintLayout rootLayout = (IMGConstraintLayout) rootView;

      return new DialogRmOvercomeBinding(rootLayout, btnClose, imageview,
          labelHeader, labelNewValue, labelOldValue, labelTitle, mainView, rootLayout);
    }
    // For example, if every label exists but main_view does not, id is R.id.main_view when the
    // block breaks, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
