package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A pass the member can buy, with its price and the sessions it gives.
 */
public class PurchasableBondDto extends RemoteDto {

    private double price;
    private String name;
    private int availableUnits;
    private String paymentUrl;

    @Override
    protected void parseJson(JSONObject json) {
        price = optDouble(json, "precio", 0.0);
        name = optString(json, "nombre", "");
        availableUnits = optInt(json, "unidades_disponibles", 0);
        paymentUrl = optString(json, "url_pago", "");
    }

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getAvailableUnits() {
        return availableUnits;
    }

    /**
     * The purchase page, with "#formaPago#" and "#codigoPromocional#" still to be replaced.
     */
    public String getPaymentUrl() {
        return paymentUrl;
    }
}
