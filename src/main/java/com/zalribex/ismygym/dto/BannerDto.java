package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A banner of the main menu: an image with an optional title and link.
 */
public class BannerDto extends RemoteDto {

    private String imageUrl;
    private String title;
    private String link;

    @Override
    protected void parseJson(JSONObject json) {
        imageUrl = optString(json, "imagen", null);
        title = optString(json, "titulo", null);
        link = optString(json, "link", null);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    /**
     * Same rule as SectionDto: a link starting with "http" in any case opens in the browser.
     */
    public boolean isExternalLink() {
        return getLink() != null && getLink().toLowerCase().startsWith("http");
    }
}
