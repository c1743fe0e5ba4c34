/*
 * Wraps a settings row with a title label and a switch, rooted in an IMGLinearLayout. inflate
 * builds the layout and bind resolves the switch and then the title. A holder is returned only
 * when both exist; otherwise bind throws with the resource name of whichever lookup failed first.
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
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondarySwitch;

public final class ViewHolderSettingsCheckBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  /**
   * This holds the switch found under R.id.imageview_check. findChildViewById returns it without a
   * type check, so the layout must declare an IMGSecondarySwitch there or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final IMGSecondarySwitch imageviewCheck;

  @NonNull
  public final IMGTextView labelTitle;

  private ViewHolderSettingsCheckBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondarySwitch imageviewCheck, @NonNull IMGTextView labelTitle) {
    this.rootView = rootView;
    this.imageviewCheck = imageviewCheck;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_settings_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // If imageview_check is present but label_title is absent, id holds R.id.label_title when the
    // break runs, so the message names label_title.
    missingId: {
      id = R.id.imageview_check;
      IMGSecondarySwitch imageviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCheck == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The root is cast to IMGLinearLayout, unlike most rows here, so this layout's top view must
      // be that class.
      return new ViewHolderSettingsCheckBinding((IMGLinearLayout) rootView, imageviewCheck,
          labelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
