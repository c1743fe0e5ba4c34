package com.zalribex.ismygym.dto;

import java.util.Date;

import org.json.JSONObject;

/**
 * One fee period of the member, with its amount, payment mode and payment state.
 */
public class CuotaDto extends RemoteDto {

    private static final String STATE_PAID = "pagada";
    private static final String STATE_PENDING = "pendiente";

    private double fee;
    private Date dateFrom;
    private Date dateTo;
    private String paymentMode;
    private String state;
    private String paymentUrl;

    @Override
    protected void parseJson(JSONObject json) {
        fee = optDouble(json, "importe", 0.0);
        dateFrom = optDate(json, "fecha_desde", null);
        dateTo = optDate(json, "fecha_hasta", null);
        // Never null: the row builds the "forma_pago_<mode>" text key from it.
        paymentMode = optString(json, "forma_pago", "");
        state = optString(json, "estado", "");
        paymentUrl = optString(json, "url_pago", "");
    }

    public double getFee() {
        return fee;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    /**
     * The state is compared ignoring case. Any state other than paid or pending (e.g. "devuelta")
     * is neither.
     */
    public boolean isPaymentOk() {
        return STATE_PAID.equalsIgnoreCase(state);
    }

    public boolean isPending() {
        return STATE_PENDING.equalsIgnoreCase(state);
    }
}
