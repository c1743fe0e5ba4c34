/*
 * Parses one profile field from JSON into read-only fields that the profile row widgets read in
 * init: key, label, type, value text, optional prefix and suffix, required flag and option list.
 */
package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.enums.UserDataType;

import java.util.List;

import org.json.JSONObject;

/**
 * One field of the member's profile. The value always travels as text, e.g. "true" for a
 * BOOLEAN field.
 */
public class UserDataDto extends RemoteDto {

    private String key;
    private String label;
    private UserDataType type;
    private String value;
    private String prefix;
    private String suffix;
    private boolean required;
    private List<String> options;

    @Override
    protected void parseJson(JSONObject json) {
        // Key, value, prefix and suffix stay null when absent; only the label falls back to empty
        // text.
        key = optString(json, "clave", null);
        label = optString(json, "etiqueta", "");
        // A missing or unknown type becomes STRING, so type is never null.
        type = UserDataType.fromTitle(optString(json, "tipo", null));
        // The date and link rows turn a null value into empty text.
        value = optString(json, "valor", null);
        prefix = optString(json, "prefijo", null);
        suffix = optString(json, "sufijo", null);
        required = optBoolean(json, "obligatorio", false);
        options = getList(json, "opciones", String.class);
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public UserDataType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isRequired() {
        return required;
    }

    public List<String> getOptions() {
        return options;
    }
}
