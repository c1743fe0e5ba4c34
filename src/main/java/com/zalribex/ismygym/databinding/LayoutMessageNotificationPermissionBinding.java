/*
 * Inflates the layout_message_notification_permission layout and keeps its one TextView with the
 * IMGConstraintLayout root. Both inflate overloads end in bind, which requires that text view and
 * throws naming its id when it is not found among the root's children.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public final class LayoutMessageNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final TextView labelMessagePermission;

  private LayoutMessageNotificationPermissionBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull TextView labelMessagePermission) {
    this.rootView = rootView;
    this.labelMessagePermission = labelMessagePermission;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageNotificationPermissionBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block. id is set first so the error path can name it.
    int id = R.id.label_message_permission;
    TextView labelMessagePermission = ViewBindings.findChildViewById(rootView, id);
    if (labelMessagePermission == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the text view is found. A root of another class throws
    // ClassCastException instead of the missing-view error.
    return new LayoutMessageNotificationPermissionBinding((IMGConstraintLayout) rootView,
        labelMessagePermission);
  }
}
