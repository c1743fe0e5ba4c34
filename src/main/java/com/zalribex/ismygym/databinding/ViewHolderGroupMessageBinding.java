/*
 * Binds the seven views of a group-message row to typed fields on an object whose root is a
 * RowGroupMessage: the author container, avatar, photo, the author, date and message labels, and
 * the message surface. inflate creates view_holder_group_message and hands the root to bind. bind
 * finds each child by id in a fixed order. It builds the binding once all seven are present, and
 * otherwise throws with the name of the first missing id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.SquareImageViewByWidth;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowGroupMessage;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewHolderGroupMessageBinding implements ViewBinding {
  /**
   * The root is the custom RowGroupMessage rather than a plain layout. getRoot returns it with
   * that type, so callers can use its methods without casting.
   */
  @NonNull
  private final RowGroupMessage rootView;

  @NonNull
  public final LinearLayout containerAuthor;

  @NonNull
  public final CircleImageView imageAuthor;

  @NonNull
  public final SquareImageViewByWidth imagePhoto;

  @NonNull
  public final IMGTextView labelAuthor;

  @NonNull
  public final IMGTextView labelDate;

  @NonNull
  public final IMGTextView labelMessage;

  @NonNull
  public final RelativeLayout viewMessageSurface;

  /**
   * Only bind calls this, and only after every child lookup has returned a view.
   */
  private ViewHolderGroupMessageBinding(@NonNull RowGroupMessage rootView,
      @NonNull LinearLayout containerAuthor, @NonNull CircleImageView imageAuthor,
      @NonNull SquareImageViewByWidth imagePhoto, @NonNull IMGTextView labelAuthor,
      @NonNull IMGTextView labelDate, @NonNull IMGTextView labelMessage,
      @NonNull RelativeLayout viewMessageSurface) {
    this.rootView = rootView;
    this.containerAuthor = containerAuthor;
    this.imageAuthor = imageAuthor;
    this.imagePhoto = imagePhoto;
    this.labelAuthor = labelAuthor;
    this.labelDate = labelDate;
    this.labelMessage = labelMessage;
    this.viewMessageSurface = viewMessageSurface;
  }

  @Override
  @NonNull
  public RowGroupMessage getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attaching is requested, the explicit addView does it,
    // so a true flag with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_group_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching was requested, a binding failure here happens after the row was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // containerAuthor is checked first. For example, a layout lacking only view_message_surface
      // passes six lookups and fails on the seventh, and the message names view_message_surface.
      id = R.id.containerAuthor;
      LinearLayout containerAuthor = ViewBindings.findChildViewById(rootView, id);
      if (containerAuthor == null) {
        break missingId;
      }

      id = R.id.imageAuthor;
      CircleImageView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      SquareImageViewByWidth imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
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

      id = R.id.labelMessage;
      IMGTextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.view_message_surface;
      RelativeLayout viewMessageSurface = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageSurface == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a RowGroupMessage, even when
      // all seven children were found.
      return new ViewHolderGroupMessageBinding((RowGroupMessage) rootView, containerAuthor,
          imageAuthor, imagePhoto, labelAuthor, labelDate, labelMessage, viewMessageSurface);
    }
    // getResourceName turns the id recorded at the failing lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
