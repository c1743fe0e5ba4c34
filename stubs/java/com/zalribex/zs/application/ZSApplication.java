// Stand-in for the maker's library com.zalribex.zs (not available): ZSApplication, written from its callers.
package com.zalribex.zs.application;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalribex.zs.activities.ZSParentActivity;
import com.zalribex.zs.dto.ZSUsuarioDto;
import com.zalribex.zs.utils.ZSPreferencesUtils;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

/**
 * Base application: the signed-in user (kept in the preferences file as Gson JSON plus its class
 * name, so it comes back as its concrete class), the push token and the resumed zs activity.
 */
public abstract class ZSApplication extends Application {

    private static final String PREF_USER = "prefZSUsuarioAutenticado";
    private static final String PREF_USER_CLASS = "prefZSUsuarioAutenticadoClass";

    private static ZSApplication instance;

    private ZSUsuarioDto usuarioAutenticado;
    private String notificationToken;
    private ZSParentActivity currentZSActivity;

    public ZSApplication() {
        // Set here rather than in onCreate: activities read it in field initializers.
        instance = this;
    }

    public static ZSApplication getZSInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public abstract String getTagDebug();

    public abstract String getApiUrl();

    public String getPreferencesFileName() {
        return getPackageName();
    }

    public Boolean isLocationRequired() {
        return false;
    }

    public void checkLoginTokenActive() {
    }

    public void logoutUserServerRequest() {
    }

    public void sendNotificationToken() {
    }

    public String getUniqueDeviceId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    public void login(ZSUsuarioDto user) {
        login(user, true);
    }

    public void login(ZSUsuarioDto user, boolean testToken) {
        // The member's data refreshed in the same session (a new copy, same token) is no new login
        ZSUsuarioDto before = getZSUsuarioAutenticado();
        setUsuarioAutenticado(user);
        if (before == null || before == user || !TextUtils.equals(before.getLoginToken(), user.getLoginToken())) {
            ZSNotificationCenter.getInstance().postNotification("notificationUserLoggedIn", null);
        }
        if (testToken) {
            checkLoginTokenActive();
        }
    }

    /**
     * The server is told first, while the request can still carry the user's headers.
     */
    public void logout() {
        logoutUserServerRequest();
        resetUser();
        ZSNotificationCenter.getInstance().postNotification("notificationUserLoggedOut", null);
    }

    public void resetUser() {
        usuarioAutenticado = null;
        ZSPreferencesUtils.getSharedPreferencesEditor().remove(PREF_USER).remove(PREF_USER_CLASS).apply();
    }

    public void setUsuarioAutenticado(ZSUsuarioDto user) {
        usuarioAutenticado = user;
        if (user == null) {
            resetUser();
            return;
        }
        ZSPreferencesUtils.getSharedPreferencesEditor()
                .putString(PREF_USER, new Gson().toJson(user))
                .putString(PREF_USER_CLASS, user.getClass().getName())
                .apply();
    }

    public ZSUsuarioDto getZSUsuarioAutenticado() {
        if (usuarioAutenticado == null) {
            usuarioAutenticado = readStoredUser();
        }
        return usuarioAutenticado;
    }

    public boolean hayUsuarioAutenticado() {
        return getZSUsuarioAutenticado() != null;
    }

    public ZSParentActivity getCurrentZSActivity() {
        return currentZSActivity;
    }

    /**
     * Called by ZSParentActivity on resume, and with null when the current one is destroyed.
     */
    public void setCurrentZSActivity(ZSParentActivity activity) {
        currentZSActivity = activity;
    }

    private ZSUsuarioDto readStoredUser() {
        String json = ZSPreferencesUtils.getSharedPreferences().getString(PREF_USER, null);
        String className = ZSPreferencesUtils.getSharedPreferences().getString(PREF_USER_CLASS, null);
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            return (ZSUsuarioDto) new Gson().fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
