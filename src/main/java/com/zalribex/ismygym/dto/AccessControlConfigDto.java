/*
 * Holds an access-control configuration read from one JSON object: three validation switches, a
 * minute count, and lists of nested session, mode and activity entries. Each nested class is
 * itself a RemoteDto, so parseJson passes the "sesiones", "modos_funcionamiento" and "actividades"
 * arrays to optRemoteDtoArray with the class to build for each element. After parsing, the object
 * is read through getters; only the timetable switch and the activity entries have setters.
 */
package com.zalribex.ismygym.dto;

import java.util.List;

import org.json.JSONObject;

public class AccessControlConfigDto extends RemoteDto {

    private boolean validateCuota;
    private boolean validateReservation;
    private boolean validateTimetable;
    /**
     * Minute count from "minutos_previos", with 0 passed as the fallback when the key is absent.
     */
    private int minutes;
    private List<Session> sessions;
    private List<Mode> modes;
    private List<Activity> activities;

    @Override
    protected void parseJson(JSONObject json) {
        this.validateReservation = optBoolean(json, "validar_reserva", false);
        this.validateCuota = optBoolean(json, "validar_cuota", false);
        this.validateTimetable = optBoolean(json, "validar_franjas_horarias", false);
        this.minutes = optInt(json, "minutos_previos", 0);
        this.sessions = optRemoteDtoArray(json, "sesiones", Session.class);
        this.modes = optRemoteDtoArray(json, "modos_funcionamiento", Mode.class);
        this.activities = optRemoteDtoArray(json, "actividades", Activity.class);
    }

    public boolean isValidateCuota() {
        return validateCuota;
    }

    public boolean isValidateReservation() {
        return validateReservation;
    }

    public boolean isValidateTimetable() {
        return validateTimetable;
    }

    /**
     * The only setter on the outer class, so a caller can switch timetable validation after
     * parsing without touching the other two switches.
     */
    public void setValidateTimetable(boolean validateTimetable) {
        this.validateTimetable = validateTimetable;
    }

    public int getMinutes() {
        return minutes;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public List<Mode> getModes() {
        return modes;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * One session entry. The name falls back to "-" and the id to 0, so after parsing id holds a
     * number even though it is declared as Integer.
     */
    public static class Session extends RemoteDto{
        private String name;
        private Integer id;

        @Override
        protected void parseJson(JSONObject json) {
            this.name = optString(json, "nombre", "-");
            this.id = optInt(json, "id_sesion", 0);
        }

        public String getName() {
            return name;
        }

        public Integer getId() {
            return id;
        }
    }

    public static class Mode extends RemoteDto{
        private String name;
        private String mode;

        @Override
        protected void parseJson(JSONObject json) {
            this.name = optString(json, "nombre", "-");
            // The mode code falls back to "A" when the element has no "modo" key.
            this.mode = optString(json, "modo", "A");
        }

        public String getName() {
            return name;
        }

        public String getMode() {
            return mode;
        }
    }

    public static class Activity extends RemoteDto {
        private long id;
        private String name;

        @Override
        protected void parseJson(JSONObject json) {
            // -1 is the fallback id, which lets callers tell an entry without "id_actividad" apart
            // from a real id.
            this.id = optLong(json, "id_actividad", -1);
            this.name = optString(json, "nombre", "");
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
