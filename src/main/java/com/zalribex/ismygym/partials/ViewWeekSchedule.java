/*
 * A week strip holding seven ViewDayWeekSchedule cells with ids day1 to day7, which it finds by
 * building the id name and reading the R.id field through reflection. setScheduleDay puts a DTO
 * into the cell for its weekday, registers the strip as that cell's listener and rewrites the week
 * label. A day click clears the current mark on the available cells, marks the sender and passes
 * it on to the outer listener. The previous and next arrows are hidden or shown with listeners
 * that the caller supplies.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ScheduleDayDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

public class ViewWeekSchedule extends IMGLinearLayout implements ViewDayWeekSchedule.ViewDayWeekScheduleListener {

    public interface ViewWeekScheduleListener {
        void onDayClicked(ViewDayWeekSchedule sender);
    }
    private ViewWeekScheduleListener onViewWeekScheduleListener;
    private AQuery aq;

    public ViewWeekSchedule(Context context) {
        super(context);
        aq = new AQuery(this);
    }
    public ViewWeekSchedule(Context context, AttributeSet attrs) {
        super(context, attrs);
        aq = new AQuery(this);
    }
    public ViewWeekSchedule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        aq = new AQuery(this);
    }

    public ViewDayWeekSchedule setScheduleDay(ScheduleDayDto scheduleDayDto) {
        // Weekday number 0 maps to cell day1 and 6 to day7. Outside 0–6 no field is found,
        // getResId returns -1, findViewById returns null and the next line throws.
        ViewDayWeekSchedule vds = getViewWeekDaySchedule(scheduleDayDto.getWeekDayNumber() + 1);
        vds.setScheduleDayDto(scheduleDayDto);
        vds.setOnViewDayWeekScheduleListener(this);

        // The label runs from the day2 cell's date to the day1 cell's date and shows "?" for a
        // cell that has no DTO yet. For example, after only a day3 DTO has been placed, both ends
        // read "?".
        ViewDayWeekSchedule day2 = findViewById(R.id.day2);
        ViewDayWeekSchedule day1 = findViewById(R.id.day1);

        setBackgroundColor(AppColors.INSTANCE.getBackground());
        aq.id(R.id.labelSemana).text(String.format(AppUtils.getString("semana_del_al"), day2.getScheduleDayDto() != null ? day2.getScheduleDayDto().getMonthDayYear() : "?", day1.getScheduleDayDto() != null ? day1.getScheduleDayDto().getMonthDayYear() : "?"));

        return vds;
    }

    public void disableNext() {
        ImageView btnDiaSiguiente = findViewById(R.id.btnDiaSiguiente);
        // INVISIBLE keeps the arrow's space in the layout, so the label and cells do not shift.
        btnDiaSiguiente.setVisibility(View.INVISIBLE);
    }

    public void enableNext(OnClickListener listener) {
        ImageView btnDiaSiguiente = findViewById(R.id.btnDiaSiguiente);
        btnDiaSiguiente.setOnClickListener(listener);
        btnDiaSiguiente.setVisibility(View.VISIBLE);
    }

    public void disablePrev() {
        ImageView btnDiaAnterior = findViewById(R.id.btnDiaAnterior);
        btnDiaAnterior.setVisibility(View.INVISIBLE);
    }

    public void enablePrev(OnClickListener listener) {
        ImageView btnDiaAnterior = findViewById(R.id.btnDiaAnterior);
        btnDiaAnterior.setOnClickListener(listener);
        btnDiaAnterior.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDayClicked(ViewDayWeekSchedule sender) {
        if(sender.getScheduleDayDto() != null && sender.getScheduleDayDto().isAvailable()) {
            // Clearing before marking leaves the sender as the only available cell flagged
            // current.
            notSelectedAll();
            sender.current();
            if(onViewWeekScheduleListener != null && sender.getScheduleDayDto().isAvailable())
                onViewWeekScheduleListener.onDayClicked(sender);
        }
    }

    public void notSelectedAll() {
        for(ViewDayWeekSchedule vds : getAllViewWeekDaySchedule()) {
            vds.notCurrent();
        }
    }

    public List<ViewDayWeekSchedule> getAllViewWeekDaySchedule() {
        List<ViewDayWeekSchedule> res = new LinkedList<ViewDayWeekSchedule>();
        // The list keeps the order day1 to day7. A cell missing from the layout adds a null entry,
        // which makes notSelectedAll throw.
        for(int i=1; i<=7; i++)
            res.add(getViewWeekDaySchedule(i));
        return res;
    }

    public void setOnViewWeekScheduleListener(ViewWeekScheduleListener onViewWeekScheduleListener) {
        this.onViewWeekScheduleListener = onViewWeekScheduleListener;
    }

    public ViewDayWeekSchedule getViewWeekDaySchedule(int day) {
        // For example, day 3 builds "day3" and reads the value of R.id.day3.
        return findViewById(getResId("day" + day, R.id.class));
    }

    // Looks up a resource id field by name via reflection; -1 if not found
    private int getResId(String variableName, Class<?> c) {
        try {
            Field idField = c.getDeclaredField(variableName);
            // R.id fields are static, so getInt ignores the object it is given.
            return idField.getInt(idField);
        } catch (Exception e) {
            // A missing field or any other reflection failure is printed, and the -1 becomes a
            // null view in getViewWeekDaySchedule.
            e.printStackTrace();
            return -1;
        }
    }

}
