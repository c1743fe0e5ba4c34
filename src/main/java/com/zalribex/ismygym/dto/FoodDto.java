package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A food of the center's list, with its macros per amount (e.g. "100 g"). Also the response class
 * of the food suggestion, whose answer the app does not read.
 */
public class FoodDto extends RemoteDto {

    private String name;
    private String imageUrl;
    private float proteins;
    private float fat;
    private float hydrates;
    private String units;

    @Override
    protected void parseJson(JSONObject json) {
        name = optString(json, "nombre", "");
        imageUrl = optString(json, "imagen", null);
        proteins = optFloat(json, "proteinas", 0F);
        fat = optFloat(json, "grasas", 0F);
        hydrates = optFloat(json, "hidratos", 0F);
        units = optString(json, "por_cada", "");
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getProteins() {
        return proteins;
    }

    public float getFat() {
        return fat;
    }

    public float getHydrates() {
        return hydrates;
    }

    public String getUnits() {
        return units;
    }
}
