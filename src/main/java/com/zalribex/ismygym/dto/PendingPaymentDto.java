package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A payment the member owes. One that must block stops the member using the app until it is paid.
 */
public class PendingPaymentDto extends RemoteDto {

    private String title;
    private boolean mustBlock;
    private String paymentUrl;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        mustBlock = optBoolean(json, "bloqueante", false);
        paymentUrl = optString(json, "url_pago", "");
    }

    public String getTitle() {
        return title;
    }

    public boolean isMustBlock() {
        return mustBlock;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }
}
