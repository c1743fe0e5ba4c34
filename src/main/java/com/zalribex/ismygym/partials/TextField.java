/*
 * Labeled text input row. It wires its label and edit text after inflation and defaults to
 * editable with a font-switching watcher. When editable, a tap anywhere on the row focuses the
 * field, requests the soft keyboard and puts the caret at the end. linkWithTextView() adds a
 * watcher that strips newlines and mirrors the text into another view.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.utils.AppUtils;

public class TextField extends IMGLinearLayout {

    private TextView mTextLabel;
    private EditText mEditText;

    public TextField(Context context) {
        super(context);
    }

    public TextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views exist only after inflation, so they are looked up here rather than in
        // the constructors.
        init();
    }

    private void init() {
        mTextLabel = (TextView) findViewById(R.id.textLabel);
        mEditText  = (EditText) findViewById(R.id.editText);

        setEditable(true);
        AppUtils.addFontTextWatcher(getContext(), mEditText);

    }

    public String getText() {
        return mEditText.getText().toString();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setText(String text) {
        mEditText.setText(text);
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public String getLabel() {
        return mTextLabel.getText().toString();
    }

    public void setLabel(String label) {
        mTextLabel.setText(label);
    }

    /**
     * Enables or disables the edit text and adds or removes the row-wide tap handler to match.
     */
    public void setEditable(boolean isEditable) {

        mEditText.setEnabled(isEditable);

        if(isEditable) {
            setOnClickListener(new OnClickListener(){
                @Override public void onClick(View v) {
                    // Open the software keyboard
                    mEditText.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    try {
                        // A NullPointerException from the keyboard request is logged instead of
                        // propagated.
                        mgr.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                    } catch (NullPointerException e) {
                        Log.e(MainApplication.getInstance().getTagDebug(), e.getMessage(), e);
                    }

                    // Set cursor to end of text
                    mEditText.setSelection(mEditText.getText().length());
                }
            });
        } else {
            setOnClickListener(null);
        }
    }

    public void setInput(int type) {
        mEditText.setInputType(type);
    }

    /**
     * Each call adds another watcher; earlier ones stay attached.
     */
    public void linkWithTextView(final TextView textView) {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scans from the end so that deleting a character does not shift the positions
                // still to be visited. The i <= s.length() guard covers the text shrinking during
                // the loop. Example: "a\nb\n" becomes "ab". Each replace makes Android call
                // afterTextChanged again, which finds nothing left to remove.
                for (int i = s.length(); i > 0; i--) {
                    if (i <= s.length() && s.subSequence(i - 1, i).toString().equals("\n"))
                        s.replace(i - 1, i, "");
                }

                // The target may be null, in which case only newline stripping and the typeface
                // update happen.
                if(textView != null)
                    textView.setText(mEditText.getText());
                // Non-empty text gets the edit typeface; empty text gets the hint typeface.
                if(s.length() > 0)
                    AppUtils.setEditTypeface(getContext(), mEditText);
                else
                    AppUtils.setHintTypeface(getContext(), mEditText);
            }
        });
    }
}
