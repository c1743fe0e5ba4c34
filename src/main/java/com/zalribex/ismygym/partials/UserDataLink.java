/*
 * Profile row for a link field whose text lives only in mUrlEditText: init fills it and getValue
 * reads it back. setEditable toggles between a focusable editor and a read-only field whose tap
 * opens the current text through AppUtils.openUrl.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UserDataDto;
import com.zalribex.ismygym.utils.AppUtils;

/**
 * A web address. Editable it is typed in; read-only a tap opens it.
 */
public class UserDataLink extends UserDataParent {

    private EditText mUrlEditText;

    public UserDataLink(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabel = findViewById(R.id.label);
        mUrlEditText = findViewById(R.id.urlEditText);
    }

    @Override
    public void init(UserDataDto data) {
        super.init(data);
        setValue(data.getValue());
    }

    @Override
    public void setEditable(boolean editable) {
        mEditable = editable;
        // Taking focus away keeps the keyboard from editing it, while the click listener below
        // still fires.
        mUrlEditText.setFocusable(editable);
        mUrlEditText.setFocusableInTouchMode(editable);
        setLabel();
        // getValue is read at tap time, so the current text is opened, and empty text opens
        // nothing.
        mUrlEditText.setOnClickListener(editable ? null : v -> {
            if (!TextUtils.isEmpty((String) getValue())) {
                AppUtils.openUrl((String) getValue());
            }
        });
    }

    @Override
    protected void setValue(Object value) {
        mUrlEditText.setText(value != null ? value.toString() : "");
    }

    @Override
    public Object getValue() {
        return mUrlEditText.getText().toString();
    }
}
