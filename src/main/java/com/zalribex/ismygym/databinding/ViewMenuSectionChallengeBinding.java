/*
 * Gives typed access to the view_menu_section_challenge layout: three text labels, an icon and the
 * root layout. Inflate creates the hierarchy and hands it to bind, which checks each required
 * child in a fixed order and either returns a fully populated instance or throws. The public
 * sectionRootView field and getRoot return the same view, because bind takes the root by cast
 * rather than by searching for it.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundLinearLayout;

public final class ViewMenuSectionChallengeBinding implements ViewBinding {
  @NonNull
  private final IMGSecondaryBackgroundLinearLayout rootView;

  @NonNull
  public final IMGTextView labelChallengeName;

  @NonNull
  public final IMGTextView labelLetsJoin;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final ImageView sectionIcon;

  /**
   * Holds the root itself, identical to what getRoot returns.
   */
  @NonNull
  public final IMGSecondaryBackgroundLinearLayout sectionRootView;

  private ViewMenuSectionChallengeBinding(@NonNull IMGSecondaryBackgroundLinearLayout rootView,
      @NonNull IMGTextView labelChallengeName, @NonNull IMGTextView labelLetsJoin,
      @NonNull IMGTextView labelMessage, @NonNull ImageView sectionIcon,
      @NonNull IMGSecondaryBackgroundLinearLayout sectionRootView) {
    this.rootView = rootView;
    this.labelChallengeName = labelChallengeName;
    this.labelLetsJoin = labelLetsJoin;
    this.labelMessage = labelMessage;
    this.sectionIcon = sectionIcon;
    this.sectionRootView = sectionRootView;
  }

  @Override
  @NonNull
  public IMGSecondaryBackgroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuSectionChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuSectionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the parent supply layout
    // params without the inflater attaching it; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_menu_section_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuSectionChallengeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction, so reaching the return means all four children were found.
    missingId: {
      id = R.id.labelChallengeName;
      IMGTextView labelChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (labelChallengeName == null) {
        break missingId;
      }

      id = R.id.labelLetsJoin;
      IMGTextView labelLetsJoin = ViewBindings.findChildViewById(rootView, id);
      if (labelLetsJoin == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if labelMessage and sectionIcon are both missing only
      // labelMessage is reported.
      id = R.id.sectionIcon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      IMGSecondaryBackgroundLinearLayout sectionRootView = (IMGSecondaryBackgroundLinearLayout) rootView;

      return new ViewMenuSectionChallengeBinding((IMGSecondaryBackgroundLinearLayout) rootView,
          labelChallengeName, labelLetsJoin, labelMessage, sectionIcon, sectionRootView);
    }
    // getResourceName yields a "package:id/name" string, for example
    // "com.zalribex.ismygym:id/labelLetsJoin" when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
