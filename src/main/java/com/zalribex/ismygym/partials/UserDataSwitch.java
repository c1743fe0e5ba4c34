/*
 * A yes/no form field in which the image view's activated state holds the value and a text view
 * shows the same value as read-only text. init loads the two display strings and parses the item's
 * stored text into a boolean through setValue. setEditable switches which of the two views is
 * visible and whether a click on the whole row is forwarded to the image. The image's click
 * listener flips the state and restyles the icon, its tint and the text. onFinishInflate must have
 * run before init, because setValue uses the image view it looks up.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.UserDataDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;

public class UserDataSwitch extends UserDataParent {

    private TextView mTextViewValue;
    private ImageView mImageview;

    private String mSi;
    private String mNo;

    public UserDataSwitch(Context context) {
        super(context);
    }

    public UserDataSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserDataSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLabel = findViewById(R.id.textview);
        mImageview = findViewById(R.id.imageview);
        mTextViewValue = findViewById(R.id.textViewValue);
        // Only the image view carries the toggle logic, and the row's own click listener (set in
        // setEditable) reaches it through callOnClick.
        mImageview.setOnClickListener(listener);
    }

    @Override
    public void init(UserDataDto item) {
        super.init(item);
        // Both strings must be loaded before setValue below, because setValue writes one of them
        // into the text view.
        mSi = AppUtils.getString("si");
        mNo = AppUtils.getString("no");
        String val = item.getValue();
        // A null or empty value gives false, and Boolean.valueOf is true only for "true" in any
        // case, so "1" or "yes" also give false.
        setValue(TextUtils.isEmpty(val) ? false : Boolean.valueOf(val));
    }

    @Override
    public Object getValue() {
        // The result is autoboxed to a Boolean, which is the type that setValue casts back.
        return mImageview.isActivated();
    }

    @Override
    public void setEditable(boolean enabled) {
        // The label is refreshed after the flag is stored, since setLabel runs after the
        // assignment and may read it.
        mEditable = enabled;
        mImageview.setEnabled(enabled);
        setLabel();
        if(enabled) {
            mTextViewValue.setVisibility(View.GONE);
            mImageview.setVisibility(View.VISIBLE);
            // In edit mode a tap anywhere on the row toggles the value, not only a tap on the
            // icon.
            setOnClickListener(clickListener);
        } else {
            mTextViewValue.setVisibility(View.VISIBLE);
            mImageview.setVisibility(View.GONE);
            setOnClickListener(null);
        }
    }

    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mImageview.callOnClick();
        }
    };

    private View.OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            mImageview.setActivated(!mImageview.isActivated());
            if (!v.isActivated()) {
                mTextViewValue.setText(mNo);
                mImageview.setImageResource(R.drawable.custom_check_off);
                mImageview.setColorFilter(AppColors.INSTANCE.getDisabled());
            } else {
                mTextViewValue.setText(mSi);
                mImageview.setImageResource(R.drawable.custom_check_on);
                CenterDto selCenter = PreferenceUtils.getSelectedCenter();
                // The selected center's secondary colour is used only when it is set; otherwise
                // the app resource colour applies. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if(selCenter != null && !TextUtils.isEmpty(selCenter.getSecondaryColor())) {
                    mImageview.setColorFilter(Color.parseColor(selCenter.getSecondaryColor()));
                } else {
                    mImageview.setColorFilter(ContextCompat.getColor(mContext, R.color.secondary_color));
                }
            }
        }
    };

    @Override
    protected void setValue(Object val) {
        // The cast throws ClassCastException for a non-Boolean argument and NullPointerException
        // on unboxing null.
        boolean val2 = (Boolean) val;
        mImageview.setActivated(val2);
        if (mImageview.isActivated()) {
            mTextViewValue.setText(mSi);
        } else {
            mTextViewValue.setText(mNo);
        }
        // Applies the same icon and tint rules as the click listener, so a value set in code looks
        // the same as one toggled by the user.
        if(val2) {
            mImageview.setImageResource(R.drawable.custom_check_on);
            CenterDto selCenter = PreferenceUtils.getSelectedCenter();
            if(selCenter != null && !TextUtils.isEmpty(selCenter.getSecondaryColor())) {
                mImageview.setColorFilter(Color.parseColor(selCenter.getSecondaryColor()));
            } else {
                mImageview.setColorFilter(ContextCompat.getColor(mContext, R.color.secondary_color));
            }
        } else {
            mImageview.setImageResource(R.drawable.custom_check_off);
            mImageview.setColorFilter(AppColors.INSTANCE.getDisabled());
        }
    }
}
