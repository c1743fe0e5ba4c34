package com.zalribex.ismygym.dto;

import android.text.TextUtils;

import com.zalribex.ismygym.enums.ReservationInfoProtocol;

import java.util.List;

import org.json.JSONObject;

/**
 * A bookable activity, with the rules that apply when booking one of its sessions. It travels
 * between screens as Gson JSON, so all its state lives in plain fields.
 */
public class ActivityDto extends RemoteDto {

    /**
     * Whether a booking has to be made as a member, may be made either way, or never is.
     */
    public enum MemberRequirementType {
        MEMBER_NOT_REQUIRED("no_requerido"),
        MEMBER_OPTIONAL("opcional"),
        MEMBER_REQUIRED("requerido");

        private final String title;

        MemberRequirementType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Matches the server title ignoring case. Null, empty or unknown titles give
         * MEMBER_REQUIRED, never null, so an unknown rule still asks for a member.
         */
        public static MemberRequirementType fromTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                for (MemberRequirementType type : values()) {
                    if (type.getTitle().equalsIgnoreCase(title)) {
                        return type;
                    }
                }
            }
            return MEMBER_REQUIRED;
        }
    }

    private long activityId;
    private String title;
    private String thumbnailImageUrl;
    private String tags;
    private boolean reservable;
    private boolean selectableAmount;
    private MemberRequirementType memberRequirementType;
    private String reservationItemName;
    private int minCapacity;
    private int minCapacityCancelationTime;
    private List<String> paymentModes;
    private boolean waitListEnabled;
    private ReservationInfoProtocol reservationInfoProtocol;
    private String description;
    private String imageUrl;
    private String videoUrl;

    @Override
    protected void parseJson(JSONObject json) {
        activityId = optLong(json, "id_actividad", -1L);
        title = optString(json, "titulo", "");
        thumbnailImageUrl = optString(json, "imagen_mini", null);
        tags = optString(json, "etiquetas", "");
        reservable = optBoolean(json, "reservable", false);
        selectableAmount = optBoolean(json, "cantidad_seleccionable", false);
        memberRequirementType = MemberRequirementType.fromTitle(optString(json, "requisito_socio", null));
        reservationItemName = optString(json, "nombre_item_reserva", "");
        minCapacity = optInt(json, "aforo_minimo", 0);
        // Hours before the session by which the minimum capacity must be reached.
        minCapacityCancelationTime = optInt(json, "horas_cancelacion_aforo_minimo", 0);
        paymentModes = getList(json, "formas_pago", String.class);
        waitListEnabled = optBoolean(json, "lista_espera", false);
        // A missing protocol stays null and hides the avatars of the bookings.
        reservationInfoProtocol = ReservationInfoProtocol.getReservationInfoProtocolFromId(optInt(json, "protocolo_info_reserva", -1));
        description = optString(json, "descripcion", "");
        imageUrl = optString(json, "imagen", null);
        videoUrl = optString(json, "video_url", null);
    }

    public long getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getTags() {
        return tags;
    }

    public boolean isReservable() {
        return reservable;
    }

    public boolean isSelectableAmount() {
        return selectableAmount;
    }

    public MemberRequirementType getMemberRequirementType() {
        return memberRequirementType;
    }

    public String getReservationItemName() {
        return reservationItemName;
    }

    public int getMinCapacity() {
        return minCapacity;
    }

    public int getMinCapacityCancelationTime() {
        return minCapacityCancelationTime;
    }

    public List<String> getPaymentModes() {
        return paymentModes;
    }

    public boolean isWaitListEnabled() {
        return waitListEnabled;
    }

    public ReservationInfoProtocol getReservationInfoProtocol() {
        return reservationInfoProtocol;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
