package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.utils.AppUtils;

import org.json.JSONObject;

/**
 * A product of the shop.
 */
public class PurchasableProductDto extends RemoteDto {

    private long id;
    private String imageURL;
    private String name;
    private double price;
    private String description;
    // Local: units of this product in the cart
    private int units;

    @Override
    protected void parseJson(JSONObject json) {
        id = optLong(json, "id_producto", -1L);
        imageURL = optString(json, "imagen", null);
        name = optString(json, "nombre", "");
        price = optDouble(json, "precio", 0.0);
        description = optString(json, "descripcion", "");
    }

    public long getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    /**
     * The price with the selected center's currency, as AppUtils formats every price.
     */
    public String getPriceString() {
        return AppUtils.getFormattedPrice(price);
    }
}
