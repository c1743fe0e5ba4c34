/*
 * Splits a list of schedule days into week pages of ViewWeekSchedule, each with day cells and
 * prev/next arrows that move through the pager. setDaysWithReservation stores the days and
 * listener and rebuilds every page. During the rebuild the first available day is selected and
 * reported to the listener. A click on a day clears the selection on every page, marks that day
 * and reports it.
 */
package com.zalribex.ismygym.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.ScheduleDayDto;
import com.zalribex.ismygym.partials.ViewDayWeekSchedule;
import com.zalribex.ismygym.partials.ViewWeekSchedule;
import com.zalribex.zs.custom.ZSViewPager;

import java.util.List;

public class WeekViewPager extends ZSViewPager {

    private List<ScheduleDayDto> daysWithReservations;
    private WeekViewPagerListener listener;
    /**
     * Limits the automatic selection to one per rebuild; reset in setDaysWithReservation.
     */
    private boolean firstDayLoaded = false;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface WeekViewPagerListener {
        void onDayClicked(ScheduleDayDto scheduleDayDto);
    }

    public void setDaysWithReservation(List<ScheduleDayDto> daysWithReservation, WeekViewPagerListener listener) {
        this.listener = listener;
        this.daysWithReservations = daysWithReservation;
        this.firstDayLoaded = false;
        // Old pages are removed and the pager reloaded empty before the new pages are built.
        getPages().clear();
        reload();
        setupViewPager();
    }

    private void setupViewPager() {
        clear();
        if(daysWithReservations != null && daysWithReservations.size() > 0) {
            ViewWeekSchedule viewSchedule = null;
            for(int i = 0; i < daysWithReservations.size(); i++) {
                ScheduleDayDto day = daysWithReservations.get(i);
                if(viewSchedule == null) {
                    viewSchedule = (ViewWeekSchedule) LayoutInflater.from(getContext()).inflate(R.layout.view_week_schedule, this, false);
                    viewSchedule.setOnViewWeekScheduleListener(new ViewWeekSchedule.ViewWeekScheduleListener() {
                        @Override
                        public void onDayClicked(ViewDayWeekSchedule viewDaySchedule) {
                            // Every page clears its selection first, so only the clicked day stays
                            // marked across all weeks.
                            for (Object page : getPages()) {
                                ((ViewWeekSchedule) page).notSelectedAll();
                            }
                            viewDaySchedule.current();
                            if(listener != null) {
                                listener.onDayClicked(viewDaySchedule.getScheduleDayDto());
                            }
                        }
                    });
                }
                ViewDayWeekSchedule viewDaySchedule = viewSchedule.setScheduleDay(day);
                // The first day whose isAvailable is true becomes the current one and is reported
                // as if clicked.
                if(!firstDayLoaded && day.isAvailable()) {
                    firstDayLoaded = true;
                    viewDaySchedule.current();
                    if(listener != null) {
                        listener.onDayClicked(day);
                    }
                }
                // getPages() counts only pages already added, so the prev arrow is disabled only
                // on the page being built first.
                if(getPages().size() == 0) {
                    viewSchedule.disablePrev();
                } else {
                    viewSchedule.enablePrev(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            prevPage();
                        }
                    });
                }
                // These arrow calls repeat for each day, and the last day on the page decides.
                // Only the page holding the final day ends with next disabled.
                if(i == daysWithReservations.size() - 1) {
                    viewSchedule.disableNext();
                } else {
                    viewSchedule.enableNext(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nextPage();
                        }
                    });
                }

                // A day with weekday number 0 is added and then closes its page, so it is the last
                // cell there. For numbers 3,4,5,6,0,1 the pages are 3–0 and 1. i > 0 keeps a list
                // that starts with 0 from closing a one-day page.
                if(i > 0 && day.getWeekDayNumber() == 0) {
                    addPage(viewSchedule);
                    viewSchedule = null;
                }
            }
            // Adds the last page when the list does not end on weekday number 0.
            if(viewSchedule != null) {
                addPage(viewSchedule);
            }
        }

        reload();
    }
}
