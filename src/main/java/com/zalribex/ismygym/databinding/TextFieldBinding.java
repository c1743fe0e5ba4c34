/*
 * Holds typed references to the edit field and label inside a TextField layout root. inflate
 * creates the view and passes it to bind, which looks up the edit field first and the label
 * second, stopping at the first child that is missing.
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
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.TextField;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class TextFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  @NonNull
  public final IMGEditText editText;

  @NonNull
  public final IMGTextView textLabel;

  private TextFieldBinding(@NonNull TextField rootView, @NonNull IMGEditText editText,
      @NonNull IMGTextView textLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing root while forcing attachToRoot false lets the inflater size the view against the
   * parent yet return the inflated TextField itself. When attachToRoot is true the view is then
   * added to root, which must be non-null in that case.
   */
  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._text_field, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    missingId: {
      id = R.id.editText;
      IMGEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textLabel;
      IMGTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a TextField; any other root type throws
      // ClassCastException here, after both children were found.
      return new TextFieldBinding((TextField) rootView, editText, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
