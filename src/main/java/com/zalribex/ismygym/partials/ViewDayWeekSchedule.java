/*
 * One day cell of a week strip that shows a ScheduleDayDto's day name, day number and month name
 * and colours itself in one of three states. The current flag and the DTO's availability pick the
 * state, and updateStatus reapplies colours after every change to either. A click reaches the
 * registered listener only when a DTO is set and it is available. Each constructor creates the
 * AQuery helper before calling init, because init calls updateStatus, which uses it.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ScheduleDayDto;
import com.zalribex.ismygym.utils.AppColors;

public class ViewDayWeekSchedule extends IMGLinearLayout implements View.OnClickListener {
    /**
     * Stays null until setScheduleDayDto is called, and a cell without a DTO is drawn as
     * unavailable and ignores clicks.
     */
    private ScheduleDayDto scheduleDayDto;
    /**
     * Marks the selected cell, and updateStatus checks it before availability.
     */
    private boolean current = false;

    public ViewDayWeekSchedule(Context context) {
        super(context);
        aq = new AQuery(this);
        init();
    }

    public ViewDayWeekSchedule(Context context, AttributeSet attrs) {
        super(context, attrs);
        aq = new AQuery(this);
        init();
    }

    public ViewDayWeekSchedule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aq = new AQuery(this);
        init();
    }

    @Override
    public void onClick(View v) {
        // Cells with no DTO or an unavailable day swallow the click silently.
        if(onViewDayWeekScheduleListener != null && scheduleDayDto != null && scheduleDayDto.isAvailable())
            onViewDayWeekScheduleListener.onDayClicked(this);
    }

    public interface ViewDayWeekScheduleListener {
        void onDayClicked(ViewDayWeekSchedule sender);
    }

    private ViewDayWeekScheduleListener onViewDayWeekScheduleListener;
    private AQuery aq;

    public void init() {
        setOnClickListener(this);
        updateStatus();
    }

    public void setScheduleDayDto(ScheduleDayDto scheduleDayDto) {
        this.scheduleDayDto = scheduleDayDto;
        // The DTO must not be null, since its getters are called before it is checked anywhere.
        aq.id(R.id.textNombreDia).text(scheduleDayDto.getDayName());
        aq.id(R.id.textFechaDia).text(scheduleDayDto.getDay());
        aq.id(R.id.textFechaMes).text(scheduleDayDto.getMonthName());
        updateStatus();
    }

    public ScheduleDayDto getScheduleDayDto() {
        return scheduleDayDto;
    }

    public void updateStatus() {
        // The rounded background is set again on every call, and the tint below then colours it.
        setBackground(getContext().getDrawable(R.drawable.bg_rounded_corners));
        // Current cells get the full secondary tint, available cells get the 25% opacity secondary
        // tint, and all others get grey text on a translucent grey divider colour.
        if(current) {
            aq.id(R.id.textNombreDia).textColor(AppColors.INSTANCE.getOnSecondary());
            aq.id(R.id.textFechaDia).textColor(AppColors.INSTANCE.getOnSecondary());
            aq.id(R.id.textFechaMes).textColor(AppColors.INSTANCE.getOnSecondary());
            setBackgroundTintList(ColorStateList.valueOf(AppColors.INSTANCE.getSecondary()));
        } else if(scheduleDayDto != null && scheduleDayDto.isAvailable()) {
            aq.id(R.id.textNombreDia).textColor(AppColors.INSTANCE.getOnSecondary());
            aq.id(R.id.textFechaDia).textColor(AppColors.INSTANCE.getOnSecondary());
            aq.id(R.id.textFechaMes).textColor(AppColors.INSTANCE.getOnSecondary());
            setBackgroundTintList(ColorStateList.valueOf(AppColors.INSTANCE.getSecondaryOpacity25()));
        } else {
            aq.id(R.id.textNombreDia).textColor(getContext().getColor(R.color.grey_darker));
            aq.id(R.id.textFechaDia).textColor(getContext().getColor(R.color.grey_darker));
            aq.id(R.id.textFechaMes).textColor(getContext().getColor(R.color.grey_darker));
            setBackgroundTintList(ColorStateList.valueOf(getContext().getColor(R.color.grey_sections_divider_transparent_50)));
        }
    }

    public void notCurrent() {
        // Unavailable cells keep their flag here. In the shown code, current() is reached through
        // ViewWeekSchedule.onDayClicked only for available days.
        if(scheduleDayDto != null && scheduleDayDto.isAvailable()) {
            current = false;
            updateStatus();
        }
    }

    public void current() {
        current = true;
        updateStatus();
    }

    public void setOnViewDayWeekScheduleListener(ViewDayWeekScheduleListener onViewDayWeekScheduleListener) {
        this.onViewDayWeekScheduleListener = onViewDayWeekScheduleListener;
    }
}
