/*
 * Reads a prize's image, point cost and name from server JSON.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A prize of the friend programme and the points it costs.
 */
public class PrizeDto extends RemoteDto {

    private String imageUrl;
    private int points;
    private String prizeName;

    @Override
    protected void parseJson(JSONObject json) {
        imageUrl = optString(json, "imagen", null);
        // The cost defaults to 0 points, the image to null and the name to empty text.
        points = optInt(json, "puntos", 0);
        prizeName = optString(json, "nombre", "");
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPoints() {
        return points;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
