/*
 * Reads a group from server JSON, then lets the app change its unread count and joined flag
 * through setters, so those two fields may differ from what the server sent.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A members' group with its count of unread messages.
 */
public class GroupDto extends RemoteDto {

    private long id;
    private String name;
    private int pendingMessages;
    private boolean joined;

    @Override
    protected void parseJson(JSONObject json) {
        id = optLong(json, "id_grupo", -1L);
        name = optString(json, "nombre", "");
        // The unread count defaults to 0; setPendingMessages overwrites it with no range check.
        pendingMessages = optInt(json, "mensajes_pendientes", 0);
        // Defaults to false, so a group without this key counts as not joined.
        joined = optBoolean(json, "inscrito", false);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPendingMessages() {
        return pendingMessages;
    }

    public void setPendingMessages(int pendingMessages) {
        this.pendingMessages = pendingMessages;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
