/*
 * Reads a news item from server JSON: title, image, opening text, body and an optional attached
 * document with its name.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A news item of the center, possibly with an attached document.
 */
public class NewsDto extends RemoteDto {

    private String title;
    private String imageUrl;
    private String opening;
    private String content;
    private String attachedDocUrl;
    private String attachedDocName;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        // Image, opening and document link default to null; title, body and document name default
        // to empty text.
        imageUrl = optString(json, "imagen", null);
        opening = optString(json, "entradilla", null);
        content = optString(json, "contenido", "");
        // Link and name are read independently, so a name may come without a link.
        attachedDocUrl = optString(json, "url_documento", null);
        attachedDocName = optString(json, "nombre_documento", "");
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOpening() {
        return opening;
    }

    public String getContent() {
        return content;
    }

    public String getAttachedDocUrl() {
        return attachedDocUrl;
    }

    public String getAttachedDocName() {
        return attachedDocName;
    }
}
