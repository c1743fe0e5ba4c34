/*
 * Parses the reply to leaving a center: whether the user must be logged out, and a message that
 * falls back to an empty string.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

public class LeaveCenterResponseDto extends RemoteDto {
    private boolean logOutUser;
    private String message;

    public LeaveCenterResponseDto() {
        logOutUser = false;
    }


    @Override
    protected void parseJson(JSONObject json) {
        this.logOutUser = optBoolean(json, "log_out", false);
        this.message = optString(json, "mensaje", "");
    }

    public boolean isLogOutUser() {
        return logOutUser;
    }

    public String getMessage() {
        return message;
    }
}
