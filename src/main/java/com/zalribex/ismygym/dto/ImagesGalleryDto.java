/*
 * Reads a gallery's title and its images from server JSON, parsing each element of "imagenes" as
 * an ImageDto.
 */
package com.zalribex.ismygym.dto;

import java.util.List;

import org.json.JSONObject;

/**
 * An image gallery of the center.
 */
public class ImagesGalleryDto extends RemoteDto {

    private String title;
    private List<ImageDto> images;

    @Override
    protected void parseJson(JSONObject json) {
        // The title defaults to empty text.
        title = optString(json, "titulo", "");
        images = optRemoteDtoArray(json, "imagenes", ImageDto.class);
    }

    public String getTitle() {
        return title;
    }

    public List<ImageDto> getImages() {
        return images;
    }
}
