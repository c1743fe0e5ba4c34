/*
 * Defines the app's build variants, each holding brand colors and drawable resources chosen by its
 * id in the constructor. The constructor picks hex strings and resource ids through a switch, then
 * converts both hex strings to color ints once, so the getters only return precomputed values.
 * getVariantProjectFromId maps a stored id back to a constant, with ISMYGYM as the fallback.
 */
package com.zalribex.ismygym.enums;

import android.graphics.Color;
import android.text.TextUtils;

import com.zalribex.ismygym.R;

public enum VariantProject {
    // Variants
    ISMYGYM("ISMYGYM"),
    PIDETUCITA("PIDETUCITA"),
    GESTIONATUBOX("GESTIONATUBOX"),
    TUAYUNTAMIENTO("TUAYUNTAMIENTO"),
    TUCENTRODEESTETICA("TUCENTRODEESTETICA"),
    GESTIONATUCOMUNIDAD("GESTIONATUCOMUNIDAD");

    // Properties
    private String id;

    /**
     * Color int parsed from mainColorHex in the constructor; the hex string is kept alongside it.
     */
    private int mainColor;
    private String mainColorHex;

    private int secondaryColor;
    private String secondaryColorHex;

    /**
     * Drawable resource id from R, not an image; logoText and iconPushNotifications are resource
     * ids too.
     */
    private int logo;

    private int logoText;

    private int iconPushNotifications;

    // Constructor

    VariantProject(String id) {
        this.id = id;

        // Each constant's id equals its own name, so each case matches exactly one constant. A new
        // constant needs its own case here, or it silently gets the ISMYGYM branding through
        // default.
        switch (id) {
            case "GESTIONATUBOX":
                this.mainColorHex = "#006CAF";
                this.secondaryColorHex = "#F5A017";
                this.logo = R.drawable.logo_center_gestiona_tu_box;
                this.logoText = R.drawable.logo_center_text_gestiona_tu_box;
                this.iconPushNotifications = R.drawable.ic_push_notification_gestiona_tu_box;
                break;
            case "TUCENTRODEESTETICA":
                this.mainColorHex = "#cc5caa";
                this.secondaryColorHex = "#4b7898";
                this.logo = R.drawable.logo_center_tu_centro_de_estetica;
                this.logoText = R.drawable.logo_center_text_tu_centro_de_estetica;
                this.iconPushNotifications = R.drawable.ic_push_notification_tu_centro_de_estetica;
                break;
            case "PIDETUCITA":
                this.mainColorHex = "#C62F33";
                this.secondaryColorHex = "#EE763B";
                this.logo = R.drawable.logo_center_pide_tu_cita;
                this.logoText = R.drawable.logo_center_text_pide_tu_cita;
                this.iconPushNotifications = R.drawable.ic_push_notification_pide_tu_cita;
                break;
            case "TUAYUNTAMIENTO":
                this.mainColorHex = "#434E52";
                this.secondaryColorHex = "#B0A160";
                this.logo = R.drawable.logo_center_tu_ayuntamiento;
                this.logoText = R.drawable.logo_center_text_tu_ayuntamiento;
                this.iconPushNotifications = R.drawable.ic_push_notification_tu_ayuntamiento;
                break;
            case "GESTIONATUCOMUNIDAD":
                this.mainColorHex = "#214e7f";
                this.secondaryColorHex = "#8acc36";
                this.logo = R.drawable.logo_center_gestiona_tu_comunidad;
                this.logoText = R.drawable.logo_center_text_gestiona_tu_comunidad;
                this.iconPushNotifications = R.drawable.ic_push_notification_gestiona_tu_comunidad;
                break;
            case "ISMYGYM":
            // Shared with ISMYGYM, so any id without a case still has every field set before
            // parseColor runs.
            default:
                this.mainColorHex = "#2F7BEA";
                this.secondaryColorHex = "#48D2A0";
                this.logo = R.drawable.logo_center_is_my_gym;
                this.logoText = R.drawable.logo_center_text_is_my_gym;
                this.iconPushNotifications = R.drawable.ic_push_notification_is_my_gym;
                break;
        }

        // Runs after the switch because it needs the hex strings the switch set. Color.parseColor
        // throws IllegalArgumentException on a malformed string, which would fail initialization
        // of the whole enum.
        this.mainColor = Color.parseColor(mainColorHex);
        this.secondaryColor = Color.parseColor(secondaryColorHex);
    }

    // Methods

    public static VariantProject getVariantProjectFromId(String id) {

        if (!TextUtils.isEmpty(id)) {
            for (VariantProject vp : VariantProject.values()) {
                // Match ignores case, so "pidetucita" returns PIDETUCITA.
                if (vp.getId().equalsIgnoreCase(id)) {
                    return vp;
                }
            }
        }

        // Null, empty or unknown ids all fall back to ISMYGYM rather than null, so callers always
        // receive a variant.
        return ISMYGYM;
    }

    // Getters
    public String getId() {
        return id;
    }

    public int getMainColor() {
        return mainColor;
    }

    public String getMainColorHex() {
        return mainColorHex;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public String getSecondaryColorHex() {
        return secondaryColorHex;
    }

    public int getLogo() {
        return logo;
    }

    public int getLogoText() {
        return logoText;
    }

    public int getIconPushNotifications() {
        return iconPushNotifications;
    }
}
