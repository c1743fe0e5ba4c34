package com.zalribex.ismygym.dto;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * A pass (bond) of the member: a number of sessions valid for some or all activities, possibly
 * with an expiry date. Its state is worked out from the date and the units left.
 */
public class PassDto extends RemoteDto {

    private Date expiryDate;
    private Date admissionDate;
    private int unitsAvailable;
    private int unitsUsed;
    private boolean refundOnCancellation;
    private boolean allActivities;
    private List<ActivityDto> activities;

    @Override
    protected void parseJson(JSONObject json) {
        // Null means the pass never expires.
        expiryDate = optDate(json, "fecha_caducidad", null);
        admissionDate = optDate(json, "fecha_alta", null);
        unitsAvailable = optInt(json, "unidades_disponibles", 0);
        unitsUsed = optInt(json, "unidades_consumidas", 0);
        refundOnCancellation = optBoolean(json, "reembolso_cancelacion", false);
        allActivities = optBoolean(json, "todas_actividades", false);
        activities = optRemoteDtoArray(json, "actividades", ActivityDto.class);
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public Date getAdmissionDate() {
        return admissionDate;
    }

    public int getUnitsAvailable() {
        return unitsAvailable;
    }

    public int getUnitsUsed() {
        return unitsUsed;
    }

    public boolean isRefundOnCancellation() {
        return refundOnCancellation;
    }

    public boolean isAllActivities() {
        return allActivities;
    }

    public List<ActivityDto> getActivities() {
        return activities;
    }

    /**
     * Expired once its expiry date has passed; a pass with no expiry date never expires.
     */
    public boolean isExpired() {
        return expiryDate != null && expiryDate.before(new Date());
    }

    /**
     * Used up when no units are left.
     */
    public boolean isUsed() {
        return unitsAvailable <= 0;
    }

    public boolean isAvailable() {
        return !isExpired() && !isUsed();
    }
}
