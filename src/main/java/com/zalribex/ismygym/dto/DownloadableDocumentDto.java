/*
 * Holds one downloadable document read from the server JSON, and works out its type from the
 * stored file name through DocumentType.
 */
package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.enums.DocumentType;

import org.json.JSONObject;

/**
 * A document the center offers for download.
 */
public class DownloadableDocumentDto extends RemoteDto {

    private String name;
    private String description;
    private String documentUrl;
    private String fileName;

    @Override
    protected void parseJson(JSONObject json) {
        name = optString(json, "nombre", "");
        // Only the description stays null when absent; the other texts default to "".
        description = optString(json, "descripcion", null);
        documentUrl = optString(json, "url", "");
        fileName = optString(json, "nombre_fichero", "");
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Worked out again on every call from the file name, which is "" when the server sent none.
     */
    public DocumentType getDocumentType() {
        return DocumentType.fromFileName(fileName);
    }
}
