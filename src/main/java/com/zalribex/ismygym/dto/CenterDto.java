/*
 * Holds the selected center's settings, read from one JSON object by parseJson, which maps each
 * server key to a field and uses a default for each missing key: -1 for the id, 0 or false for
 * numbers and flags, null for the legal and social links and the coordinates, and "" for the other
 * texts. The getters return those fields unchanged, except the thirteen colour getters, which pass
 * the stored hex through parseColor on every call. The main and secondary colours are handed out
 * as raw strings instead. Payment modes are copied into an ordered map by optStringMap.
 */
package com.zalribex.ismygym.dto;

import android.graphics.Color;
import android.text.TextUtils;

import com.zalribex.ismygym.enums.SectionMenuType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The selected center's configuration (config/config), also stored as JSON in the preferences.
 * Colours are kept as the hex strings the server sends and parsed on each read, so a missing or
 * malformed colour reads as null and the caller's default applies.
 */
public class CenterDto extends RemoteDto {

    /**
     * Stays -1 when the server sends no id, so -1 means no center.
     */
    private long centerId;
    private String name;
    private String logoUrl;
    /**
     * Unlike the colours below, the main and secondary colours are never parsed here.
     */
    private String mainColor;
    private String secondaryColor;
    private String colorDarkText;
    private String colorGreyText;
    private String colorHintText;
    private String colorYellow;
    private String colorRed;
    private String colorGreen;
    private String colorDisabled;
    private String colorBackground;
    private String colorSurface;
    private String colorSeparator;
    private String colorMainMenuIcon;
    private String colorOnPrimary;
    private String colorOnSecondary;
    private String currencySymbol;
    private String timeZone;
    private String language;
    private boolean biometricAccessEnabled;
    private boolean healthDataEnabled;
    private int personalizedErrorCode;
    private boolean activeMembership;
    private boolean showConditions;
    private boolean promotionalCode;
    /**
     * Code to label, in the order the server lists the payment modes.
     */
    private Map<String, String> payMethod;
    private boolean dynamicQR;
    private String privacyPoliciesUrl;
    private String legalBasesUrl;
    private String textAcceptLegalBases;
    /**
     * Boxed Double so that an absent coordinate can be told apart from a real 0.0.
     */
    private Double latitude;
    private Double longitude;
    private String textInfoApp;
    private String fullAddress;
    private String phone;
    private String whatsapp;
    private String twitterUrl;
    private String facebookUrl;
    private String instagramUrl;
    private String youtubeUrl;
    private boolean updateRecommended;
    private String googlePlayUrl;
    private String reservationsInfo;
    private String reservationsPdfUrl;
    private SectionMenuType menuLayout;
    private boolean shopActive;
    private int purchasableBonds;
    private String prizesGalleryMessage;
    private String friendProgramShareMessage;
    private boolean allowedChangePlan;
    private boolean delegateUsersEnabled;
    private boolean cancelSubscriptionEnabled;
    private boolean leaveCenterEnabled;

    @Override
    protected void parseJson(JSONObject json) {
        // Each assignment reads only the JSON and no other field, so the order of the lines does
        // not matter.
        centerId = optLong(json, "id_centro", -1L);
        name = optString(json, "nombre", "");
        logoUrl = optString(json, "logo", "");
        // An absent main or secondary colour is stored as "", and its getter returns that "" as it
        // is.
        mainColor = optString(json, "color_principal", "");
        secondaryColor = optString(json, "color_secundario", "");
        colorDarkText = optString(json, "color_texto_oscuro", "");
        colorGreyText = optString(json, "color_texto_gris", "");
        colorHintText = optString(json, "color_texto_ayuda", "");
        colorYellow = optString(json, "color_amarillo", "");
        colorRed = optString(json, "color_rojo", "");
        colorGreen = optString(json, "color_verde", "");
        colorDisabled = optString(json, "color_deshabilitado", "");
        colorBackground = optString(json, "color_fondo", "");
        colorSurface = optString(json, "color_superficie", "");
        colorSeparator = optString(json, "color_separador", "");
        colorMainMenuIcon = optString(json, "color_icono_menu", "");
        colorOnPrimary = optString(json, "color_sobre_principal", "");
        colorOnSecondary = optString(json, "color_sobre_secundario", "");
        currencySymbol = optString(json, "simbolo_moneda", "");
        timeZone = optString(json, "zona_horaria", "");
        language = optString(json, "idioma", "");
        biometricAccessEnabled = optBoolean(json, "acceso_biometrico", false);
        healthDataEnabled = optBoolean(json, "datos_salud", false);
        // 0 means no error; 4006 asks for an app update and any other code blocks the app.
        personalizedErrorCode = optInt(json, "codigo_error_personalizado", 0);
        activeMembership = optBoolean(json, "membresia_activa", false);
        showConditions = optBoolean(json, "mostrar_condiciones", false);
        promotionalCode = optBoolean(json, "codigo_promocional", false);
        // Never null: optStringMap returns an empty map when formas_pago is absent.
        payMethod = optStringMap(json, "formas_pago");
        dynamicQR = optBoolean(json, "qr_dinamico", false);
        // These two links and the four social links below default to null, not "", so callers must
        // test them for null.
        privacyPoliciesUrl = optString(json, "url_politica_privacidad", null);
        legalBasesUrl = optString(json, "url_bases_legales", null);
        textAcceptLegalBases = optString(json, "texto_aceptar_bases_legales", "");
        // Coordinates stay null when absent, so the map knows there is no location.
        latitude = json.isNull("latitud") ? null : optDouble(json, "latitud", 0.0);
        longitude = json.isNull("longitud") ? null : optDouble(json, "longitud", 0.0);
        textInfoApp = optString(json, "texto_info_app", "");
        fullAddress = optString(json, "direccion", "");
        phone = optString(json, "telefono", "");
        whatsapp = optString(json, "whatsapp", "");
        twitterUrl = optString(json, "url_twitter", null);
        facebookUrl = optString(json, "url_facebook", null);
        instagramUrl = optString(json, "url_instagram", null);
        youtubeUrl = optString(json, "url_youtube", null);
        updateRecommended = optBoolean(json, "actualizacion_recomendada", false);
        // The store link and the reservations PDF default to "", unlike the social links, so an
        // empty check rather than a null check tells that they are absent.
        googlePlayUrl = optString(json, "url_google_play", "");
        reservationsInfo = optString(json, "info_reservas", "");
        reservationsPdfUrl = optString(json, "url_pdf_reservas", "");
        menuLayout = SectionMenuType.fromTitle(optString(json, "tipo_menu", null));
        shopActive = optBoolean(json, "tienda_activa", false);
        purchasableBonds = optInt(json, "bonos_comprables", 0);
        prizesGalleryMessage = optString(json, "mensaje_galeria_premios", "");
        friendProgramShareMessage = optString(json, "mensaje_compartir_plan_amigo", "");
        allowedChangePlan = optBoolean(json, "permite_cambio_tarifa", false);
        delegateUsersEnabled = optBoolean(json, "socios_delegados", false);
        cancelSubscriptionEnabled = optBoolean(json, "cancelar_suscripcion", false);
        leaveCenterEnabled = optBoolean(json, "baja_centro", false);
    }

    /**
     * Reads an object of code → label pairs, keeping the server's order. A missing key gives an
     * empty map, never null, because callers add to it.
     */
    private static Map<String, String> optStringMap(JSONObject json, String key) {
        // LinkedHashMap keeps entries in the order they are put, which is the order keys() yields
        // them.
        Map<String, String> map = new LinkedHashMap<>();
        // optJSONObject gives null both when the key is absent and when it holds something other
        // than an object, such as an array. Either way the result is an empty map.
        JSONObject object = json.optJSONObject(key);
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String code = keys.next();
                // Each label is read as text with "" as its fallback; a repeated code cannot
                // occur, since JSON object keys are unique.
                map.put(code, object.optString(code, ""));
            }
        }
        return map;
    }

    /**
     * "#FF0000" and "FF0000" both give red; null, "" or an invalid hex give null.
     */
    private static Integer parseColor(String hex) {
        // TextUtils.isEmpty covers both null and "", so an absent colour never reaches
        // Color.parseColor.
        if (TextUtils.isEmpty(hex)) {
            return null;
        }
        try {
            // Color.parseColor takes #RRGGBB or #AARRGGBB, so "80FF0000" becomes "#80FF0000", a
            // half-transparent red. A colour name such as "red" becomes "#red" and fails.
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * -1 when the configuration carried no id.
     */
    public long getCenterId() {
        return centerId;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Raw server text such as "#1A2B3C" or "" when absent; the caller has to parse it, unlike the
     * colour getters below.
     */
    public String getMainColor() {
        return mainColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Parsed again on every call from the stored hex. Null means the caller's own colour applies;
     * e.g. "zz0000" gives null.
     */
    public Integer getColorDarkText() {
        return parseColor(colorDarkText);
    }

    public Integer getColorGreyText() {
        return parseColor(colorGreyText);
    }

    public Integer getColorHintText() {
        return parseColor(colorHintText);
    }

    public Integer getColorYellow() {
        return parseColor(colorYellow);
    }

    public Integer getColorRed() {
        return parseColor(colorRed);
    }

    public Integer getColorGreen() {
        return parseColor(colorGreen);
    }

    public Integer getColorDisabled() {
        return parseColor(colorDisabled);
    }

    public Integer getColorBackground() {
        return parseColor(colorBackground);
    }

    public Integer getColorSurface() {
        return parseColor(colorSurface);
    }

    public Integer getColorSeparator() {
        return parseColor(colorSeparator);
    }

    public Integer getColorMainMenuIcon() {
        return parseColor(colorMainMenuIcon);
    }

    public Integer getColorOnPrimary() {
        return parseColor(colorOnPrimary);
    }

    public Integer getColorOnSecondary() {
        return parseColor(colorOnSecondary);
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isBiometricAccessEnabled() {
        return biometricAccessEnabled;
    }

    public boolean isHealthDataEnabled() {
        return healthDataEnabled;
    }

    public int getPersonalizedErrorCode() {
        return personalizedErrorCode;
    }

    public boolean hasActiveMembership() {
        return activeMembership;
    }

    public boolean isShowConditions() {
        return showConditions;
    }

    public boolean isPromotionalCode() {
        return promotionalCode;
    }

    /**
     * Returns the field itself, not a copy, so entries a caller adds or removes change this
     * object's map as well.
     */
    public Map<String, String> getPayMethod() {
        return payMethod;
    }

    public boolean isDynamicQR() {
        return dynamicQR;
    }

    /**
     * Null when absent, as with the legal bases link.
     */
    public String getPrivacyPoliciesUrl() {
        return privacyPoliciesUrl;
    }

    public String getLegalBasesUrl() {
        return legalBasesUrl;
    }

    public String getTextAcceptLegalBases() {
        return textAcceptLegalBases;
    }

    /**
     * Null when the center has no location; unboxing it straight into a double would throw
     * NullPointerException.
     */
    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getTextInfoApp() {
        return textInfoApp;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    /**
     * Null when absent, like the other social links; a caller must check before building a link.
     */
    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public boolean isUpdateRecommended() {
        return updateRecommended;
    }

    /**
     * "" when absent, never null.
     */
    public String getGooglePlayUrl() {
        return googlePlayUrl;
    }

    public String getReservationsInfo() {
        return reservationsInfo;
    }

    public String getReservationsPdfUrl() {
        return reservationsPdfUrl;
    }

    /**
     * Whatever SectionMenuType.fromTitle returns for the tipo_menu text, including when that text
     * is null.
     */
    public SectionMenuType getMenuLayout() {
        return menuLayout;
    }

    public boolean isShopActive() {
        return shopActive;
    }

    /**
     * 0 when absent.
     */
    public int getPurchasableBonds() {
        return purchasableBonds;
    }

    public String getPrizesGalleryMessage() {
        return prizesGalleryMessage;
    }

    public String getFriendProgramShareMessage() {
        return friendProgramShareMessage;
    }

    /**
     * Like every flag of this class, false when the key is absent, so a feature stays off unless
     * the server turns it on.
     */
    public boolean isAllowedChangePlan() {
        return allowedChangePlan;
    }

    public boolean isDelegateUsersEnabled() {
        return delegateUsersEnabled;
    }

    public boolean isCancelSubscriptionEnabled() {
        return cancelSubscriptionEnabled;
    }

    public boolean isLeaveCenterEnabled() {
        return leaveCenterEnabled;
    }
}
