/*
 * Shows an upcoming scheduled activity as a row, with its next session time and its activity
 * title. setActivity() keeps the DTO so getActivity() can return it later.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ScheduleActivityDto;

public class RowWhatNext extends IMGLinearLayout {

    public RowWhatNext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This initializer runs after the superclass constructor returns, so aq is ready before any
     * setActivity() call.
     */
    private AQuery aq = new AQuery(this);
    private ScheduleActivityDto activity;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {}
    }

    public ScheduleActivityDto getActivity() {
        return activity;
    }

    /**
     * The activity and its nested activity must be non-null, since both are dereferenced.
     */
    public void setActivity(ScheduleActivityDto activity) {
        this.activity = activity;
        aq.id(R.id.textHoraActividad).text(activity.getNextSession());
        aq.id(R.id.textNombreActividad).text(activity.getActivity().getTitle());
    }
}
