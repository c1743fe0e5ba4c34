/*
 * Ties the document form field row layout to typed references. The row has a detach image button,
 * two ConstraintLayout guidelines and two text labels. inflate builds the tree from
 * R.layout._row_form_field_document and passes the root to bind. bind finds the five children by
 * id in a fixed order, casts the root to IMGConstraintLayout and stores them in final fields. A
 * missing child stops the lookup and is reported in a NullPointerException by resource name.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;

public final class RowFormFieldDocumentBinding implements ViewBinding {
  @NonNull
  private final IMGConstraintLayout rootView;

  @NonNull
  public final SecondaryTintImageView btnDetachDocument;

  /**
   * The guidelines are bound and required like visible views, so removing either from the layout
   * makes bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final IMGTextView labelFileName;

  @NonNull
  public final IMGTextView labelTitle;

  /**
   * Private, so every instance has passed the null checks in bind for all five children.
   */
  private RowFormFieldDocumentBinding(@NonNull IMGConstraintLayout rootView,
      @NonNull SecondaryTintImageView btnDetachDocument, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull IMGTextView labelFileName,
      @NonNull IMGTextView labelTitle) {
    this.rootView = rootView;
    this.btnDetachDocument = btnDetachDocument;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelFileName = labelFileName;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public IMGConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormFieldDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormFieldDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row root. Any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout._row_form_field_document, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormFieldDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Snake-case ids fill camelCase fields; for example, R.id.btn_detach_document becomes
      // btnDetachDocument. If btn_detach_document is found but guideline_end is not, the break
      // keeps guideline_end's id and the remaining three views are never searched.
      id = R.id.btn_detach_document;
      SecondaryTintImageView btnDetachDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDetachDocument == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.label_file_name;
      IMGTextView labelFileName = ViewBindings.findChildViewById(rootView, id);
      if (labelFileName == null) {
        break missingId;
      }

      id = R.id.label_title;
      IMGTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // The cast requires an IMGConstraintLayout root, or it throws ClassCastException.
      return new RowFormFieldDocumentBinding((IMGConstraintLayout) rootView, btnDetachDocument,
          guidelineEnd, guidelineStart, labelFileName, labelTitle);
    }
    // Reached only through a break, with id naming the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
