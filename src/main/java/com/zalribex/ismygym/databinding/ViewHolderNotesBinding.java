/*
 * Binds the notes row's header and notes labels to typed fields. inflate creates view_holder_notes
 * and passes its root to bind. bind looks up label_header and then label_notes, and either returns
 * the binding or throws a NullPointerException naming the first one absent.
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
import com.zalribex.ismygym.custom.colored.IMGTextView;

public final class ViewHolderNotesBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final IMGTextView labelHeader;

  @NonNull
  public final IMGTextView labelNotes;

  /**
   * Private; reached only from bind after both labels were found.
   */
  private ViewHolderNotesBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull IMGTextView labelHeader, @NonNull IMGTextView labelNotes) {
    this.rootView = rootView;
    this.labelHeader = labelHeader;
    this.labelNotes = labelNotes;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is handled by addView, which throws
    // a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_holder_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached, when requested, before bind can fail.
    return bind(root);
  }

  @NonNull
  public static ViewHolderNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // label_header is looked up first, so a layout missing both labels reports only
      // label_header.
      id = R.id.label_header;
      IMGTextView labelHeader = ViewBindings.findChildViewById(rootView, id);
      if (labelHeader == null) {
        break missingId;
      }

      id = R.id.label_notes;
      IMGTextView labelNotes = ViewBindings.findChildViewById(rootView, id);
      if (labelNotes == null) {
        break missingId;
      }

      // The root view must be an IMGConstraintLayout for this cast to succeed.
      return new ViewHolderNotesBinding((IMGConstraintLayout) rootView, labelHeader, labelNotes);
    }
    // Converts the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
