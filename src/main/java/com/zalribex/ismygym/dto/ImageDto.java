package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * An image of a gallery, in a small size for the grid and a large one for the dialog.
 */
public class ImageDto extends RemoteDto {

    private String smallImage;
    private String largeImage;
    private String title;

    @Override
    protected void parseJson(JSONObject json) {
        smallImage = optString(json, "imagen_mini", null);
        largeImage = optString(json, "imagen", null);
        title = optString(json, "titulo", "");
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getLargeImage() {
        return largeImage;
    }

    public String getTitle() {
        return title;
    }
}
