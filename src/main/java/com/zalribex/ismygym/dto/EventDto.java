package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.utils.AppUtils;

import java.util.Date;

import org.json.JSONObject;

/**
 * An event of the center. An event tied to a bookable session carries that session; a plain one
 * only shows its description.
 */
public class EventDto extends RemoteDto {

    private String title;
    private String description;
    private Date date;
    private String contactEmail;
    private String contactPhone;
    private String eventUrl;
    private ScheduleActivityDto scheduleActivity;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        description = optString(json, "descripcion", "");
        date = optDate(json, "fecha", null);
        // Contact fields default to "" because the detail screen calls isEmpty() on them.
        contactEmail = optString(json, "email_contacto", "");
        contactPhone = optString(json, "telefono_contacto", "");
        eventUrl = optString(json, "url", null);
        scheduleActivity = optRemoteDto(json, "horario", ScheduleActivityDto.class);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public ScheduleActivityDto getScheduleActivity() {
        return scheduleActivity;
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
}
