/*
 * Binds the bond-detail screen, whose layout root is itself the wrapperList container. bind
 * therefore does no child lookups. It checks the root for null, casts it, and stores it in both
 * the root and wrapperList slots.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;

public final class ActivityBuyBonoDetailBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private ActivityBuyBonoDetailBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBonoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBonoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buy_bono_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBonoDetailBinding bind(@NonNull View rootView) {
    // This explicit check is the only required-view validation here; it throws with the message
    // "rootView" instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    IMGRelativeLayout rootView_ = (IMGRelativeLayout) rootView;

    // The same object fills both slots, so getRoot() and wrapperList refer to one view; changing
    // either changes the other.
    return new ActivityBuyBonoDetailBinding(rootView_, rootView_);
  }
}
