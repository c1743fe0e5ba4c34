/*
 * Inflates the dialog_avatar layout and keeps typed references to its avatar image, progress bar,
 * countdown indicator, name text and root layout. Both inflate overloads end in bind, which finds
 * each child by id, casts the root and passes everything to the private constructor. A binding is
 * therefore only built once every required view has been found. All fields are final and set once.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class DialogAvatarBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView_;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarCountDown;

  @NonNull
  public final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView textName;

  private DialogAvatarBinding(@NonNull IMGConstraintLayout rootView_,
      @NonNull ImageView imageAvatar, @NonNull ProgressBar progressBar,
      @NonNull LinearProgressIndicator progressBarCountDown,
      @NonNull IMGConstraintLayout rootView, @NonNull IMGTextView textName) {
    this.rootView_ = rootView_;
    this.imageAvatar = imageAvatar;
    this.progressBar = progressBar;
    this.progressBarCountDown = progressBarCountDown;
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated view gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // attaching happens by hand below. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageAvatar;
      // findChildViewById searches the children of rootView, not rootView itself. Its result type
      // is inferred from the variable, so a view with this id but a different class fails with
      // ClassCastException.
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_count_down;
      LinearProgressIndicator progressBarCountDown = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCountDown == null) {
        break missingId;
      }

      // The cast comes before the textName lookup. A root that is not an IMGConstraintLayout
      // therefore throws ClassCastException even if textName is missing too.
      IMGConstraintLayout rootLayout = (IMGConstraintLayout) rootView;

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new DialogAvatarBinding(rootLayout, imageAvatar, progressBar,
          progressBarCountDown, rootLayout, textName);
    }
    // id still holds the last id tried. For example, if the textName lookup failed, id is
    // R.id.textName and the message ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
