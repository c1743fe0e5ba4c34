/*
 * Gives typed, final references to the seventeen required children of the activity_group_detail
 * layout, whose root is an IMGConstraintLayout. inflate builds the tree and passes its root to
 * bind. bind looks each child up by id in a fixed order, throws at the first one missing, and
 * otherwise calls the private constructor with all of them. One child, navigationBar, is stored as
 * a nested NavigationBarBinding rather than a view, so this binding holds another binding, and the
 * navigation bar's views are reached through that nested object.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.HoldButton;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGScrollView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityGroupDetailBinding implements ViewBinding {
  /**
   * Private top-level view, returned by getRoot typed as IMGConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other views; they are bound
   * like any child and, being required, their absence also makes bind throw.
   */
  @NonNull
  public final Barrier barrierSendButtons;

  @NonNull
  public final IMGSecondaryBackgroundButton btnJoinGroup;

  /**
   * HoldButton is an app-defined type; bind requires the view with id btnSendAudio to be a
   * HoldButton or a subclass, otherwise the assignment there throws ClassCastException.
   */
  @NonNull
  public final HoldButton btnSendAudio;

  /**
   * Typed ImageView here, while the view under the same id btnSendMessage is an ImageButton in the
   * send-image binding; each binding checks only its own layout's view type.
   */
  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final IMGConstraintLayout containerFooter;

  @NonNull
  public final IMGScrollView containerJoinGroup;

  @NonNull
  public final IMGLinearLayout containerMessage;

  @NonNull
  public final IMGEditText editNewMessage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageButton imageAttachPhoto;

  @NonNull
  public final IMGTextView labelJoinGroup;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final IMGTextView labelRecordingRemainingTime;

  @NonNull
  public final IMGTextView labelRecordingTime;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * A nested binding rather than a View: bind wraps the view found under id navigationBar with
   * NavigationBarBinding.bind, and callers reach the bar's contents through this object.
   */
  @NonNull
  public final NavigationBarBinding navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityGroupDetailBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull Barrier barrierSendButtons, @NonNull IMGSecondaryBackgroundButton btnJoinGroup,
      @NonNull HoldButton btnSendAudio, @NonNull ImageView btnSendMessage,
      @NonNull IMGConstraintLayout containerFooter, @NonNull IMGScrollView containerJoinGroup,
      @NonNull IMGLinearLayout containerMessage, @NonNull IMGEditText editNewMessage,
      @NonNull Guideline guidelineBottom, @NonNull ImageButton imageAttachPhoto,
      @NonNull IMGTextView labelJoinGroup, @NonNull IMGTextView labelMessage,
      @NonNull IMGTextView labelRecordingRemainingTime, @NonNull IMGTextView labelRecordingTime,
      @NonNull LottieAnimationView lottieView, @NonNull NavigationBarBinding navigationBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barrierSendButtons = barrierSendButtons;
    this.btnJoinGroup = btnJoinGroup;
    this.btnSendAudio = btnSendAudio;
    this.btnSendMessage = btnSendMessage;
    this.containerFooter = containerFooter;
    this.containerJoinGroup = containerJoinGroup;
    this.containerMessage = containerMessage;
    this.editNewMessage = editNewMessage;
    this.guidelineBottom = guidelineBottom;
    this.imageAttachPhoto = imageAttachPhoto;
    this.labelJoinGroup = labelJoinGroup;
    this.labelMessage = labelMessage;
    this.labelRecordingRemainingTime = labelRecordingRemainingTime;
    this.labelRecordingTime = labelRecordingTime;
    this.lottieView = lottieView;
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent;
    // the parent, if given, only provides layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_group_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // The resource id is barrier_send_buttons while the field is barrierSendButtons; likewise
      // guideline_bottom and the two label_recording ids map to camelCase fields, so a search for
      // the field name will not find the id in the layout file.
      id = R.id.barrier_send_buttons;
      Barrier barrierSendButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierSendButtons == null) {
        break missingId;
      }

      id = R.id.btnJoinGroup;
      IMGSecondaryBackgroundButton btnJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinGroup == null) {
        break missingId;
      }

      // Checked before the message views, so a layout lacking several views reports btnSendAudio
      // ahead of editNewMessage or recyclerView.
      id = R.id.btnSendAudio;
      HoldButton btnSendAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAudio == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.containerFooter;
      IMGConstraintLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.containerJoinGroup;
      IMGScrollView containerJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerJoinGroup == null) {
        break missingId;
      }

      id = R.id.containerMessage;
      IMGLinearLayout containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.editNewMessage;
      IMGEditText editNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (editNewMessage == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imageAttachPhoto;
      ImageButton imageAttachPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachPhoto == null) {
        break missingId;
      }

      id = R.id.labelJoinGroup;
      IMGTextView labelJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelJoinGroup == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_recording_remaining_time;
      IMGTextView labelRecordingRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordingRemainingTime == null) {
        break missingId;
      }

      id = R.id.label_recording_time;
      IMGTextView labelRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (labelRecordingTime == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence is checked here; its contents are left
      // to NavigationBarBinding.bind.
      id = R.id.navigationBar;
      View navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }
      // The nested layout is bound at once, before recyclerView is looked up, so any exception
      // from NavigationBarBinding.bind leaves this method before recyclerView is checked.
      NavigationBarBinding binding_navigationBar = NavigationBarBinding.bind(navigationBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the layout's top-level view is not an IMGConstraintLayout.
      return new ActivityGroupDetailBinding((IMGConstraintLayout) rootView, barrierSendButtons,
          btnJoinGroup, btnSendAudio, btnSendMessage, containerFooter, containerJoinGroup,
          containerMessage, editNewMessage, guidelineBottom, imageAttachPhoto, labelJoinGroup,
          labelMessage, labelRecordingRemainingTime, labelRecordingTime, lottieView,
          binding_navigationBar, recyclerView);
    }
    // Reports only the first missing view in lookup order, e.g. with both lottieView and
    // recyclerView absent the message names lottieView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
