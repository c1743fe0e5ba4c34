/*
 * Reads the member's diet from server JSON: an optional PDF link and name, a list of days parsed
 * as DietDayDto, and notes.
 */
package com.zalribex.ismygym.dto;

import java.util.List;

import org.json.JSONObject;

/**
 * The member's diet: its days, general notes and an optional PDF.
 */
public class MyDietDto extends RemoteDto {

    private String dietDownloadUrl;
    private String pdfName;
    private List<DietDayDto> days;
    private String notes;

    @Override
    protected void parseJson(JSONObject json) {
        // The PDF link and the notes default to null while the PDF name defaults to empty text, so
        // a null link marks a diet without a PDF.
        dietDownloadUrl = optString(json, "url_pdf", null);
        pdfName = optString(json, "nombre_pdf", "");
        days = optRemoteDtoArray(json, "dias", DietDayDto.class);
        notes = optString(json, "notas", null);
    }

    public String getDietDownloadUrl() {
        return dietDownloadUrl;
    }

    public String getPdfName() {
        return pdfName;
    }

    public List<DietDayDto> getDays() {
        return days;
    }

    public String getNotes() {
        return notes;
    }
}
