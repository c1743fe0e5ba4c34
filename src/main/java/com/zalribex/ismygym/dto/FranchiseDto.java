/*
 * Reads a franchise's two colours, its logo and its list of centers from server JSON in parseJson;
 * the getters return those values as stored.
 */
package com.zalribex.ismygym.dto;

import java.util.List;

import org.json.JSONObject;

/**
 * A franchise with its brand and its centers, stored as JSON in the preferences.
 */
public class FranchiseDto extends RemoteDto {

    private String mainColor;
    private String secondaryColor;
    private String logo;
    private List<CenterDto> centers;

    @Override
    protected void parseJson(JSONObject json) {
        // Both colours and the logo default to empty text, not null.
        mainColor = optString(json, "color_principal", "");
        secondaryColor = optString(json, "color_secundario", "");
        logo = optString(json, "logo", "");
        // Each element of "centros" is parsed as a CenterDto, and getCenters returns this same
        // list.
        centers = optRemoteDtoArray(json, "centros", CenterDto.class);
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getLogo() {
        return logo;
    }

    public List<CenterDto> getCenters() {
        return centers;
    }
}
