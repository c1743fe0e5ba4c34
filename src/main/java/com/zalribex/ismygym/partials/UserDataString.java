package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UserDataDto;

/**
 * A free-text field. Read-only it shows the value with its prefix and suffix; editable it shows
 * the bare value.
 */
public class UserDataString extends UserDataParent {

    private EditText mEditText;

    public UserDataString(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabel = findViewById(R.id.textview);
        mEditText = findViewById(R.id.edittext);
    }

    @Override
    public void init(UserDataDto data) {
        super.init(data);
    }

    @Override
    public void setEditable(boolean editable) {
        mEditable = editable;
        mEditText.setEnabled(editable);
        setLabel();
        // UserDataParent.init() sets the first value through here.
        if (mData != null) {
            setValue(editable ? mData.getValue() : getFormattedValue());
        }
    }

    @Override
    protected void setValue(Object value) {
        mEditText.setText(value != null ? value.toString() : "");
    }

    @Override
    public Object getValue() {
        return mEditText.getText().toString();
    }
}
