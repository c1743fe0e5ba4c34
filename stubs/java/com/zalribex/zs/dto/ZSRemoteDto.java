// Stand-in for the maker's library com.zalribex.zs (not available): ZSRemoteDto, written from its callers.
package com.zalribex.zs.dto;

import android.os.Handler;
import android.os.Looper;

import com.zalribex.ismygym.R;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.utils.ZSAppUtils;
import com.zalribex.zs.utils.ZSUrlUtils;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every DTO, which is also the request object. get, getAndCache and post call
 * getUrlBase() + endpoint over HTTP on a background thread and answer the listener on the main
 * thread, with one parsed responseClass instance per object of the envelope's data array.
 */
public abstract class ZSRemoteDto {

    // Response envelope: {"data": [{...}, ...], "mensaje": "ok" | "<text>", "response_code": <int, optional>}
    public static final String KEY_DATA = "data";
    public static final String KEY_MESSAGE = "mensaje";
    public static final String KEY_RESPONSE_CODE = "response_code";
    // Server dates; optDate also reads a date alone
    public static final String SERVER_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";

    private static final int TIMEOUT_MS = 20000;

    // Per-request state stays out of Gson (extras and the stored user)
    protected transient String responseInfo;

    public interface RemoteDtoResponseListener {
        void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson);

        void remoteDtoServerError(String endpoint, int responseCode, String responseInfo);
    }

    protected abstract void parseJson(JSONObject jsonObject);

    public String getUrlBase() {
        return ZSUrlUtils.getInstance().getUrlBase();
    }

    /**
     * Headers of every request. No caller gives an auth value.
     */
    protected Map<String, String> getBasicRequestHeaders(String auth) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-app-device-id", ZSApplication.getZSInstance().getUniqueDeviceId());
        headers.put("X-app-notification-token", ZSApplication.getZSInstance().getNotificationToken());
        return headers;
    }

    /**
     * Runs for an answer that processRequestResponseCodeAsResponseOk accepts; true lets it reach
     * remoteDtoServerFinish.
     */
    protected boolean responseCodeOkCustomProcess(int responseCode, RemoteDtoResponseListener listener) {
        return true;
    }

    protected boolean processRequestResponseCodeAsResponseOk(int responseCode) {
        return false;
    }

    public void get(String endpoint, Class<?> responseClass, RemoteDtoResponseListener responseListener) {
        sendRequest("GET", endpoint, null, responseClass, responseListener, false);
    }

    /**
     * Like get, and keeps the last good answer per url and user: when the server cannot be
     * reached, that answer is given instead.
     */
    public void getAndCache(String endpoint, Class<?> responseClass, RemoteDtoResponseListener responseListener) {
        sendRequest("GET", endpoint, null, responseClass, responseListener, true);
    }

    public void post(String endpoint, Map<String, Object> objectParams, Class<?> responseClass, RemoteDtoResponseListener responseListener) {
        sendRequest("POST", endpoint, objectParams, responseClass, responseListener, false);
    }

    /**
     * The body (a map or a list, sent as JSON) is only sent by POST. The url, headers and cache
     * key are taken now, on the caller's thread.
     */
    protected void sendRequest(final String method, final String endpoint, Object body, final Class<?> responseClass,
                               final RemoteDtoResponseListener listener, boolean useCache) {
        final String url = getUrlBase() + endpoint;
        final Map<String, String> headers = getBasicRequestHeaders(null);
        final String json = "POST".equals(method) ? (body == null ? "{}" : JSONObject.wrap(body).toString()) : null;
        final File cacheFile = useCache ? getCacheFile(url) : null;
        final String loginToken = getLoginToken();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            int status;
            String answer;
            try {
                HttpURLConnection connection = openConnection(url, method, headers, json);
                status = connection.getResponseCode();
                answer = readText(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                connection.disconnect();
                if (cacheFile != null && status / 100 == 2) {
                    writeCache(cacheFile, answer);
                }
            } catch (IOException e) {
                answer = cacheFile != null ? readCache(cacheFile) : null;
                status = HttpURLConnection.HTTP_OK;
            }
            final int responseCode = status;
            final String responseText = answer;
            mainHandler.post(() -> {
                if (responseText == null) {
                    onNoConnection(endpoint, listener);
                } else {
                    onResponse(responseCode, responseText, endpoint, responseClass, listener, loginToken);
                }
            });
        }, "zs-request");
        thread.setDaemon(true);
        thread.start();
    }

    private void onResponse(int status, String text, String endpoint, Class<?> responseClass, RemoteDtoResponseListener listener,
                            String loginToken) {
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        boolean isOk = status >= 200 && status < 300;
        String message = json.optString(KEY_MESSAGE,
                isOk ? "" : ZSApplication.getContext().getString(R.string.imposible_acceder));

        if (isOk || processRequestResponseCodeAsResponseOk(status)) {
            responseInfo = message;
            if ((isOk || responseCodeOkCustomProcess(status, listener)) && listener != null) {
                listener.remoteDtoServerFinish(parseData(json, responseClass), status, message, endpoint, json);
            }
            return;
        }
        if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // A session ends once: the answers to other requests sent in the one already logged out are not told again
            if (loginToken == null || loginToken.equals(getLoginToken())) {
                ZSNotificationCenter.getInstance().postNotification("notificationUserUnauthorized", null);
            }
        } else if (json.optInt(KEY_RESPONSE_CODE, 0) != 0) {
            // A blocking error: the screens open the blocking screen for its response_code
            ZSNotificationCenter.getInstance().postNotification("notificationError", json);
        }
        if (listener != null) {
            listener.remoteDtoServerError(endpoint, status, message);
        }
    }

    private void onNoConnection(String endpoint, RemoteDtoResponseListener listener) {
        ZSNotificationCenter.getInstance().postNotification("notificationNoInternetConnection", null);
        if (listener != null) {
            listener.remoteDtoServerError(endpoint, 0,
                    ZSApplication.getContext().getString(R.string.no_hay_conexion_a_internet));
        }
    }

    private static List<Object> parseData(JSONObject json, Class<?> responseClass) {
        List<Object> list = new ArrayList<>();
        JSONArray data = json.optJSONArray(KEY_DATA);
        if (responseClass != null && data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                if (item != null) {
                    list.add(newRemoteDto(responseClass, item));
                }
            }
        }
        return list;
    }

    private static <T> T newRemoteDto(Class<T> dtoClass, JSONObject json) {
        try {
            Constructor<T> constructor = dtoClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T dto = constructor.newInstance();
            ((ZSRemoteDto) dto).parseJson(json);
            return dto;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + dtoClass.getName(), e);
        }
    }

    private static HttpURLConnection openConnection(String url, String method, Map<String, String> headers,
                                                    String json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    private static String readText(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString("UTF-8");
        }
    }

    private static String getLoginToken() {
        ZSUsuarioDto user = ZSApplication.getZSInstance().getZSUsuarioAutenticado();
        return user == null ? null : user.getLoginToken();
    }

    // Cache: one file per url and signed-in user
    private static File getCacheFile(String url) {
        ZSUsuarioDto user = ZSApplication.getZSInstance().getZSUsuarioAutenticado();
        String key = url + "|" + (user == null ? "" : user.getLoginToken());
        return new File(new File(ZSApplication.getContext().getCacheDir(), "zs-cache"), ZSAppUtils.MD5(key));
    }

    private static void writeCache(File file, String text) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Without a cache the next failure reports no connection.
        }
    }

    private static String readCache(File file) {
        try {
            return file.exists() ? readText(new FileInputStream(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    // Readers for parseJson: the default when the key is missing or JSON null

    public static String optString(JSONObject json, String key, String def) {
        return json.isNull(key) ? def : json.optString(key, def);
    }

    public static int optInt(JSONObject json, String key, int def) {
        return json.isNull(key) ? def : json.optInt(key, def);
    }

    public static long optLong(JSONObject json, String key, long def) {
        return json.isNull(key) ? def : json.optLong(key, def);
    }

    public static double optDouble(JSONObject json, String key, double def) {
        return json.isNull(key) ? def : json.optDouble(key, def);
    }

    public static float optFloat(JSONObject json, String key, float def) {
        return (float) optDouble(json, key, def);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean def) {
        return json.isNull(key) ? def : json.optBoolean(key, def);
    }

    public static Date optDate(JSONObject json, String key, Date def) {
        String text = optString(json, key, null);
        if (text != null) {
            for (String format : new String[]{SERVER_DATE_TIME_FORMAT, SERVER_DATE_FORMAT}) {
                try {
                    return new SimpleDateFormat(format, Locale.US).parse(text);
                } catch (ParseException e) {
                    // Try the next format.
                }
            }
        }
        return def;
    }

    public static <T extends ZSRemoteDto> T optRemoteDto(JSONObject json, String key, Class<T> dtoClass) {
        JSONObject item = json.optJSONObject(key);
        return item == null ? null : newRemoteDto(dtoClass, item);
    }

    /**
     * Never null: a missing key gives an empty list.
     */
    public static <T extends ZSRemoteDto> List<T> optRemoteDtoArray(JSONObject json, String key, Class<T> dtoClass) {
        List<T> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(newRemoteDto(dtoClass, item));
            }
        }
        return list;
    }

    /**
     * The plain values of a JSON array (strings, integers), never null.
     */
    public static <T> List<T> getList(JSONObject json, String key, Class<T> valueClass) {
        List<T> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            Object value = array.opt(i);
            if (valueClass == Integer.class && value instanceof Number) {
                value = ((Number) value).intValue();
            } else if (valueClass == String.class && value != null && value != JSONObject.NULL) {
                value = String.valueOf(value);
            }
            if (valueClass.isInstance(value)) {
                list.add(valueClass.cast(value));
            }
        }
        return list;
    }
}
