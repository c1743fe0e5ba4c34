package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A member that the logged-in member may act for.
 */
public class RepresentedUserDto extends RemoteDto {

    private long id;
    private String name;

    @Override
    protected void parseJson(JSONObject json) {
        id = optLong(json, "id_socio", -1L);
        name = optString(json, "nombre", "");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
