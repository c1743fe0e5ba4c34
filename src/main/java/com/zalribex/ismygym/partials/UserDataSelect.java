/*
 * Dropdown user-data field built on a Spinner. The DTO's options are listed with the suffix
 * appended as a final entry. The adapter hides that entry from the count, so it acts as a hint row
 * when no stored value matches. Selections are recorded by the adapter into mSelectedItemIndex,
 * which getValue() reads. Editable mode enables the spinner, restores its arrow background and
 * lets a tap on the row open it.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.UserDataDto;
import com.zalribex.ismygym.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UserDataSelect extends UserDataParent {

    /**
     * After setOptions(), holds the DTO options followed by the suffix when one exists.
     */
    private List<String> mOptions;
    private List<String> mReadOptions;
    private Drawable mArrow;
    private Spinner mSpinner;
    private Adapter mAdapter;

    /**
     * Null until the spinner reports a selection.
     */
    private Integer mSelectedItemIndex;

    private OnClickListener mOpenSpinnerListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mSpinner.performClick();
        }
    };

    public UserDataSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        mSpinner = (Spinner) findViewById(R.id.spinnerSelectUnits);
        mLabel = (TextView) findViewById(R.id.textview);
        mOptions = new ArrayList<>();
        mReadOptions = new ArrayList<>();
        // The spinner's original background is saved so setEditable(true) can restore it after
        // read-only mode removes it.
        mArrow = mSpinner.getBackground();
    }

    /**
     * onFinishInflate() must have run first, because super.init calls setEditable, which touches
     * mSpinner.
     */
    public void init(UserDataDto data) {
        super.init(data);

        setOptions();
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        mSpinner.setEnabled(mEditable);

        setLabel();

        if (mEditable) {
            setOnClickListener(mOpenSpinnerListener);
            mSpinner.setBackground(mArrow);
        } else {
            setOnClickListener(null);
            mSpinner.setBackground(null);
        }
    }


    @Override
    protected void setValue(Object o) {
    }

    @Override
    public Object getValue() {
        // Only indices below the last entry count. The trailing entry, which setOptions fills with
        // the suffix when one exists, yields "".
        if (mSelectedItemIndex != null && mSelectedItemIndex < mOptions.size() - 1)
            return mOptions.get(mSelectedItemIndex);
        else
            return "";
    }

    private void setOptions() {
        String currentValue = mData.getValue();
        String currentSufix = mData.getSuffix();
        mOptions = new ArrayList<>();
        mOptions.addAll(mData.getOptions());

        if (currentSufix != null)
            mOptions.add(currentSufix);

        mAdapter = new Adapter(getContext(), R.layout.textview_spinner, mOptions);
        mAdapter.setDropDownViewResource(R.layout.textview_spinner);
        mSpinner.setAdapter(mAdapter);
        mSpinner.setOnItemSelectedListener(mAdapter);

        // Example: options ["A","B"] and suffix "Unit" give mOptions ["A","B","Unit"]. Value "B"
        // selects index 1; a null or unknown value selects 2, the hint row.
        int itemIndex = getIndexOfValue(currentValue);
        mSpinner.setSelection(itemIndex);
    }

    private int getIndexOfValue(String val) {
        if (val != null && !TextUtils.isEmpty(val)) {
            int index = mOptions.indexOf(val);
            if (index >= 0)
                return index;
        }
        // getCount() is one less than the list size, which is the index of the trailing entry, so
        // a missing or unmatched value lands on the hint row.
        return mAdapter.getCount();
    }

    private class Adapter extends ArrayAdapter<String> implements AdapterView.OnItemSelectedListener {
        Adapter(Context context, int resource, List<String> options) {
            super(context, resource, options);
        }

        /**
         * Hides the trailing entry from the dropdown; with no suffix this hides the last real
         * option instead.
         */
        @Override
        public int getCount() {
            return super.getCount() - 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView text = view.findViewById(android.R.id.text1);

            // The hint row shows an empty text with the trailing entry as its hint, in the hint
            // typeface.
            if (position == getCount()) { //showing hint
                text.setText("");
                text.setHint((String) getItem(getCount()));
                AppUtils.setHintTypeface(mContext, text);
            } else
                AppUtils.setEditTypeface(mContext, text);

            return view;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            mSelectedItemIndex = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
