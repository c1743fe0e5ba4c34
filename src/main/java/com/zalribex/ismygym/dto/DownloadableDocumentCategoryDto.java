/*
 * Holds one category of downloadable documents as read from the server JSON; a missing id gives -1
 * and a missing name gives an empty string.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A category of the center's downloadable documents.
 */
public class DownloadableDocumentCategoryDto extends RemoteDto {

    private long idCategory;
    private String name;

    @Override
    protected void parseJson(JSONObject json) {
        idCategory = optLong(json, "id_categoria", -1L);
        name = optString(json, "nombre", "");
    }

    public long getIdCategory() {
        return idCategory;
    }

    public String getName() {
        return name;
    }
}
