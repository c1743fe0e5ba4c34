/*
 * Abstract base for rows that display one user-data field from a UserDataDto. Subclasses find
 * mLabel and their own widgets, then call init(). init() stores the DTO, forces read-only mode
 * through the subclass's setEditable(false), writes the label, and applies a semibold font to the
 * label. Labels get a trailing "*" only when the row is editable and the field is required.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.UserDataDto;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public abstract class UserDataParent extends IMGLinearLayout {

    protected Context mContext;
    protected UserDataDto mData;
    protected TextView mLabel;
    protected boolean mEditable;

    public UserDataParent(Context context) {
        super(context);
        mContext = context;
    }

    public UserDataParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public UserDataParent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * mLabel and the subclass widgets must already exist, since setEditable and setLabel touch
     * them.
     */
    protected void init(UserDataDto data) {
        mData = data;
        setEditable(false);
        setLabel();

        Typeface font = TypefaceUtils.load(mContext.getAssets(), "fonts/FiraSansSemiBold.otf");
        CalligraphyUtils.applyFontToTextView(mLabel, font);
    }

    /**
     * An empty or null text leaves the label unchanged. mData must be set whenever mEditable is
     * true.
     */
    protected void setLabel(String text) {
        if(!TextUtils.isEmpty(text))
            if(mEditable && mData.isRequired())
                mLabel.setText(text + "*");
            else
                mLabel.setText(text);
    }

    /**
     * Does nothing when no DTO is set or its label is empty, so earlier label text stays.
     */
    protected void setLabel() {
        if(mData != null && !TextUtils.isEmpty(mData.getLabel()))
            if(mEditable && mData.isRequired())
                mLabel.setText(mData.getLabel() + "*");
            else
                mLabel.setText(mData.getLabel());

    }

    public abstract void setEditable(boolean isEditable);

    protected abstract void setValue(Object value);
    public abstract Object getValue();

    /**
     * Return the UserDataDto instance related to this UI component.
     * @return UserDataDto instance created when the object was initialized.
     */
    public UserDataDto getData() {
        return mData;
    }

    /**
     * Example: prefix "approx", value "20", suffix "kg" gives "approx 20 kg". An empty value gives
     * "" whatever the prefix and suffix.
     */
    protected String getFormattedValue() {
        String value = "";

        if(!TextUtils.isEmpty(mData.getValue())) {
            String prefix = mData.getPrefix();
            String suffix = mData.getSuffix();
            if(prefix != null && !TextUtils.isEmpty(prefix))
                value += (prefix + " ");

            value += mData.getValue();
            if(suffix != null && !TextUtils.isEmpty(suffix))
                value += (" " + suffix);
        }
        return value;
    }
}
