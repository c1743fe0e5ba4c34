/*
 * Reads one group message from server JSON: its text, the author's nick and avatar, an optional
 * thumbnail and its date.
 */
package com.zalribex.ismygym.dto;

import java.util.Date;

import org.json.JSONObject;

/**
 * A message of a group: text and/or photo, with its author.
 */
public class GroupMessageDto extends RemoteDto {

    private String message;
    private String userImage;
    private String imageMiniURL;
    private String nick;
    private Date date;

    @Override
    protected void parseJson(JSONObject json) {
        message = optString(json, "mensaje", "");
        // Avatar and thumbnail default to null rather than empty, so a message without a photo
        // gives a null image address that callers must check before loading it.
        userImage = optString(json, "avatar", null);
        imageMiniURL = optString(json, "imagen_mini", null);
        nick = optString(json, "nick", "");
        // Defaults to null when the key is absent.
        date = optDate(json, "fecha", null);
    }

    public String getMessage() {
        return message;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getImageMiniURL() {
        return imageMiniURL;
    }

    public String getNick() {
        return nick;
    }

    public Date getDate() {
        return date;
    }
}
