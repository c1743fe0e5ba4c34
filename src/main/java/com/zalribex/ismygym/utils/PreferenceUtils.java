/*
 * Static helpers over the app's SharedPreferences, reached through the editor and reader inherited
 * from the superclass, that keep translations, login and biometric state, the selected center and
 * franchise, notification settings and read ids, delegate-user credentials and update-prompt
 * counters. Objects such as centers, franchises and the encrypted password are kept as Gson JSON
 * strings. Dates are kept as text in the server date format and read back as null when they can't
 * be parsed. Each write opens an editor and calls apply(), so the change is visible in memory at
 * once and reaches disk later. clear() wipes everything but puts back the device id, the
 * notification token and, on request, the franchise and center.
 */
package com.zalribex.ismygym.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.FranchiseDto;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.biometric.CiphertextWrapper;
import com.zalribex.zs.utils.ZSPreferencesUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreferenceUtils extends ZSPreferencesUtils {

    public static final String KEY_TRANSLATIONS_LANGUAGE = "idioma";
    public static final String KEY_TRANSLATIONS_VERSION = "version_traducciones";

    /**
     * Shared by the center, franchise and notification-list methods; the encrypted-password
     * methods build their own Gson instead.
     */
    private static Gson gson = new Gson();

    /**
     * Only the first object of the "data" array is read: the version and language keys are kept
     * under their own names, and every other key gets a "lang_" prefix. For example
     * {"data":[{"idioma":"es","hello":"Hola"}]} stores idioma=es and lang_hello=Hola. A null
     * object, a missing or empty array, or a first element that is not an object stores nothing.
     * Keys from earlier downloads are never removed, and each pair is a separate apply().
     */
    public static void storeTranslations(JSONObject jsonObject) {
        if (jsonObject != null) {
            JSONArray jsonArray = jsonObject.optJSONArray("data");

            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject translations = jsonArray.optJSONObject(0);

                if (translations != null) {
                    Iterator<String> translationKeys = translations.keys();
                    while (translationKeys.hasNext()) {
                        String key = translationKeys.next();
                        // optString turns non-string values, such as numbers, into their text
                        // form, so every translation is kept as a string.
                        String value = translations.optString(key);

                        if (key.equals(KEY_TRANSLATIONS_VERSION) || key.equals(KEY_TRANSLATIONS_LANGUAGE)) {
                            putString(key, value);
                        } else {
                            Log.d(Constants.TAG_DEBUG, "Storing the key value pair: " + key + ", " + value);
                            putString("lang_" + key, value);
                        }
                    }
                }
            }
        }
    }

    public static String getTranslationsVersion() {
        // Falls back to "0" before any translations have been stored.
        return getString(KEY_TRANSLATIONS_VERSION, "0");
    }

    public static String getLanguageVersion() {
        return getString(KEY_TRANSLATIONS_LANGUAGE, "");
    }

    public static void putHasLoggedIn(boolean value) {
        putBoolean("extraHasLoggedIn", value);
    }

    public static boolean getHasLoggedIn() {
        return getBoolean("extraHasLoggedIn", false);
    }

    /******************************** Center preferences *********************************/
    public static void putSelectedCenter(CenterDto selectedCenter) {
        // A null center becomes the JSON text "null", which getSelectedCenter parses back to null.
        String json = gson.toJson(selectedCenter, CenterDto.class);
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putString("prefSelectedCenter", json);
        editor.apply();
    }

    public static CenterDto getSelectedCenter() {
        // A missing key reads as "", so the method returns null instead of parsing.
        String json = getSharedPreferences().getString("prefSelectedCenter", "");
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, CenterDto.class);
        }
        return null;
    }

    public static void setEncryptedPassword(CiphertextWrapper password) {
        putString("PREF_CODE_PASSWORD_ENCRYPTED", new Gson().toJson(password));
    }

    public static CiphertextWrapper getEncryptedPassword() {
        try {
            // getString falls back to "", and Gson parses empty text as null. Malformed JSON
            // throws and is caught, so null means either no password or unusable data.
            return new Gson().fromJson(getString("PREF_CODE_PASSWORD_ENCRYPTED"), CiphertextWrapper.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isBiometricAccessEnabled() {
        CenterDto selectedCenter = getSelectedCenter();
        // Both conditions must hold: an encrypted password is stored, and a selected center exists
        // with biometric access enabled. Either one missing gives false.
        return getEncryptedPassword() != null && selectedCenter != null && selectedCenter.isBiometricAccessEnabled();
    }

    /******************************** Notifications preferences ****************************/
    public static void putNotificationsOnReservationRemind(boolean notifyOnReservationRemind) {
        putBoolean("PREF_NOTIF_RESERVATION_REMIND", notifyOnReservationRemind);
    }

    public static boolean getNotificationsOnReservationRemind() {
        // All notification categories default to true, so they stay on until the user turns them
        // off.
        return getBoolean("PREF_NOTIF_RESERVATION_REMIND", true);
    }

    public static void putNotificationsOnReservationEmail(boolean notifyOnReservationEmail) {
        putBoolean("PREF_NOTIF_RESERVATION_EMAIL", notifyOnReservationEmail);
    }

    public static boolean getNotificationsOnReservationEmail() {
        return getBoolean("PREF_NOTIF_RESERVATION_EMAIL", true);
    }

    public static void putNotificationsOnChangesInSchedule(boolean notifyOnChangesInSchedule) {
        putBoolean("prefNotifChangesSchedule", notifyOnChangesInSchedule);
    }

    public static boolean getNotificationsOnChangesInSchedule() {
        return getBoolean("prefNotifChangesSchedule", true);
    }

    public static void putNoficationsOnNews(boolean notifyOnNews) {
        putBoolean("prefNotifNews", notifyOnNews);
    }

    public static boolean getNotificationsOnNews() {
        return getBoolean("prefNotifNews", true);
    }

    public static void putNotificationsOnEvents(boolean notifyOnEvents) {
        putBoolean("prefNotifEvents", notifyOnEvents);
    }

    public static boolean getNotificationsOnEvents() {
        return getBoolean("prefNotifEvents", true);
    }

    public static void putNotificationsOnPromotions(boolean notifyOnPromotions) {
        putBoolean("prefNotifPromotions", notifyOnPromotions);
    }

    public static boolean getNotificationsOnPromotions() {
        return getBoolean("prefNotifPromotions", true);
    }

    public static void putNotifications(List<NotificationDto> notifications) {
        // The TypeToken keeps the generic element type, which a plain List.class would lose.
        String json = gson.toJson(notifications, new TypeToken<List<NotificationDto>>(){}.getType());
        putString("prefNotifications", json);
    }

    public static Date getFetchNotificationsDate() {
        // getDate also returns null for unparseable text, so a corrupt value takes the epoch
        // fallback as well, and callers never get null.
        Date date = getDate("PREF_NOTIFICATIONS_FETCH_DATE");
        if (date != null) {
            return date;
        } else {    // If we don't have any last update date, set it to epoch time.
            date = new Date();
            date.setTime(0);
            return date;
        }
    }

    public static void setFetchNotificationsDate(Date date) {
        setDate("PREF_NOTIFICATIONS_FETCH_DATE", date);
    }

    public static void putReadNotificationsIds(List<Long> ids) {
        // SharedPreferences has no set of longs, so ids are kept as strings. The set drops
        // duplicates, so [5, 5, 7] is stored as {"5", "7"}, and each call replaces the whole
        // previous set.
        Set<String> set = new ArraySet<>();
        for (Long id : ids) {
            set.add(String.valueOf(id));
        }
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putStringSet("prefReadNotificationsIds", set);
        editor.apply();
    }

    public static List<Long> getReadNotificationsIds() {
        List<Long> ids = new ArrayList<>();
        // The list comes back in set order, not the order it was saved in. When nothing is stored,
        // it is empty.
        Set<String> set = getSharedPreferences().getStringSet("prefReadNotificationsIds", null);
        if (set != null && set.size() > 0) {
            for (String id : set) {
                ids.add(Long.parseLong(id));
            }
        }
        return ids;
    }

    /******************************** Notification Token *********************************/
    public static void putNotificationToken(String token) {
        putString("prefNotificationToken", token);
    }

    public static String getNotificationToken() {
        return getString("prefNotificationToken");
    }

    /******************************** Public preferences methods ******************************************/
    public static String getString(String key) {
        // A missing key reads as "", not null.
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean existsKey(String key) {
        return getSharedPreferences().contains(key);
    }

    public static Long getLong(String key) {
        // A missing key reads as 0.
        return getSharedPreferences().getLong(key, 0L);
    }

    public static void putLong(String key, Long value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        return getSharedPreferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static Boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void removeKey(String key) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.remove(key);
        editor.apply();
    }

    /******************************** Auxiliary functions **********************************************/

    public static void clear(boolean clearFranchise, boolean clearSelectedCenter) {
        // The entries to keep are read before the wipe, because clear() removes them as well.
        FranchiseDto franchise = !clearFranchise ? getFranchise() : null;
        CenterDto selectedCenter = !clearSelectedCenter ? getSelectedCenter() : null;

        // The deviceId and the notification token survive the clear
        String deviceId = getString("prefDeviceId", null);
        String notificationToken = getNotificationToken();
        // apply() updates memory in call order, so the puts that follow land after the wipe and
        // are not erased by it.
        getSharedPreferencesEditor().clear().apply();
        PreferenceUtils.putString("prefDeviceId", deviceId);
        PreferenceUtils.putNotificationToken(notificationToken);
        // If no franchise or center was stored, the null read above is written back as "null"
        // JSON, which still reads back as null.
        if (!clearFranchise) {
            saveFranchise(franchise);
        }
        if (!clearSelectedCenter) {
            putSelectedCenter(selectedCenter);
        }
    }

    /**
     * Behaves the same as existsKey.
     */
    public static boolean containsKey(String key) {
        return getSharedPreferences().contains(key);
    }

    public static void putManagerPassword(String password) {
        putString("prefManagerPassword", password);
    }

    public static String getManagerPassword() {
        return getString("prefManagerPassword");
    }

    public static void removeManagerPassword() {
        // This stores an empty string instead of deleting the key, so containsKey still returns
        // true while getManagerPassword returns "".
        putString("prefManagerPassword", "");
    }

    public static void saveFranchise(FranchiseDto franchiseDto) {
        String json = gson.toJson(franchiseDto, FranchiseDto.class);
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putString("prefFranchise", json);
        editor.apply();
    }

    public static FranchiseDto getFranchise() {
        String json = getSharedPreferences().getString("prefFranchise", "");
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, FranchiseDto.class);
        }
        return null;
    }

    public static Date getDate(String key) {
        // A missing key gives "", which fails to parse, so the result is null.
        String date = getSharedPreferences().getString(key, "");
        try {
            return AppUtils.getServerDateTimeFormatter().parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setDate(String key, Date date) {
        // A null date is kept as "", which getDate reads back as null.
        String dateStr = "";
        if (date != null) {
            dateStr = AppUtils.getServerDateTimeFormatter().format(date);
        }

        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putString(key, dateStr);
        editor.apply();
    }

    public static DelegateUserToken getDelegateUserToken() {
        String loginToken = getString("PREF_DELEGATE_USER_LOGIN_TOKEN");
        String code = getString("PREF_DELEGATE_USER_CODE");
        String passHash = getString("PREF_DELEGATE_USER_PASS_HASH");
        String centerUrl = getString("PREF_DELEGATE_USER_CENTER_URL");
        long centerId = getLong("PREF_DELEGATE_USER_CENTER_ID");

        // Only the login token and code are required. The pass hash and center URL may be empty,
        // and the center id is 0 if it was never saved or -1 after a null user was saved.
        if (TextUtils.isEmpty(loginToken) || TextUtils.isEmpty(code)) {
            return null;
        } else {
            return new DelegateUserToken(loginToken, code, passHash, centerUrl, centerId);
        }
    }

    public static void saveDelegateUserToken(UsuarioDto usuarioDto) {
        String loginToken = "";
        String code = "";
        String passHash = "";
        String centerUrl = "";
        // A null user writes empty strings and -1, which clears the delegate, since
        // getDelegateUserToken then returns null.
        long centerId = -1;

        if (usuarioDto != null) {
            loginToken = usuarioDto.getLoginToken();
            code = usuarioDto.getReservationCode();
            passHash = usuarioDto.getPassHash();
            centerUrl = usuarioDto.getCenterUrl();
            centerId = usuarioDto.getCenterId();
        }

        putString("PREF_DELEGATE_USER_LOGIN_TOKEN", loginToken);
        putString("PREF_DELEGATE_USER_CODE", code);
        putString("PREF_DELEGATE_USER_PASS_HASH", passHash);
        putString("PREF_DELEGATE_USER_CENTER_URL", centerUrl);
        putLong("PREF_DELEGATE_USER_CENTER_ID", centerId);
    }

    /******************************** Preferencias para mostrar actualizaciones *****************************************/

    public static boolean isRoutineHealthAlertShownOnce() {
        // Stays false until the alert has been shown and the flag set.
        return getBoolean("PREF_IS_ROUTINE_HEALTH_ALERT_SHOWN_ONCE", false);
    }

    public static void setRoutineHealthAlertShownOnce(boolean value) {
        putBoolean("PREF_IS_ROUTINE_HEALTH_ALERT_SHOWN_ONCE", value);
    }

    public static int getRecommendedUpdateCounter() {
        // getInt falls back to 0, so the counter starts at zero.
        return getInt("PREF_SHOW_RECOMMENDED_UPDATE_COUNTER");
    }

    public static void setRecommendedUpdateCounter(int value) {
        putInt("PREF_SHOW_RECOMMENDED_UPDATE_COUNTER", value);
    }

    public static int getLastRecommendedUpdateAppVersion() {
        // Also 0 when no version has been saved yet.
        return getInt("PREF_LAST_RECOMMENDED_UPDATE_APP_VERSION");
    }

    public static void setLastRecommendedUpdateAppVersion(int value) {
        putInt("PREF_LAST_RECOMMENDED_UPDATE_APP_VERSION", value);
    }
}
