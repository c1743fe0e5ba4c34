/*
 * Shows a labelled date that the user changes through a DatePickerDialog. onFinishInflate finds
 * the child views and runs init, which picks the app's date formatter, styles the text view, shows
 * today's date and makes the whole layout open the picker when clicked. The picker opens on the
 * stored date as seen in the selected center's time zone. The chosen day goes back through setDate
 * and then to the optional DateSetListener.
 */
package com.zalribex.ismygym.partials;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateField extends IMGLinearLayout {

    public interface DateSetListener {
        void onDateSet(Date date);
    }

    private Date mCurrentDate;
    private SimpleDateFormat mDateFormatter;
    private TextView mLabel;
    private TextView mTextView;
    private DateSetListener dateSetListener;

    public DateField(Context context) {
        super(context);
    }

    public DateField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabel = findViewById(R.id.label);
        mTextView = findViewById(R.id.textview);

        init();
    }

    private void init() {
        // In the layout editor setup stops here, leaving mDateFormatter null and the text empty.
        if (isInEditMode()) {
            return;
        }

        mDateFormatter = AppUtils.getSpanishDateFormatter();

        AppUtils.setHintTypeface(getContext(), mTextView);
        AppUtils.addFontTextWatcher(getContext(), mTextView);

        setDate(new Date());

        setOnClickListener(v -> {
            showDatePicker();
        });
    }

    /**
     * Calendar.set(year, month, day) changes only the date fields, so the stored Date keeps the
     * current time of day, in the center's zone or in the device zone when the center names none.
     * The picker gives a zero-based month, as Calendar expects, so it passes through unchanged.
     */
    private final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            String timeZoneString = PreferenceUtils.getSelectedCenter().getTimeZone();

            if (!TextUtils.isEmpty(timeZoneString)) {
                calendar.setTimeZone(TimeZone.getTimeZone(timeZoneString));
            }

            calendar.set(year, month, day);
            setDate(calendar.getTime());

            if (dateSetListener != null) {
                dateSetListener.onDateSet(mCurrentDate);
            }
        }
    };

    public void setDate(Date date) {
        mCurrentDate = date;
        // A null date clears the text, and getDate then returns null.
        mTextView.setText(date != null ? mDateFormatter.format(date) : "");
    }

    public Date getDate() {
        return mCurrentDate;
    }

    public String getFormattedDate() {
        return mDateFormatter.format(mCurrentDate);
    }

    public void setLabel(String label) {
        mLabel.setText(label);
    }

    public String getLabel() {
        return mLabel.getText().toString();
    }

    public void setHint(String hint) {
        mTextView.setHint(hint);
    }

    /**
     * The new formatter takes effect on the next setDate or getFormattedDate call; text already
     * shown is not reformatted.
     */
    public void setDateFormatter(SimpleDateFormat dateFormatter) {
        this.mDateFormatter = dateFormatter;
    }

    public SimpleDateFormat getDateFormatter() {
        return mDateFormatter;
    }

    public void setDateSetListener(DateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    private void showDatePicker() {
        // If no date has been set, the picker opens on today.
        Date currentDate = mCurrentDate != null ? mCurrentDate : new Date();

        Calendar calendar = Calendar.getInstance();
        String timeZoneString = PreferenceUtils.getSelectedCenter().getTimeZone();

        // The same zone is used here as in onDateSet, so the day shown in the picker is the day
        // that gets written back; without it, a time near midnight could open one day off.
        if (!TextUtils.isEmpty(timeZoneString)) {
            calendar.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        }

        calendar.setTime(currentDate);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(getContext(), R.style.MaterialCalendarTheme, onDateSetListener, year, month, day);

        datePicker.show();
    }
}
