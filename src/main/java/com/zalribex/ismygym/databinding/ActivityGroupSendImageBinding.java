/*
 * Binds the activity_group_send_image layout, rooted at an IMGLinearLayout, to five final fields.
 * inflate creates the view tree and hands its root to bind. bind finds each required child by id
 * and throws on the first one missing. It wraps the navigationBar view in a nested
 * NavigationBarBinding before building the instance through the private constructor.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ActivityGroupSendImageBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * Typed ImageButton here, though the same id btnSendMessage is bound as an ImageView in the
   * group detail binding; the type is checked against this layout only.
   */
  @NonNull
  public final ImageButton btnSendMessage;

  @NonNull
  public final IMGRelativeLayout containerTextEditor;

  @NonNull
  public final IMGEditText editNewMessage;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final NavigationBarBinding navigationBar;

  /**
   * Private, so every instance has passed the checks in bind and holds non-null views.
   */
  private ActivityGroupSendImageBinding(@NonNull IMGLinearLayout rootView,
      @NonNull ImageButton btnSendMessage, @NonNull IMGRelativeLayout containerTextEditor,
      @NonNull IMGEditText editNewMessage, @NonNull ImageView imagePhoto,
      @NonNull NavigationBarBinding navigationBar) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.containerTextEditor = containerTextEditor;
    this.editNewMessage = editNewMessage;
    this.imagePhoto = imagePhoto;
    this.navigationBar = navigationBar;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's own root, which bind needs;
    // attachment, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_group_send_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      ImageButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.containerTextEditor;
      IMGRelativeLayout containerTextEditor = ViewBindings.findChildViewById(rootView, id);
      if (containerTextEditor == null) {
        break missingId;
      }

      id = R.id.editNewMessage;
      IMGEditText editNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (editNewMessage == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // Only the presence of the navigation bar view is checked here; it is the last required
      // child, so it is reported only when the four views before it exist.
      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      // The root cast throws ClassCastException if the top-level view of the layout is not an
      // IMGLinearLayout.
      return new ActivityGroupSendImageBinding((IMGLinearLayout) rootView, btnSendMessage,
          containerTextEditor, editNewMessage, imagePhoto, binding_navigationBar);
    }
    // Converts the id of the first missing view into its resource name for the message, e.g. a
    // missing imagePhoto gives a name ending in :id/imagePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
