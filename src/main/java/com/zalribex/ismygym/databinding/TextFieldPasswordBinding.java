/*
 * Binds a password field layout whose root is a TextFieldPassword, exposing the toggle image, the
 * edit field and the label as typed fields. bind looks them up in the order btn_password, edit,
 * label. The first one absent aborts binding with a NullPointerException naming that ID, so no
 * partly filled binding is returned.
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
import com.zalribex.ismygym.custom.colored.SecondaryTintImageView;
import com.zalribex.ismygym.partials.TextFieldPassword;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class TextFieldPasswordBinding implements ViewBinding {
  @NonNull
  private final TextFieldPassword rootView;

  /**
   * Looked up through R.id.btn_password, so the field name and the layout ID differ in spelling.
   */
  @NonNull
  public final SecondaryTintImageView btnPassword;

  @NonNull
  public final IMGEditText edit;

  @NonNull
  public final IMGTextView label;

  private TextFieldPasswordBinding(@NonNull TextFieldPassword rootView,
      @NonNull SecondaryTintImageView btnPassword, @NonNull IMGEditText edit,
      @NonNull IMGTextView label) {
    this.rootView = rootView;
    this.btnPassword = btnPassword;
    this.edit = edit;
    this.label = label;
  }

  @Override
  @NonNull
  public TextFieldPassword getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returning the inflated view instead of the parent depends on attachToRoot being false here.
    // Attaching is then done separately, so bind always receives the TextFieldPassword itself.
    View view = inflater.inflate(R.layout._text_field_password, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TextFieldPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    // Each break leaves the block with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_password;
      SecondaryTintImageView btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.edit;
      IMGEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.label;
      IMGTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new TextFieldPasswordBinding((TextFieldPassword) rootView, btnPassword, edit, label);
    }
    // getResourceName turns the stored int id back into its package-qualified name, for example
    // "com.zalribex.ismygym:id/edit" when the edit field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
