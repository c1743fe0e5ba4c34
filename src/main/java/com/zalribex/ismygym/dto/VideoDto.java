/*
 * Parses a video's title and YouTube id from JSON.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A video of a category.
 */
public class VideoDto extends RemoteDto {

    private String title;
    private String streamingVideoId;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        // An absent key gives empty text rather than null, as for the title.
        streamingVideoId = optString(json, "id_youtube", "");
    }

    public String getTitle() {
        return title;
    }

    /**
     * The video's id on YouTube.
     */
    public String getStreamingVideoId() {
        return streamingVideoId;
    }
}
