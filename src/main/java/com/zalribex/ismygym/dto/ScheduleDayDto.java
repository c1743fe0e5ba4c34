/*
 * Represents one day of a schedule: its date, names, availability, weekday number and the
 * scheduled activities for that day. A day is built either through parseJson or through the static
 * createFromJSON, which applies the same mapping to a fresh instance. createFromJSONArray applies
 * createFromJSON to each object in a JSON array. activitiesLoaded is not read from JSON and stays
 * false until setActivitiesLoaded is called.
 */
package com.zalribex.ismygym.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleDayDto extends RemoteDto {
    private Date date;
    private String dayName;
    private String monthName;
    private String monthDayYear;
    private String day;
    private boolean available;
    private int weekDayNumber;
    private List<ScheduleActivityDto> activities;

    /**
     * Never touched by parsing, so a freshly parsed day reports false until
     * setActivitiesLoaded(true) is called.
     */
    private boolean activitiesLoaded = false;

    @Override
    protected void parseJson(JSONObject json) {
        if (json != null) {
            this.setDate(optDate(json, "fecha", null));
            this.setDayName(optString(json,"dia_semana",null));
            // 1 is the fallback weekday number when the key is missing.
            this.setWeekDayNumber(optInt(json,"numero_dia_semana", 1));
            this.setAvailable(optBoolean(json,"disponible", false));
            // Each element of "horarios" becomes a ScheduleActivityDto through that class's
            // parseJson.
            this.setActivities(optRemoteDtoArray(json,"horarios", ScheduleActivityDto.class));
            this.setMonthDayYear(optString(json, "dia_mes_anyo", ""));
            this.setDay(optString(json, "dia", ""));
            this.setMonthName(optString(json, "mes", ""));
        }
    }

    /**
     * Mirrors parseJson key for key, so a change to one mapping must be repeated in the other.
     * With a null object the fields keep Java defaults, so weekDayNumber is 0, not the 1 used when
     * only the key is missing.
     */
    public static ScheduleDayDto createFromJSON(JSONObject json) {
        ScheduleDayDto dto = new ScheduleDayDto();
        if (json != null) {
            dto.setDate(optDate(json, "fecha", null));
            dto.setDayName(optString(json,"dia_semana",null));
            dto.setWeekDayNumber(optInt(json,"numero_dia_semana", 1));
            dto.setAvailable(optBoolean(json,"disponible", false));
            dto.setActivities(optRemoteDtoArray(json, "horarios", ScheduleActivityDto.class));
            dto.setMonthDayYear(optString(json, "dia_mes_anyo", ""));
            dto.setDay(optString(json, "dia", ""));
            dto.setMonthName(optString(json, "mes", ""));
        }

        return dto;
    }

    /**
     * A null or empty array gives an empty list, never null. Elements that are not JSON objects
     * are skipped, so [day, "x", day] yields two days in their original order.
     */
    public static List<ScheduleDayDto> createFromJSONArray(JSONArray jsonArray) {
        List<ScheduleDayDto> output = new ArrayList<>();
        if (jsonArray!=null && jsonArray.length()>0) {
            for (int i=0; i<jsonArray.length(); i++) {
                JSONObject json = jsonArray.optJSONObject(i);
                if (json!=null) {
                    output.add(createFromJSON(json));
                }
            }
        }

        return output;
    }


    public List<ScheduleActivityDto> getActivities() {
        return activities;
    }

    public void setActivities(List<ScheduleActivityDto> activities) {
        this.activities = activities;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getMonthDayYear() {
        return monthDayYear;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getWeekDayNumber() {
        return weekDayNumber;
    }

    public void setWeekDayNumber(int weekDayNumber) {
        this.weekDayNumber = weekDayNumber;
    }

    public boolean isActivitiesLoaded() {
        return activitiesLoaded;
    }

    public void setActivitiesLoaded(boolean activitiesLoaded) {
        this.activitiesLoaded = activitiesLoaded;
    }

    public void setMonthDayYear(String monthDayYear) {
        this.monthDayYear = monthDayYear;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
