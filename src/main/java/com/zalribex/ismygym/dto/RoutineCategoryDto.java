package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A category of routines, with its description and guidelines.
 */
public class RoutineCategoryDto extends RemoteDto {

    private long routineCategoryId;
    private String title;
    private String description;
    private String guidelines;

    @Override
    protected void parseJson(JSONObject json) {
        routineCategoryId = optLong(json, "id_categoria", -1L);
        title = optString(json, "titulo", "");
        // Never null: the routines screen calls isNotBlank() on both texts.
        description = optString(json, "descripcion", "");
        guidelines = optString(json, "pautas", "");
    }

    public long getRoutineCategoryId() {
        return routineCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getGuidelines() {
        return guidelines;
    }
}
