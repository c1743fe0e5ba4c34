/*
 * Binds the blocking-error screen's layout, which has two images and two text views under a
 * primary-background relative layout. inflate creates the tree and hands it to bind. bind checks
 * each view and builds the holder, or throws naming the first missing ID.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.primary.IMGPrimaryBackgroundRelativeLayout;

public final class ActivityBlockingErrorBinding implements ViewBinding {
  @NonNull
  private final IMGPrimaryBackgroundRelativeLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageLogoText;

  @NonNull
  public final TextView textCodigoError;

  @NonNull
  public final TextView textImposibleAcceder;

  private ActivityBlockingErrorBinding(@NonNull IMGPrimaryBackgroundRelativeLayout rootView,
      @NonNull ImageView imageLogo, @NonNull ImageView imageLogoText,
      @NonNull TextView textCodigoError, @NonNull TextView textImposibleAcceder) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imageLogoText = imageLogoText;
    this.textCodigoError = textCodigoError;
    this.textImposibleAcceder = textImposibleAcceder;
  }

  @Override
  @NonNull
  public IMGPrimaryBackgroundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blocking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the four required children in declaration order. Only after all of them are found is
   * the root cast and the holder built.
   */
  @NonNull
  public static ActivityBlockingErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this labeled block to the shared error path, with id still set
    // to the ID that failed.
    missingId: {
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

      id = R.id.textCodigoError;
      TextView textCodigoError = ViewBindings.findChildViewById(rootView, id);
      if (textCodigoError == null) {
        break missingId;
      }

      id = R.id.textImposibleAcceder;
      TextView textImposibleAcceder = ViewBindings.findChildViewById(rootView, id);
      if (textImposibleAcceder == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, which happens only after all four
      // lookups pass.
      return new ActivityBlockingErrorBinding((IMGPrimaryBackgroundRelativeLayout) rootView,
          imageLogo, imageLogoText, textCodigoError, textImposibleAcceder);
    }
    // Example: if both images resolve but textCodigoError does not, the message names
    // R.id.textCodigoError, because it was the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
