/*
 * Shows one lap in a row: the lap title joined to its index by a space, and the elapsed time built
 * from the lap's hour, minute, second and millisecond fields.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.LapDto;

public class RowLap extends IMGLinearLayout {

    private AQuery aq = new AQuery(this);

    public RowLap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if(isInEditMode()){

        }
    }

    public void setLap (LapDto lap){
        aq.id(R.id.textLapTitle).text(lap.getTitle() + " " + lap.getIndex());

        // Hours, minutes and seconds are padded to two digits and milliseconds to three, so 1 h 2
        // min 3 s 45 ms shows as 01:02:03:045. A value wider than its pad is printed in full.
        aq.id(R.id.textLapTime).text(String.format("%02d", lap.getHours())
                + ":" + String.format("%02d", lap.getMinutes())
                + ":" + String.format("%02d", lap.getSeconds())
                + ":" + String.format("%03d", lap.getMilliseconds()));
    }
}
