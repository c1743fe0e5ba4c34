/*
 * Configures the shared ZSApplication base for this app and wires app-wide services at start-up.
 * onCreate does four things in order: it installs the Roboto default font through ViewPump and
 * Calligraphy, creates the static CompanionMessenger with RoutineManager as its listener, pushes
 * the selected center's routine state, and registers itself for activity lifecycle events. The
 * overrides give the base class its settings and behaviour: debug tag, API root, preference file
 * name, location flag, notification-token lookup, login and logout handling, and a persisted
 * device id. Of the lifecycle callbacks, only onActivityPreDestroyed does work: it marks the
 * training session unsynchronized when its listening exercise screen goes away.
 */
package com.zalribex.ismygym.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalribex.ismygym.activities.ParentActivity;
import com.zalribex.ismygym.activities.RoutineExerciseDetailActivity;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.ismygym.utils.routines.RoutineManager;
import com.zalribex.ismygym.utils.routines.TrainingSession;
import com.zalribex.ismygymutils.CompanionMessengerImpl;
import com.zalribex.ismygymutils.ExerciseState;
import com.zalribex.ismygymutils.messenger.CompanionMessenger;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.dto.ZSUsuarioDto;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.R;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MainApplication extends ZSApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Static and created in onCreate, so getMessenger returns null until the application has been
     * created.
     */
    private static CompanionMessenger messenger;

    public static MainApplication getInstance() {
        // The cast holds only while the base instance is a MainApplication; otherwise it throws
        // ClassCastException.
        return (MainApplication) ZSApplication.getZSInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Installed in onCreate, before any activity inflates views, so inflated text views get
        // the Roboto default unless they set the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        messenger = new CompanionMessengerImpl(this, null);
        // RoutineManager reads the messenger when it starts, so it hears the watch only once the messenger exists.
        messenger.setListener(RoutineManager.INSTANCE);
        // The callback ignores the node it is given and returns null, so nothing here uses the
        // lookup's result.
        messenger.findNode(node -> {
            return null;
        });

        // Runs after the listener is attached and uses the center stored in preferences, which may
        // be null when none is selected.
        RoutineManager.INSTANCE.syncStateToWatch(PreferenceUtils.getSelectedCenter());

        // This registration is what makes onActivityPreDestroyed fire; Android dispatches the Pre
        // and Post callbacks only on API 29 and later.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public String getTagDebug() {
        return Constants.TAG_DEBUG;
    }

    @Override
    public void checkLoginTokenActive() {

    }

    @Override
    public String getApiUrl() {
        return "https://www.fitbooking.example/api/6-11/";
    }

    @Override
    public String getPreferencesFileName() {
        return "ISMYGYM";
    }

    @Override
    public Boolean isLocationRequired() {
        return false;
    }

    @Override
    public String getNotificationToken() {
        // Sources are tried in order: the base push token, the token saved in preferences, then
        // the authenticated user's token. For example, an empty push token and a saved "abc"
        // return "abc" without consulting the user, and "" is returned when all three are empty.
        String pushToken = super.getNotificationToken();
        String lastSavedToken = PreferenceUtils.getNotificationToken();
        UsuarioDto userDto = getInstance().getUsuarioAutenticado();

        if (!TextUtils.isEmpty(pushToken)) {
            return pushToken;
        } else if (!TextUtils.isEmpty(lastSavedToken)) {
            return lastSavedToken;
        } else if (userDto != null && !TextUtils.isEmpty(userDto.getNotificationToken())) {
            return userDto.getNotificationToken();
        }

        return "";
    }

    @Override
    public void logoutUserServerRequest() {
        // The request is sent with no parameters and no listener, so its outcome is neither
        // awaited nor reported.
        EmptyDto emptyDto = new EmptyDto();
        emptyDto.get("socio/logout", null, null);
    }

    @Override
    public void login(ZSUsuarioDto usuarioDto, boolean testToken) {
        // A user of any other ZSUsuarioDto type goes to the base login unchanged.
        if (usuarioDto instanceof UsuarioDto) {
            UsuarioDto usuario = (UsuarioDto) usuarioDto;
            UsuarioDto savedUser = getUsuarioAutenticado();

            // Si el usuario guardado coincide con el nuevo usuario y este no trae el hash e pass se lo guardamos.
            if (savedUser != null && TextUtils.isEmpty(usuario.getPassHash()) && savedUser.getReservationCode().equals(usuario.getReservationCode())) {
                // The incoming user is changed before super.login runs, so the base receives the
                // previous hash.
                usuario.setPassHash(savedUser.getPassHash());
            }

            super.login(usuario, testToken);
        } else {
            super.login(usuarioDto, testToken);
        }
    }

    public void logout() {
        // The app-specific preferences (stored password, delegate token and health-alert flag) are
        // cleared before the base logout runs.
        PreferenceUtils.setEncryptedPassword(null);
        PreferenceUtils.saveDelegateUserToken(null);
        PreferenceUtils.setRoutineHealthAlertShownOnce(false);
        super.logout();
    }

    @Override
    public void sendNotificationToken() {
        EmptyDto emptyDto = new EmptyDto();
        // Both callbacks only log, so a failed send is not retried here.
        emptyDto.get("notificacion/notificationToken", null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                Log.d(Constants.TAG_DEBUG,"Successfully sent notification token to server");
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                Log.e(Constants.TAG_DEBUG,"Error sending notification to server, error: " + responseInfo);
            }
        });
    }

    @Override
    public String getUniqueDeviceId() {
        String deviceId = PreferenceUtils.getString("prefDeviceId", null);

        // An empty stored value counts as missing and is regenerated; once saved, the same id is
        // returned on every later call.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceId();
            PreferenceUtils.putString("prefDeviceId",deviceId);
        }

        return deviceId;
    }

    /**
     * The id is ANDROID_ID, then the fixed suffix, then the current epoch milliseconds. For
     * example, ANDROID_ID "a1" at 1000 ms gives "a1com.zalribex.ismygym.trainsplant1000".
     */
    public String generateDeviceId() {
        // A null ANDROID_ID would be concatenated as the text "null" by the string append below.
        String id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        id = id + "com.zalribex.ismygym.trainsplant";
        // Because of the timestamp, ids generated at different milliseconds differ even on one
        // device; getUniqueDeviceId therefore stores the first one and reuses it.
        Long timeStamp = new Date().getTime();
        id +=  timeStamp.toString();

        return id;
    }

    public ParentActivity getCurrentActivity() {
        // The cast assumes the current ZS activity is a ParentActivity.
        return (ParentActivity) getCurrentZSActivity();
    }

    public UsuarioDto getUsuarioAutenticado() {
        // Returns null both when the base returns null and when it returns a different
        // ZSUsuarioDto subtype.
        ZSUsuarioDto zsUserDto = getZSUsuarioAutenticado();
        if (zsUserDto instanceof UsuarioDto) {
            return (UsuarioDto)zsUserDto;
        }

        return null;
    }

    public static CompanionMessenger getMessenger() {
        return messenger;
    }

    /**
     * These callbacks do nothing; they are present because the interface declares them without
     * defaults.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Each Pre and Post override only calls the interface default.
        ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        ActivityLifecycleCallbacks.super.onActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityPreStarted(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
    }

    @Override
    public void onActivityPostStarted(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityPreResumed(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
    }

    @Override
    public void onActivityPostResumed(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
    }

    @Override
    public void onActivityPrePaused(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPrePaused(activity);
    }

    @Override
    public void onActivityPostPaused(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
    }

    @Override
    public void onActivityPreStopped(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPreStopped(activity);
    }

    @Override
    public void onActivityPostStopped(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPostStopped(activity);
    }

    @Override
    public void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        ActivityLifecycleCallbacks.super.onActivityPreSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        ActivityLifecycleCallbacks.super.onActivityPostSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPreDestroyed(activity);
        // Only the exercise detail screen is checked, and only when it is the session's listener
        // by reference; any other activity, or a screen already replaced as listener, leaves the
        // session state alone.
        if (activity instanceof RoutineExerciseDetailActivity) {
            TrainingSession session = RoutineManager.INSTANCE.getSession();
            if (session != null && session.getListener() == activity) {
                // This runs in the pre-destroy step, before the activity's own onDestroy.
                session.setState(ExerciseState.UNSYNCHRONIZED);
            }
        }
    }

    @Override
    public void onActivityPostDestroyed(@NonNull Activity activity) {
        ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
    }
}
