/*
 * Holds the outcome of one access attempt parsed from JSON: member name, code, image, message,
 * fee, block text, pass/fail flag, birthday flag and a counter. parseJson fills each field from
 * its own key through the setters, except the fee, which has only a getter.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

public class AccessControlLogDto extends RemoteDto {

    private String name;
    private String fee;
    private String code;
    private String imageUrl;
    private String message;
    private String block;
    private boolean accessOk;
    private boolean birthday;
    private int counter;


    @Override
    public void parseJson(JSONObject data) {
        // Text fields fall back to null when absent, except the block text, which falls back to an
        // empty string, so getBlock needs no null check after parsing.
        setName(optString(data, "nombre", null));
        setCode(optString(data, "codigo_socio", null));
        setImageUrl(optString(data, "imagen", null));
        setMessage(optString(data, "mensaje", null));
        // False is the fallback, so a response without "resultado_ok" reads as a refused access.
        setAccessOk(optBoolean(data, "resultado_ok", false));
        setCounter(optInt(data, "contador", 0));
        setBlock(optString(data, "bloqueo", ""));
        setBirthday(optBoolean(data, "cumple", false));
        this.fee = optString(data, "tarifa", null);
    }

    public String getFee() {
        return fee;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isAccessOk() {
        return accessOk;
    }

    public void setAccessOk(boolean accessOk) {
        this.accessOk = accessOk;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }
}
