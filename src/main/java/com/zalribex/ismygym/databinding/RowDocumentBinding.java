/*
 * Binds a _row_document tree rooted in a RowDocument to typed references for its arrow, download
 * image and two text views. Inflating goes through bind, which is also usable on an existing tree.
 * bind resolves the four children in declaration order and builds the holder only when all are
 * present. Otherwise it reports the first absent id through an exception.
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
import com.zalribex.ismygym.custom.colored.IMGArrowImageView;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowDocument;

@SuppressWarnings("ALL")
public final class RowDocumentBinding implements ViewBinding {
  @NonNull
  private final RowDocument rootView;

  @NonNull
  public final IMGArrowImageView imageArrow;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout satisfies the lookup.
   * imageArrow, by contrast, must be an IMGArrowImageView.
   */
  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final IMGTextView textDocumentState;

  @NonNull
  public final IMGTextView textTitle;

  /**
   * Private, so bind's null checks are the only way in, and every public field is non-null for the
   * holder's lifetime.
   */
  private RowDocumentBinding(@NonNull RowDocument rootView,
      @NonNull IMGArrowImageView imageArrow, @NonNull ImageView imageDownload,
      @NonNull IMGTextView textDocumentState, @NonNull IMGTextView textTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageDownload = imageDownload;
    this.textDocumentState = textDocumentState;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RowDocument getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here and calling addView afterward keeps the parent's layout params on the
    // root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout._row_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message. If textDocumentState and textTitle are both missing, the
      // three earlier lookups pass, the third one breaks, and textDocumentState is named.
      id = R.id.imageArrow;
      IMGArrowImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.textDocumentState;
      IMGTextView textDocumentState = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentState == null) {
        break missingId;
      }

      id = R.id.textTitle;
      IMGTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new RowDocumentBinding((RowDocument) rootView, imageArrow, imageDownload,
          textDocumentState, textTitle);
    }
    // getResourceName resolves against the root's resources, turning the int id into a name such
    // as one ending in "id/textTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
