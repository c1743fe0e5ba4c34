/*
 * Reads a trainer's id and name from server JSON; the id defaults to -1 and the name to empty
 * text.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A trainer whose sessions can be booked.
 */
public class ManagerDto extends RemoteDto {

    private long managerId;
    private String name;

    @Override
    protected void parseJson(JSONObject json) {
        managerId = optLong(json, "id_manager", -1L);
        name = optString(json, "nombre", "");
    }

    public long getManagerId() {
        return managerId;
    }

    public String getName() {
        return name;
    }
}
