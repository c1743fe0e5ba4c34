package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * The member's dynamic access QR code and the seconds it stays valid.
 */
public class QRCodeDto extends RemoteDto {

    private String qrCode;
    private int timeToExpire;

    @Override
    protected void parseJson(JSONObject json) {
        qrCode = optString(json, "codigo_qr", "");
        // Seconds; 0 means the code does not expire.
        timeToExpire = optInt(json, "segundos_caducidad", 0);
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getTimeToExpire() {
        return timeToExpire;
    }
}
