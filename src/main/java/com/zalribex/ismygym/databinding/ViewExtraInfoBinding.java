/*
 * Holds a typed reference to the single text view of the extra-info layout. inflate creates the
 * layout and passes it to bind, which returns the binding when that text view is found below the
 * root and otherwise throws with its resource name.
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

public final class ViewExtraInfoBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGTextView textExtraInfo;

  private ViewExtraInfoBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGTextView textExtraInfo) {
    this.rootView = rootView;
    this.textExtraInfo = textExtraInfo;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView, so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.view_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtraInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // As the only lookup, this is the one ID the error can name.
      id = R.id.textExtraInfo;
      IMGTextView textExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (textExtraInfo == null) {
        break missingId;
      }

      // Requires an IMGLinearLayout root; any other type throws ClassCastException.
      return new ViewExtraInfoBinding((IMGLinearLayout) rootView, textExtraInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with
    // "id/textExtraInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
