package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * One entry of the member's points history: points won (positive) or spent (negative).
 */
public class PointTransactionDto extends RemoteDto {

    private int pointChange;
    private String action;

    @Override
    protected void parseJson(JSONObject json) {
        pointChange = optInt(json, "puntos", 0);
        action = optString(json, "accion", "");
    }

    public int getPointChange() {
        return pointChange;
    }

    public String getAction() {
        return action;
    }
}
