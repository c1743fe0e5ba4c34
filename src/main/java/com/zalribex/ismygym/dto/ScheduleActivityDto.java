/*
 * Represents one scheduled session of an activity, parsed from a JSON object. It holds the day and
 * hours, dates, capacity and occupancy, price, the activity and room, and the reservation list. It
 * also holds media fields and, for entries from the member's reservation or wait-list listings,
 * the reservation id and wait-list details. parseJson fills most fields through the public
 * setters, which callers can also use to adjust a parsed object. isWaitListAvailable, hasExtraInfo
 * and getVideoUrlNoRedirect derive their answers from these fields and, for the wait list, from
 * the nested ActivityDto.
 */
package com.zalribex.ismygym.dto;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ScheduleActivityDto extends RemoteDto {
    private long scheduleActivityId;
    private String dayName;
    private String nextSession;
    private String startHour;
    private String endHour;
    private ActivityDto activity;
    private Date startDate;
    private Date endDate;
    private boolean available;
    private double price;
    private int capacity;
    private int reservedSpots;
    private boolean selectableAmount;
    private boolean onlyMembers;
    private List<UsuarioDto> reservations;
    private boolean isPastDate;
    private RoomDto room;
    private String description;
    private String imageUrl;
    private String videoId;
    private String videoUrl;
    private boolean dateOutOfLimits;
    private String formattedDayMonth;
    private String formattedDate;

    /**
     * Free text from "extra", an empty string when absent.
     */
    private String extra;
    // A reservation or wait-list entry of the member (reserva/MisReservas, reserva/miListaEspera)
    private long reservationId;
    private boolean onlineAccess;
    private int waitListPosition;
    private boolean waitListConfirmable;

    /**
     * -1 marks a schedule id that has not yet been parsed or set.
     */
    public ScheduleActivityDto() {
        this.scheduleActivityId = -1;
    }

    /**
     * Raw text of "fecha_desde", kept beside the parsed startDate.
     */
    private String stringReservationDate;

    @Override
    protected void parseJson(JSONObject json) {
        // A null object returns before any field is touched, leaving the constructor's -1 id and
        // Java defaults in place.
        if (json == null) {
            return;
        }

        // Uses org.json's own optLong, which returns -1 when the key is missing or not a number.
        this.setScheduleActivityId(json.optLong("id_actividad_horario", -1));
        this.setDayName(optString(json, "dia_semana", null));
        this.setNextSession(optString(json, "proxima_sesion", null));
        this.setStartHour(optString(json, "hora_desde", null));
        this.setEndHour(optString(json, "hora_hasta", null));
        this.setStartDate(optDate(json, "fecha_desde", null));
        this.setEndDate(optDate(json, "fecha_hasta", null));
        // "fecha_desde" is read twice, once as a Date and once as plain text, with an empty string
        // as the text fallback.
        this.setStringReservationDate(optString(json, "fecha_desde", ""));
        this.setAvailable(optBoolean(json,"disponible",false));
        // Occupied places and capacity both fall back to 0, so with neither key sent capacity
        // minus reservedSpots is 0.
        this.setReservedSpots(optInt(json, "ocupadas", 0));
        this.setCapacity(optInt(json,"capacidad", 0));
        this.setPrice(optDouble(json,"precio", 0.0));
        this.setActivity(optRemoteDto(json,"actividad", ActivityDto.class));

        // Each element of "reservas" is built as a UsuarioDto.
        List<UsuarioDto> reservations = optRemoteDtoArray(json, "reservas", UsuarioDto.class);
        this.setReservations(reservations);

        this.setPastDate(optBoolean(json,"es_fecha_pasada",false));

        this.setRoom(optRemoteDto(json,"sala", RoomDto.class));
        this.setDescription(optString(json, "descripcion", null));
        this.setImageUrl(optString(json, "imagen", null));
        this.setVideoId(optString(json, "video", null));
        this.setVideoUrl(optString(json, "video_url", null));

        this.setDateOutOfLimits(optBoolean(json, "es_fecha_fuera_limites", false));

        // Preformatted date texts from the server, stored as sent, with empty strings as
        // fallbacks.
        this.formattedDayMonth = optString(json, "dia_mes", "");
        this.formattedDate = optString(json, "dia_mes_anyo", "");

        this.extra = optString(json, "extra", "");

        // -1 means the object came without "id_reserva". A wait-list position of 0 is likewise the
        // fallback when no position is sent.
        this.reservationId = optLong(json, "id_reserva", -1L);
        this.onlineAccess = optBoolean(json, "acceso_online", false);
        this.waitListPosition = optInt(json, "posicion_lista_espera", 0);
        this.waitListConfirmable = optBoolean(json, "confirmable", false);
    }

    public long getScheduleActivityId() {
        return scheduleActivityId;
    }

    public void setScheduleActivityId(long scheduleActivityId) {
        this.scheduleActivityId = scheduleActivityId;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getNextSession() {
        return nextSession;
    }

    public void setNextSession(String nextSession) {
        this.nextSession = nextSession;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public ActivityDto getActivity() {
        return activity;
    }

    public void setActivity(ActivityDto activity) {
        this.activity = activity;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getStringReservationDate() {
        return stringReservationDate;
    }

    public void setStringReservationDate(String stringReservationDate) {
        this.stringReservationDate = stringReservationDate;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getReservedSpots() {
        return reservedSpots;
    }

    public void setReservedSpots(int reservedSpots) {
        this.reservedSpots = reservedSpots;
    }


    public boolean isSelectableAmount() {
        return selectableAmount;
    }

    public void setSelectableAmount(boolean selectableAmount) {
        this.selectableAmount = selectableAmount;
    }

    public boolean isOnlyMembers() {
        return onlyMembers;
    }

    public void setOnlyMembers(boolean onlyMembers) {
        this.onlyMembers = onlyMembers;
    }

    public List<UsuarioDto> getReservations() {
        return reservations;
    }

    public void setReservations(List<UsuarioDto> reservations) {
        this.reservations = reservations;
    }

    public boolean isPastDate() {
        return isPastDate;
    }

    public void setPastDate(boolean isPastDate) {
        this.isPastDate = isPastDate;
    }

    /**
     * True only when the nested activity exists, has its wait list enabled, and the session is not
     * in the past; a missing "actividad" gives false.
     */
    public boolean isWaitListAvailable(){
       return activity != null && activity.isWaitListEnabled() && !isPastDate;
    }

    public RoomDto getRoom() {
        return room;
    }

    public void setRoom(RoomDto room) {
        this.room = room;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns null when videoUrl is null or empty, or when building the URI throws. Otherwise
     * noRedirect=true is appended to any existing query, so a URL ending in /clip ends in
     * /clip?noRedirect=true.
     */
    public String getVideoUrlNoRedirect() {
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }

        try {
            return Uri.parse(videoUrl).
                    buildUpon().
                    appendQueryParameter("noRedirect", "true").
                    build().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * True when any of description, image URL or video id is non-null and non-empty. videoUrl is
     * not considered, so an object with only a video URL returns false.
     */
    public boolean hasExtraInfo() {
        return (getDescription() != null && !getDescription().isEmpty()) ||
                (getImageUrl() != null && !getImageUrl().isEmpty()) ||
                (getVideoId() != null && !getVideoId().isEmpty());
    }

    public boolean isDateOutOfLimits() {
        return dateOutOfLimits;
    }

    public void setDateOutOfLimits(boolean dateOutOfLimits) {
        this.dateOutOfLimits = dateOutOfLimits;
    }

    public String getFormattedDayMonth() {
        return formattedDayMonth;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getExtra() {
        return extra;
    }

    public long getReservationId() {
        return reservationId;
    }

    /**
     * Taken from "acceso_online", false when absent.
     */
    public boolean hasOnlineAccess() {
        return onlineAccess;
    }

    public int getWaitListPosition() {
        return waitListPosition;
    }

    /**
     * A place was freed for this wait-list entry and the member may take it.
     */
    public boolean isWaitListConfirmable() {
        return waitListConfirmable;
    }
}
