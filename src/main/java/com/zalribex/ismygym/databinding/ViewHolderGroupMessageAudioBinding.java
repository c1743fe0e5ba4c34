/*
 * Binds the views of the audio group-message row layout to typed fields, so callers can reach the
 * play/pause button, slider, author views and time labels without repeated lookups. Either inflate
 * overload creates view_holder_group_message_audio and passes its root to bind. bind looks up each
 * required child by id in a fixed order. If one is absent it throws a NullPointerException naming
 * it; otherwise it builds the immutable binding through the private constructor. The root stays
 * private and is reached through getRoot.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderGroupMessageAudioBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to IMGConstraintLayout, so a root
   * of any other type fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final SecondaryTintImageView btnPlayPause;

  @NonNull
  public final IMGConstraintLayout containerAudio;

  @NonNull
  public final IMGLinearLayout containerAuthor;

  @NonNull
  public final CircleImageView imageAuthor;

  @NonNull
  public final IMGTextView labelAuthor;

  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView labelRemainingTime;

  @NonNull
  public final IMGTextView labelTime;

  @NonNull
  public final Slider slider;

  /**
   * Private, so every instance comes from bind after all nine children were found; each argument
   * is stored exactly as passed.
   */
  private ViewHolderGroupMessageAudioBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull SecondaryTintImageView btnPlayPause, @NonNull IMGConstraintLayout containerAudio,
      @NonNull IMGLinearLayout containerAuthor, @NonNull CircleImageView imageAuthor,
      @NonNull IMGTextView labelAuthor, @NonNull IMGTextView labelDate,
      @NonNull IMGTextView labelRemainingTime, @NonNull IMGTextView labelTime,
      @NonNull Slider slider) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.containerAudio = containerAudio;
    this.containerAuthor = containerAuthor;
    this.imageAuthor = imageAuthor;
    this.labelAuthor = labelAuthor;
    this.labelDate = labelDate;
    this.labelRemainingTime = labelRemainingTime;
    this.labelTime = labelTime;
    this.slider = slider;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but passing parent still lets it build layout
    // params from the parent's type. Attaching is done by addView below, so attachToParent true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.view_holder_group_message_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupMessageAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if btn_play_pause is found but container_audio is
      // not, the block is left with id holding R.id.container_audio and the remaining seven views
      // are never searched.
      id = R.id.btn_play_pause;
      // findChildViewById returns null when no matching view is found, and each null check depends
      // on that instead of an exception.
      SecondaryTintImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.container_audio;
      IMGConstraintLayout containerAudio = ViewBindings.findChildViewById(rootView, id);
      if (containerAudio == null) {
        break missingId;
      }

      id = R.id.containerAuthor;
      IMGLinearLayout containerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthor == null) {
        break missingId;
      }

      id = R.id.imageAuthor;
      CircleImageView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.labelAuthor;
      IMGTextView labelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (labelAuthor == null) {
        break missingId;
      }

      id = R.id.labelDate;
      IMGTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_remaining_time;
      IMGTextView labelRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingTime == null) {
        break missingId;
      }

      id = R.id.label_time;
      IMGTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root view itself must still be an
      // IMGConstraintLayout for the cast.
      return new ViewHolderGroupMessageAudioBinding((IMGConstraintLayout) rootView, btnPlayPause,
          containerAudio, containerAuthor, imageAuthor, labelAuthor, labelDate,
          labelRemainingTime, labelTime, slider);
    }
    // Converts the int id left by the failed lookup into its full package:type/entry resource
    // name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
