/*
 * Reads a fee from one server JSON object in parseJson, which sets every field; the getters only
 * hand them back.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A fee the center offers, with its sign-up price and its total.
 */
public class FeeDto extends RemoteDto {

    private long feeId;
    private String title;
    private String scheduleString;
    private double entry;
    private double total;

    @Override
    protected void parseJson(JSONObject json) {
        // Defaults passed below are -1 for the id, empty text for title and schedule, and 0.0 for
        // both amounts.
        feeId = optLong(json, "id_tarifa", -1L);
        title = optString(json, "titulo", "");
        scheduleString = optString(json, "horario", "");
        // The entry amount and the total are read independently; the total is not derived from the
        // entry here.
        entry = optDouble(json, "importe_inscripcion", 0.0);
        total = optDouble(json, "importe_total", 0.0);
    }

    public long getFeeId() {
        return feeId;
    }

    public String getTitle() {
        return title;
    }

    public String getScheduleString() {
        return scheduleString;
    }

    public double getEntry() {
        return entry;
    }

    public double getTotal() {
        return total;
    }
}
