package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A banner of the main menu: an image with an optional title and link.
 */
public class BannerDto extends RemoteDto {

    private String imageUrl;
    private String title;
    private String link;
    private boolean externalLink;

    @Override
    protected void parseJson(JSONObject json) {
        imageUrl = optString(json, "imagen", null);
        title = optString(json, "titulo", null);
        link = optString(json, "link", null);
        externalLink = optBoolean(json, "navegador_externo", false);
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
     * Whether the link opens in the browser (navegador_externo, as a section's); else MainActivity opens it
     * in WebLinkActivity, which only an http link can fill.
     */
    public boolean isExternalLink() {
        return externalLink;
    }
}
