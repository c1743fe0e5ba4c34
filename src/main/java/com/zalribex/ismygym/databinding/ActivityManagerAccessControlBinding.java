/*
 * Binds the manager access-control screen layout, a relative layout root, to typed references for
 * its profile section, user code, name, message and count texts, avatar, and a button wrapper
 * holding two QR buttons. inflate creates the layout unattached, optionally adds it to a parent,
 * then passes the root to bind. bind looks up the nine children by id in a fixed order. The first
 * lookup that returns null stops the search and throws with that id's resource name, and the root
 * is cast and the binding built only when all nine are found.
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
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityManagerAccessControlBinding implements ViewBinding {
  @NonNull
  private final IMGRelativeLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnManualQR;

  @NonNull
  public final IMGSecondaryBackgroundButton btnScanQr;

  @NonNull
  public final IMGTextView countUsers;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final IMGLinearLayout layoutPerfil;

  @NonNull
  public final IMGTextView textMessage;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textUserCode;

  @NonNull
  public final IMGLinearLayout wrapperBotones;

  private ActivityManagerAccessControlBinding(@NonNull IMGRelativeLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnManualQR,
      @NonNull IMGSecondaryBackgroundButton btnScanQr, @NonNull IMGTextView countUsers,
      @NonNull CircleImageView imageAvatar, @NonNull IMGLinearLayout layoutPerfil,
      @NonNull IMGTextView textMessage, @NonNull IMGTextView textName,
      @NonNull IMGTextView textUserCode, @NonNull IMGLinearLayout wrapperBotones) {
    this.rootView = rootView;
    this.btnManualQR = btnManualQR;
    this.btnScanQr = btnScanQr;
    this.countUsers = countUsers;
    this.imageAvatar = imageAvatar;
    this.layoutPerfil = layoutPerfil;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textUserCode = textUserCode;
    this.wrapperBotones = wrapperBotones;
  }

  @Override
  @NonNull
  public IMGRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind gets
    // the view it searches and casts.
    View root = inflater.inflate(R.layout.activity_manager_access_control, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerAccessControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // missing. Because checks run in order, if both textName and wrapperBotones are missing, only
    // textName is reported.
    missingId: {
      id = R.id.btnManualQR;
      IMGSecondaryBackgroundButton btnManualQR = ViewBindings.findChildViewById(rootView, id);
      if (btnManualQR == null) {
        break missingId;
      }

      id = R.id.btnScanQr;
      IMGSecondaryBackgroundButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.countUsers;
      IMGTextView countUsers = ViewBindings.findChildViewById(rootView, id);
      if (countUsers == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.layoutPerfil;
      IMGLinearLayout layoutPerfil = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerfil == null) {
        break missingId;
      }

      id = R.id.textMessage;
      IMGTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUserCode;
      IMGTextView textUserCode = ViewBindings.findChildViewById(rootView, id);
      if (textUserCode == null) {
        break missingId;
      }

      id = R.id.wrapperBotones;
      IMGLinearLayout wrapperBotones = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBotones == null) {
        break missingId;
      }

      // The cast to the relative layout runs last, so a root of another type raises a
      // ClassCastException only after every child has been found.
      return new ActivityManagerAccessControlBinding((IMGRelativeLayout) rootView, btnManualQR,
          btnScanQr, countUsers, imageAvatar, layoutPerfil, textMessage, textName, textUserCode,
          wrapperBotones);
    }
    // getResourceName maps the numeric id back to its full package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
