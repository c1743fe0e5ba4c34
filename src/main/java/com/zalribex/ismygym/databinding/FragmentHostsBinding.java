/*
 * Inflates the fragment_hosts layout and keeps its save button, two edit texts, two labels and a
 * wrapper layout, with a ZSLinearLayout root. The inflate overloads pass the view to bind. bind
 * looks up the six children in a fixed order, then casts the root and constructs the binding.
 * Binding stops at the first missing child with a NullPointerException naming that id.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGEditText;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.zs.custom.ZSLinearLayout;

public final class FragmentHostsBinding implements ViewBinding {
  /**
   * The root type comes from a separate custom package. bind casts to it without a check, so the
   * layout's root must be a ZSLinearLayout.
   */
  @NonNull
  private final ZSLinearLayout rootView;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final IMGEditText editTextName;

  @NonNull
  public final IMGEditText editTextUrl;

  @NonNull
  public final IMGTextView textName;

  @NonNull
  public final IMGTextView textUrl;

  @NonNull
  public final IMGRelativeLayout wrapperList;

  private FragmentHostsBinding(@NonNull ZSLinearLayout rootView, @NonNull Button btnGuardar,
      @NonNull IMGEditText editTextName, @NonNull IMGEditText editTextUrl,
      @NonNull IMGTextView textName, @NonNull IMGTextView textUrl,
      @NonNull IMGRelativeLayout wrapperList) {
    this.rootView = rootView;
    this.btnGuardar = btnGuardar;
    this.editTextName = editTextName;
    this.editTextUrl = editTextUrl;
    this.textName = textName;
    this.textUrl = textUrl;
    this.wrapperList = wrapperList;
  }

  @Override
  @NonNull
  public ZSLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below does it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hosts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnGuardar;
      Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      id = R.id.editTextName;
      // The generic lookup takes its type from this variable. A plain EditText under this id would
      // fail with ClassCastException.
      IMGEditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextUrl;
      IMGEditText editTextUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextUrl == null) {
        break missingId;
      }

      id = R.id.textName;
      IMGTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUrl;
      IMGTextView textUrl = ViewBindings.findChildViewById(rootView, id);
      if (textUrl == null) {
        break missingId;
      }

      id = R.id.wrapperList;
      IMGRelativeLayout wrapperList = ViewBindings.findChildViewById(rootView, id);
      if (wrapperList == null) {
        break missingId;
      }

      // The unchecked root cast happens only after all six lookups pass. A root of any other class
      // throws ClassCastException here.
      return new FragmentHostsBinding((ZSLinearLayout) rootView, btnGuardar, editTextName,
          editTextUrl, textName, textUrl, wrapperList);
    }
    // If, for example, editTextUrl is missing, the block breaks with id equal to R.id.editTextUrl,
    // and getResourceName turns it into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
