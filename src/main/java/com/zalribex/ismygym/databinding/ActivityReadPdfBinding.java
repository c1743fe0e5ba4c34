/*
 * Inflates or binds the activity_read_pdf layout and exposes its IMGLinearLayout root and four
 * child views as non-null final fields. Both inflate overloads end in bind, which resolves each
 * view by ID under the root and passes them to the private constructor, so an instance exists only
 * once every view was found. A missing view raises NullPointerException naming its resource, and a
 * root of another class fails the cast with ClassCastException.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.custom.colored.secondary.IMGSecondaryBackgroundButton;

public final class ActivityReadPdfBinding implements ViewBinding {
  @NonNull
  private final IMGLinearLayout rootView;

  @NonNull
  public final IMGSecondaryBackgroundButton btnDownloadDocument;

  @NonNull
  public final IMGSecondaryBackgroundButton btnSign;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final IMGTextView textDocumentSignedDate;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * null-checked.
   */
  private ActivityReadPdfBinding(@NonNull IMGLinearLayout rootView,
      @NonNull IMGSecondaryBackgroundButton btnDownloadDocument,
      @NonNull IMGSecondaryBackgroundButton btnSign, @NonNull PDFView pdfView,
      @NonNull IMGTextView textDocumentSignedDate) {
    this.rootView = rootView;
    this.btnDownloadDocument = btnDownloadDocument;
    this.btnSign = btnSign;
    this.pdfView = pdfView;
    this.textDocumentSignedDate = textDocumentSignedDate;
  }

  @Override
  @NonNull
  public IMGLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and no layout params derived from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root rather than parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_read_pdf, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPdfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnDownloadDocument;
      IMGSecondaryBackgroundButton btnDownloadDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadDocument == null) {
        break missingId;
      }

      id = R.id.btnSign;
      IMGSecondaryBackgroundButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.textDocumentSignedDate;
      IMGTextView textDocumentSignedDate = ViewBindings.findChildViewById(rootView, id);
      if (textDocumentSignedDate == null) {
        break missingId;
      }

      return new ActivityReadPdfBinding((IMGLinearLayout) rootView, btnDownloadDocument, btnSign,
          pdfView, textDocumentSignedDate);
    }
    // getResourceName gives the full "package:type/entry" name for the message. Example: if
    // btnDownloadDocument is found but btnSign is not, id still holds R.id.btnSign, the message
    // names btnSign, and the last two views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
