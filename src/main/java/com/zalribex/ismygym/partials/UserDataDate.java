/*
 * Profile row for a date field: the yyyy-MM-dd text is parsed into mDate, and both the shown text
 * and getValue come from mDate. When editable, a tap opens a DatePickerDialog and the picked day
 * goes back through setValue, so the picker and init share one parse path. An unset date reads
 * back as empty text.
 */
package com.zalribex.ismygym.partials;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UserDataDto;
import com.zalribex.ismygym.utils.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date. The value travels as yyyy-MM-dd and is shown in the Spanish date format; editable, a
 * tap opens a date picker.
 */
public class UserDataDate extends UserDataParent {

    /**
     * Locale.US keeps the stored digits and separators the same whatever the device language.
     */
    private final SimpleDateFormat mValueFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private TextView mTextView;
    private Date mDate;

    public UserDataDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabel = findViewById(R.id.label);
        mTextView = findViewById(R.id.textview);
    }

    @Override
    public void init(UserDataDto data) {
        super.init(data);
        setValue(data.getValue());
    }

    @Override
    public void setEditable(boolean editable) {
        mEditable = editable;
        setLabel();
        setOnClickListener(editable ? v -> showDatePicker() : null);
    }

    private void showDatePicker() {
        // Opens on the field's date, or on today when none is set.
        Calendar calendar = Calendar.getInstance();
        if (mDate != null) {
            calendar.setTime(mDate);
        }
        new DatePickerDialog(mContext, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Both the picker and Calendar.set count months from 0, so month passes through
            // unchanged; the time of day left from getInstance is dropped by the formatter.
            picked.set(year, month, day);
            setValue(mValueFormatter.format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * An empty or unreadable value leaves the field without a date.
     */
    @Override
    protected void setValue(Object value) {
        // Cleared first, so a failed parse leaves no stale date.
        mDate = null;
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            try {
                mDate = mValueFormatter.parse(value.toString());
            } catch (ParseException ignored) {
            }
        }
        mTextView.setText(mDate != null ? AppUtils.getSpanishDateFormatter().format(mDate) : "");
    }

    @Override
    public Object getValue() {
        return mDate != null ? mValueFormatter.format(mDate) : "";
    }
}
