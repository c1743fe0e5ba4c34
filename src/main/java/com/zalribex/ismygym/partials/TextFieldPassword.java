/*
 * Password input row with a label and a toggle image that masks or reveals the typed text. After
 * inflation it finds its children, wires the toggle and starts masked. Disabling the field clears
 * it and forces it back to the masked state.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGConstraintLayout;

public class TextFieldPassword extends IMGConstraintLayout {

    private TextView label;
    private EditText edit;
    private ImageView imageView;

    public TextFieldPassword(Context context) {
        super(context);
    }

    public TextFieldPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextFieldPassword(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are available only after inflation, and the toggle and masking below depend on
        // them.
        label = (TextView) findViewById(R.id.label);
        edit = (EditText) findViewById(R.id.edit);
        imageView = (ImageView) findViewById(R.id.btn_password);

        setupWithImageView(imageView);
        configureView();
    }

    public TextView getLabel() {
        return label;
    }

    public EditText getEdit() {
        return edit;
    }

    public void setLabel(String label) {
        this.label.setText(label);
    }

    /**
     * Returns an empty string rather than null when the edit text has no text.
     */
    public String getText() {
        return edit.getText()!=null ? edit.getText().toString() : "";
    }

    public void setEditable(boolean editable) {
        edit.setEnabled(editable);

        // Disabling clears the text and forces masking, so the toggle icon is reset to match.
        if(!editable) {
            edit.setText("");
            edit.setTransformationMethod(new PasswordTransformationMethod());
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_password_off));
        }
    }

    public void setupWithImageView(ImageView img) {
        img.setOnClickListener((View v) -> {
            // True when the text is currently masked. The click then removes the transformation
            // (revealing the text) and shows ic_password_on; otherwise it re-applies masking with
            // ic_password_off.
            boolean isVisible = edit.getTransformationMethod() instanceof PasswordTransformationMethod;

            int image = isVisible ? R.drawable.ic_password_on : R.drawable.ic_password_off;
            TransformationMethod method = isVisible ? null  : new PasswordTransformationMethod();

            edit.setTransformationMethod(method);
            img.setImageDrawable(ContextCompat.getDrawable(getContext(), image));

            // hasFocus() is true when this layout or any child holds focus; the caret is then
            // moved to the end of the text.
            if (hasFocus())
                edit.setSelection(getText().length());
        });
    }

    private void configureView() {
        edit.setTransformationMethod(new PasswordTransformationMethod());
    }

}
