/*
 * Wraps the activity_update_needed layout so callers reach its root and six child views through
 * typed final fields. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each required child by ID, casts the root to IMGPrimaryBackgroundRelativeLayout and
 * hands everything to the private constructor. Because instances come only from bind, a binding
 * never holds a null view; a missing child makes bind throw instead.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.primary.IMGOnPrimaryTextView;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundRelativeLayout;

public final class ActivityUpdateNeededBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundRelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnIrAGooglePlay;

  @NonNull
  public final IMGLinearLayout imageLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final IMGOnPrimaryTextView labelNecesarioActualizar;

  private ActivityUpdateNeededBinding(@NonNull IMGPrimaryBackgroundRelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnIrAGooglePlay,
      @NonNull IMGLinearLayout imageLayout, @NonNull ImageView imageLogo,
      @NonNull ImageView imageLogoText, @NonNull IMGOnPrimaryTextView labelNecesarioActualizar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnIrAGooglePlay = btnIrAGooglePlay;
    this.imageLayout = imageLayout;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.labelNecesarioActualizar = labelNecesarioActualizar;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent and bind receives the right view; parent must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_update_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNeededBinding bind(@NonNull View rootView) {
    // Breaks out of the block to report the first required view that is missing.
    int id;
    // Lookups run in declaration order and stop at the first null, so id holds the missing view's
    // ID; if btn_continue exists but btnIrAGooglePlay does not, the remaining four lookups are
    // skipped.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnIrAGooglePlay;
      Button btnIrAGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnIrAGooglePlay == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      IMGLinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageLogoText;
      ImageView imageLogoText = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoText == null) {
        break missingId;
      }

      id = R.id.labelNecesarioActualizar;
      IMGOnPrimaryTextView labelNecesarioActualizar = ViewBindings.findChildViewById(rootView, id);
      if (labelNecesarioActualizar == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not an
      // IMGPrimaryBackgroundRelativeLayout.
      return new ActivityUpdateNeededBinding((IMGPrimaryBackgroundRelativeLayout) rootView,
          btnContinue, btnIrAGooglePlay, imageLayout, imageLogo, imageLogoText,
          labelNecesarioActualizar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, such as one ending in
    // id/btn_continue, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
