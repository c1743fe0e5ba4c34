package com.zalribex.ismygym.dto;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A bookable room of the center.
 */
public class RoomDto extends RemoteDto {

    private long roomId;
    private String roomName;
    private String fullRoomName;

    @Override
    protected void parseJson(JSONObject json) {
        roomId = optLong(json, "id_sala", -1L);
        // Never null: screens sort and compare rooms by this name.
        roomName = optString(json, "nombre", "");
        fullRoomName = optString(json, "nombre_completo", "");
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * The long name, such as "Sala 1 - Planta baja", or the plain name when there is none.
     */
    public String getFullRoomName() {
        return TextUtils.isEmpty(fullRoomName) ? roomName : fullRoomName;
    }
}
