package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.enums.DocumentType;

import java.util.Date;

import org.json.JSONObject;

/**
 * A document of the member, which may have to be signed in the app.
 */
public class DocumentDto extends RemoteDto {

    public enum State {
        NOT_REQUIRED,
        PENDING,
        SIGNED
    }

    private long documentId;
    private String name;
    private String documentUrl;
    private String fileName;
    private boolean signRequired;
    private Date signedDate;

    @Override
    protected void parseJson(JSONObject json) {
        documentId = optLong(json, "id_documento", 0);
        name = optString(json, "nombre", "");
        documentUrl = optString(json, "url", "");
        fileName = optString(json, "nombre_fichero", "");
        signRequired = optBoolean(json, "firma_obligatoria", false);
        signedDate = optDate(json, "fecha_firma", null);
    }

    public long getDocumentId() {
        return documentId;
    }

    public String getName() {
        return name;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSignRequired() {
        return signRequired;
    }

    public Date getSignedDate() {
        return signedDate;
    }

    public DocumentType getDocumentType() {
        return DocumentType.fromFileName(fileName);
    }

    /**
     * A document that needs no signature is NOT_REQUIRED; one that needs it is SIGNED once it has
     * a signing date and PENDING until then.
     */
    public State getState() {
        if (!signRequired) {
            return State.NOT_REQUIRED;
        }
        return signedDate != null ? State.SIGNED : State.PENDING;
    }
}
