package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * One lap of the stopwatch: its title, its number and its time in milliseconds, split into
 * hours, minutes, seconds and milliseconds for display.
 */
public class LapDto extends RemoteDto {

    private String title;
    private int index;
    private long time;

    public LapDto() {
    }

    public LapDto(String title, int index, long time) {
        this.title = title;
        this.index = index;
        this.time = time;
    }

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        index = optInt(json, "indice", 0);
        time = optLong(json, "tiempo", 0L);
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    /**
     * 3,723,042 ms gives 1 h, 2 min, 3 s and 42 ms. Hours are not capped at 24.
     */
    public long getHours() {
        return time / 3600000L;
    }

    public long getMinutes() {
        return (time / 60000L) % 60;
    }

    public long getSeconds() {
        return (time / 1000L) % 60;
    }

    public long getMilliseconds() {
        return time % 1000L;
    }
}
