/*
 * Reads a routine's id, name and description from server JSON in parseJson; the getters return the
 * stored values unchanged.
 */
package com.zalribex.ismygym.dto;

import org.json.JSONObject;

/**
 * A training routine. The member's own routine comes inside UsuarioDto.
 */
public class RoutineDto extends RemoteDto {

    private long routineId;
    private String name;
    private String description;

    @Override
    protected void parseJson(JSONObject json) {
        // The id defaults to -1 and both texts to empty, never null.
        routineId = optLong(json, "id_rutina", -1L);
        name = optString(json, "nombre", "");
        description = optString(json, "descripcion", "");
    }

    public long getRoutineId() {
        return routineId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
