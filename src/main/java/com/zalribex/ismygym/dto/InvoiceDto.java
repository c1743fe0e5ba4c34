/*
 * Reads an invoice's title, download address and number from server JSON; all three default to
 * empty text, never null.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * An invoice of the member, downloadable as PDF.
 */
public class InvoiceDto extends RemoteDto {

    private String title;
    private String downloadUrl;
    private String invoiceNumber;

    @Override
    protected void parseJson(JSONObject json) {
        title = optString(json, "titulo", "");
        // The download address is kept exactly as the server sent it; nothing here checks it.
        downloadUrl = optString(json, "url", "");
        invoiceNumber = optString(json, "numero_factura", "");
    }

    public String getTitle() {
        return title;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
