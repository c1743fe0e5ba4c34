/*
 * Binds the activity_stop_watch layout to typed references for its gradient root and eleven
 * descendants. Four of these are IMGSecondaryBackgroundLinearLayout views. A caller can inflate
 * through either inflate overload or wrap an existing tree with bind; both paths end in bind. bind
 * looks up each id in declaration order and constructs the binding only when all eleven are
 * present. A missing id stops the search at once and is reported in a NullPointerException, so no
 * partly filled object is ever returned.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryGradientLinearLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;

public final class ActivityStopWatchBinding implements ViewBinding {
  /**
   * Layout root, typed as IMGPrimaryGradientLinearLayout and returned by getRoot.
   */
  @NonNull
  private final IMGPrimaryGradientLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundLinearLayout btnLap;

  @NonNull
  public final IMGSecondaryBackgroundLinearLayout btnPause;

  @NonNull
  public final IMGSecondaryBackgroundLinearLayout btnPlay;

  @NonNull
  public final IMGSecondaryBackgroundLinearLayout btnStop;

  @NonNull
  public final ImageView imagePause;

  @NonNull
  public final IMGTextView labelLapTime;

  @NonNull
  public final IMGOnSecondaryTextView labelLaps;

  @NonNull
  public final IMGTextView labelNumberOfLap;

  @NonNull
  public final IMGLinearLayout layoutWatchOn;

  @NonNull
  public final IMGTextView textTime;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  /**
   * Private, so the only caller is bind, which guarantees that none of these arguments is null.
   */
  private ActivityStopWatchBinding(@NonNull IMGPrimaryGradientLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundLinearLayout btnLap,
      @NonNull IMGSecondaryBackgroundLinearLayout btnPause,
      @NonNull IMGSecondaryBackgroundLinearLayout btnPlay,
      @NonNull IMGSecondaryBackgroundLinearLayout btnStop, @NonNull ImageView imagePause,
      @NonNull IMGTextView labelLapTime, @NonNull IMGOnSecondaryTextView labelLaps,
      @NonNull IMGTextView labelNumberOfLap, @NonNull IMGLinearLayout layoutWatchOn,
      @NonNull IMGTextView textTime, @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.btnLap = btnLap;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.imagePause = imagePause;
    this.labelLapTime = labelLapTime;
    this.labelLaps = labelLaps;
    this.labelNumberOfLap = labelNumberOfLap;
    this.layoutWatchOn = layoutWatchOn;
    this.textTime = textTime;
    this.wrapperList = wrapperList;
  }

  /**
   * Returns the same root view instance that bind received.
   */
  @Override
  @NonNull
  public IMGPrimaryGradientLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching. The root then gets no layout parameters
   * generated from a parent.
   */
  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout root. If it returned
    // parent instead, bind would search the parent.
    View root = inflater.inflate(R.layout.activity_stop_watch, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks are the same whether rootView comes from an inflate overload or from a tree the
   * caller already holds.
   */
  @NonNull
  public static ActivityStopWatchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, used in the error message.
    int id;
    missingId: {
      id = R.id.btnLap;
      IMGSecondaryBackgroundLinearLayout btnLap = ViewBindings.findChildViewById(rootView, id);
      if (btnLap == null) {
        break missingId;
      }

      id = R.id.btnPause;
      IMGSecondaryBackgroundLinearLayout btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      IMGSecondaryBackgroundLinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnStop;
      IMGSecondaryBackgroundLinearLayout btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // Worked order: if both imagePause and textTime were missing, the message would name
      // imagePause, because it is checked first.
      id = R.id.imagePause;
      ImageView imagePause = ViewBindings.findChildViewById(rootView, id);
      if (imagePause == null) {
        break missingId;
      }

      id = R.id.labelLapTime;
      IMGTextView labelLapTime = ViewBindings.findChildViewById(rootView, id);
      if (labelLapTime == null) {
        break missingId;
      }

      id = R.id.labelLaps;
      IMGOnSecondaryTextView labelLaps = ViewBindings.findChildViewById(rootView, id);
      if (labelLaps == null) {
        break missingId;
      }

      id = R.id.labelNumberOfLap;
      IMGTextView labelNumberOfLap = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberOfLap == null) {
        break missingId;
      }

      id = R.id.layoutWatchOn;
      IMGLinearLayout layoutWatchOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchOn == null) {
        break missingId;
      }

      id = R.id.textTime;
      IMGTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The root cast follows the eleven lookups. A root of the wrong type therefore surfaces as
      // ClassCastException only after every id resolves.
      return new ActivityStopWatchBinding((IMGPrimaryGradientLinearLayout) rootView, btnLap,
          btnPause, btnPlay, btnStop, imagePause, labelLapTime, labelLaps, labelNumberOfLap,
          layoutWatchOn, textTime, wrapperList);
    }
    // For a missing wrapperList this yields "com.zalribex.ismygym:id/wrapperList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
