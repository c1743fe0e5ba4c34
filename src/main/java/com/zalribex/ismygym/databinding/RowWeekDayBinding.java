package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGTextView;
import com.zalribex.ismygym.partials.RowWeekDay;

/**
 * Este es el código que se genera automáticamente haciendo ViewBinding a los archivos de layout XML.
 */
public final class RowWeekDayBinding implements ViewBinding {
  @NonNull
  private final RowWeekDay rootView;

  @NonNull
  public final IMGTextView textNombreDia;

  private RowWeekDayBinding(@NonNull RowWeekDay rootView, @NonNull IMGTextView textNombreDia) {
    this.rootView = rootView;
    this.textNombreDia = textNombreDia;
  }

  @Override
  @NonNull
  public RowWeekDay getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; root only supplies layout params. If attachToRoot is true, root
   * must be non-null, because it is added to by hand.
   */
  @NonNull
  public static RowWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout._row_week_day, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowWeekDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
      int id;
    // id always holds the last ID looked up, so the code after the block names the view that was
    // missing.
    missingId: {
      id = R.id.textNombreDia;
      IMGTextView textNombreDia = ViewBindings.findChildViewById(rootView, id);
      if (textNombreDia == null) {
        break missingId;
      }

      // The layout root must be a RowWeekDay, or this cast throws ClassCastException.
      return new RowWeekDayBinding((RowWeekDay) rootView, textNombreDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
