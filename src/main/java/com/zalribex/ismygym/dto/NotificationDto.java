package com.zalribex.ismygym.dto;

import android.text.TextUtils;

import java.util.Date;

import org.json.JSONObject;

/**
 * A notification of the side menu. read is local state: the server never sends it, and the app
 * keeps it with the stored list.
 */
public class NotificationDto extends RemoteDto {

    private long notificationId;
    private String message;
    private String detail;
    private String link;
    private boolean personalized;
    private String notificationType;
    private Date publishDate;
    private boolean read;

    @Override
    protected void parseJson(JSONObject json) {
        notificationId = optLong(json, "id_notificacion", -1L);
        message = optString(json, "mensaje", "");
        detail = optString(json, "detalle", null);
        link = optString(json, "link", null);
        personalized = optBoolean(json, "personalizada", false);
        // For a non-personalized notification, the title of the menu section it opens.
        notificationType = optString(json, "tipo", "");
        publishDate = optDate(json, "fecha_publicacion", null);
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * True when tapping leads somewhere: a detail text or a link.
     */
    public boolean hasExtrasInfo() {
        return !TextUtils.isEmpty(detail) || !TextUtils.isEmpty(link);
    }
}
