/*
 * Wraps the settings footer layout and its one button, under an IMGConstraintLayout root. inflate
 * creates the layout and defers to bind. bind looks up R.id.btnGuardarConfiguracion and either
 * returns the holder or throws with that id's resource name.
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
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ViewHolderSettingsFooterBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  /**
   * This is the only child exposed. Its presence is required, since bind fails when the layout
   * lacks a view with this id.
   */
  @NonNull
  public final IMGSecondaryBackgroundButton btnGuardarConfiguracion;

  private ViewHolderSettingsFooterBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnGuardarConfiguracion) {
    this.rootView = rootView;
    this.btnGuardarConfiguracion = btnGuardarConfiguracion;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation but is not attached to here. The root joins
    // the parent only through the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_settings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSettingsFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnGuardarConfiguracion;
      IMGSecondaryBackgroundButton btnGuardarConfiguracion = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarConfiguracion == null) {
        break missingId;
      }

      return new ViewHolderSettingsFooterBinding((IMGConstraintLayout) rootView,
          btnGuardarConfiguracion);
    }
    // This line runs only through the break, because the found case returns inside the block. With
    // a single lookup, id always equals R.id.btnGuardarConfiguracion here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
