/*
 * Reads a muscle's id, title, image and description from server JSON in parseJson; the getters
 * return the stored values.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A muscle of the exercise catalogue.
 */
public class MuscleDto extends RemoteDto {

    private long muscleId;
    private String title;
    private String image;
    private String description;

    @Override
    protected void parseJson(JSONObject json) {
        muscleId = optLong(json, "id_musculo", -1L);
        title = optString(json, "titulo", "");
        // Only the image defaults to null; the id defaults to -1 and the texts to empty.
        image = optString(json, "imagen", null);
        description = optString(json, "descripcion", "");
    }

    public long getMuscleId() {
        return muscleId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
