package com.zalribex.ismygym.dto;

import android.text.format.DateUtils;

import com.zalribex.ismygym.utils.AppUtils;

import java.util.Date;

import org.json.JSONObject;

/**
 * One day of the member's agenda with the goal set for it. A day with no entry yet comes with id 0.
 */
public class AgendaDto extends RemoteDto {

    private long id;
    private Date date;
    private String goal;
    private boolean completed;
    private String comment;

    @Override
    protected void parseJson(JSONObject json) {
        id = optLong(json, "id_agenda", 0L);
        date = optDate(json, "fecha", null);
        goal = optString(json, "objetivo", null);
        completed = optBoolean(json, "cumplido", false);
        comment = optString(json, "comentario", "");
    }

    public long getId() {
        return id;
    }

    public String getGoal() {
        return goal;
    }

    public Date getDate() {
        return date;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Day of the month in the center's time zone, e.g. "7". Empty when the date is missing.
     */
    public String getFormattedDay() {
        return date != null ? AppUtils.getDayOfMonth(date) : "";
    }

    /**
     * Month name from the "mes0"…"mes11" texts. Empty when the date is missing.
     */
    public String getFormattedMonth() {
        return date != null ? AppUtils.getMonth(date) : "";
    }

    public boolean isToday() {
        return date != null && DateUtils.isToday(date.getTime());
    }
}
