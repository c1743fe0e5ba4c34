/*
 * Holds typed references to the arrow image and the two text views of a _row_downloadable_document
 * tree whose root is a RowDownloadableDocument. inflate builds the tree and delegates to bind.
 * bind looks up each child in turn and stops at the first missing one, throwing with its resource
 * name. A successful bind returns a holder in which every field is set.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowDownloadableDocument;

@SuppressWarnings("ALL")
public final class RowDownloadableDocumentBinding implements ViewBinding {
  @NonNull
  private final RowDownloadableDocument rootView;

  /**
   * The view with id imageview must be an IMGArrowImageView. Any other type makes bind fail with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final IMGArrowImageView imageview;

  @NonNull
  public final IMGTextView textDescription;

  @NonNull
  public final IMGTextView textName;

  private RowDownloadableDocumentBinding(@NonNull RowDownloadableDocument rootView,
      @NonNull IMGArrowImageView imageview, @NonNull IMGTextView textDescription,
      @NonNull IMGTextView textName) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RowDownloadableDocument getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadableDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams for the root, so the root element's
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadableDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflation, not through the inflater, keeps one path for both
    // cases. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout._row_downloadable_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadableDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a tree missing all three children reports imageview.
      id = R.id.imageview;
      IMGArrowImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textDescription;
      IMGTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is any other type, even if all three
      // children were found.
      return new RowDownloadableDocumentBinding((RowDownloadableDocument) rootView, imageview,
          textDescription, textName);
    }
    // Builds the message from the id left by the failed lookup, for example a name ending in
    // "id/textName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
