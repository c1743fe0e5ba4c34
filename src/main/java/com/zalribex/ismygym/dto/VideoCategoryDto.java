/*
 * Parses a video category's id and name from JSON.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A category of the center's videos.
 */
public class VideoCategoryDto extends RemoteDto {

    private long id;
    private String name;

    @Override
    protected void parseJson(JSONObject json) {
        // -1 when the key is absent; a missing name gives empty text.
        id = optLong(json, "id_categoria", -1L);
        name = optString(json, "nombre", "");
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
