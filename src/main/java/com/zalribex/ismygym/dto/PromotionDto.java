/*
 * Reads a promotion's title and image from server JSON; the title defaults to empty text and the
 * image to null.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A promotion of the center.
 */
public class PromotionDto extends RemoteDto {

    private String title;
    private String imageUrl;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        imageUrl = optString(json, "imagen", null);
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
