/*
 * Shows a bottom sheet that asks for a password and reports the user's choice through a
 * PasswordListener. show builds the fragment around the listener, onCreateView inflates the
 * layout, and onViewCreated fills in the texts and wires three actions. Sign-in hands the typed
 * text to the listener, the forgot-password link calls the other callback, and cancel only closes.
 * All three actions dismiss the sheet.
 */
package com.zalribex.ismygym.bottomsheet;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.androidquery.AQuery;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.RoundedPasswordEditText;
import com.zalribex.ismygym.utils.AppUtils;

public class PasswordBottomSheet extends BottomSheetDialogFragment {

    private AQuery aq;
    private final PasswordListener listener;

    /**
     * Leaves the listener null, as when the framework rebuilds the fragment through its
     * no-argument constructor. Such a sheet still closes on every action but reports nothing,
     * because each click checks for null first.
     */
    public PasswordBottomSheet() {
        this.listener = null;
    }

    /**
     * Private, so callers with a listener have to go through show.
     */
    private PasswordBottomSheet(PasswordListener listener) {
        this.listener = listener;
    }

    public static void show(FragmentManager fragmentManager, PasswordListener listener) {
        new PasswordBottomSheet(listener).show(fragmentManager, "PasswordBottomSheet");
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_password, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // AQuery wraps the inflated view, so the later id(...) lookups search only this sheet's
        // children.
        aq = new AQuery(view);

        aq.id(R.id.label_password).text(AppUtils.getString("password"));
        EditText editText = view.findViewById(R.id.edit_password);
        editText.setHint(AppUtils.getString("password"));

        aq.id(R.id.label_forgot_password).clicked(view1 -> {
            if (listener != null) listener.forgotPassword();
            dismiss();
        });

        TextView textView = aq.id(R.id.label_forgot_password).text(AppUtils.getString("he_olvidado_password")).getTextView();
        // OR-ing in the underline flag keeps any paint flags the text view already had.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        aq.id(R.id.btn_signin).text(AppUtils.getString("entrar")).clicked(view1 -> {
            // The field is read when the button is clicked, so the listener gets whatever is typed
            // at that moment, including an empty string.
            if (listener != null) listener.signIn(aq.id(R.id.edit_password).getText().toString());
            dismiss();
        });

        aq.id(R.id.btn_cancel).text(AppUtils.getString("cancelar")).clicked(view1 -> dismiss());

        // The cast requires edit_password to be inflated as a RoundedPasswordEditText; it is then
        // given the btn_see_password image view.
        RoundedPasswordEditText loginEditText = (RoundedPasswordEditText) aq.id(R.id.edit_password).getView();
        loginEditText.setupWithImageView(aq.id(R.id.btn_see_password).getImageView());
    }

    public interface PasswordListener {
        void signIn(String password);
        void forgotPassword();
    }
}
