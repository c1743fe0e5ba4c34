package com.zalribex.zs.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.application.ZSApplication;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request pipeline of ZSRemoteDto through the app's RemoteDto, against a JDK HTTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class ZSRemoteDtoTest {

    private HttpServer server;
    private final Map<String, String[]> answers = new HashMap<>();
    private volatile Headers lastHeaders;
    private volatile String lastBody;
    private final List<ZSNotification> notifications = new ArrayList<>();
    private final Observer recorder = (observable, data) -> notifications.add((ZSNotification) data);

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/6-11/", exchange -> {
            lastHeaders = exchange.getRequestHeaders();
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] answer = answers.getOrDefault(exchange.getRequestURI().getPath().substring(10), new String[]{"404", "{}"});
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("ismygym.apiUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/6-11/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("ismygym.apiUrl");
    }

    @Test
    public void listAnswerBecomesParsedDtos() {
        answers.put("socio/list", new String[]{"200", "{\"data\": [{\"nombre\": \"Ana\", \"codigo_reserva\": \"A1\"},"
                + " {\"nombre\": \"Luis\", \"fecha_baja\": \"2024-05-06 07:08:09\"}], \"mensaje\": \"ok\"}"});
        Answer answer = new Answer();
        new EmptyDto().get("socio/list", UsuarioDto.class, answer);
        await(answer);

        assertFalse(answer.isError);
        assertEquals(200, answer.code);
        assertEquals("ok", answer.info);
        assertEquals("socio/list", answer.endpoint);
        assertEquals(2, answer.data.size());
        assertEquals("A1", ((UsuarioDto) answer.data.get(0)).getReservationCode());
        assertEquals("2024-05-06 07:08:09",
                AppUtils.getServerDateTimeFormatter().format(((UsuarioDto) answer.data.get(1)).getEndDate()));
        assertEquals("trainsplant", lastHeaders.getFirst("X-app-variant"));
    }

    @Test
    public void answers402To408PostTheirNotificationAndReachTheCaller() {
        answers.put("reserva/list", new String[]{"403", "{\"data\": [], \"mensaje\": \"Acepta las condiciones\"}"});
        ZSNotificationCenter.getInstance().addObserver("notificationMustAcceptConditions", recorder);
        Answer answer = new Answer();
        new EmptyDto().get("reserva/list", null, answer);
        await(answer);
        ZSNotificationCenter.getInstance().removeObserver("notificationMustAcceptConditions", recorder);

        assertFalse(answer.isError);
        assertEquals(403, answer.code);
        assertEquals("Acepta las condiciones", answer.info);
        assertEquals("Acepta las condiciones", notifications.get(0).getParams());
    }

    @Test
    public void serverErrorsReachRemoteDtoServerErrorWithTheirMessage() throws Exception {
        answers.put("socio/check", new String[]{"401", "{\"data\": [], \"mensaje\": \"Sesion caducada\"}"});
        answers.put("config/config", new String[]{"500", "{\"data\": [], \"mensaje\": \"Actualiza\", \"response_code\": 4006}"});
        ZSNotificationCenter.getInstance().addObserver("notificationUserUnauthorized", recorder);
        ZSNotificationCenter.getInstance().addObserver("notificationError", recorder);
        Answer unauthorized = new Answer();
        new EmptyDto().get("socio/check", UsuarioDto.class, unauthorized);
        await(unauthorized);
        Answer blocking = new Answer();
        new EmptyDto().get("config/config", null, blocking);
        await(blocking);
        ZSNotificationCenter.getInstance().removeObserver("notificationUserUnauthorized", recorder);
        ZSNotificationCenter.getInstance().removeObserver("notificationError", recorder);

        assertTrue(unauthorized.isError);
        assertEquals(401, unauthorized.code);
        assertEquals("Sesion caducada", unauthorized.info);
        assertEquals("notificationUserUnauthorized", notifications.get(0).getNotification());
        assertTrue(blocking.isError);
        assertEquals("Actualiza", blocking.info);
        assertEquals(4006, ((JSONObject) notifications.get(1).getParams()).getInt("response_code"));
    }

    @Test
    public void getAndCacheAnswersFromItsCacheWhenTheServerIsDown() {
        answers.put("config/lang", new String[]{"200", "{\"data\": [{\"hola\": \"Hola\"}], \"mensaje\": \"ok\"}"});
        Answer fresh = new Answer();
        new EmptyDto().getAndCache("config/lang", null, fresh);
        await(fresh);
        server.stop(0);
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", recorder);

        Answer cached = new Answer();
        new EmptyDto().getAndCache("config/lang", null, cached);
        await(cached);
        Answer uncached = new Answer();
        new EmptyDto().get("config/lang", null, uncached);
        await(uncached);
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", recorder);

        assertFalse(cached.isError);
        assertEquals("Hola", cached.json.optJSONArray("data").optJSONObject(0).optString("hola"));
        assertTrue(uncached.isError);
        assertEquals(0, uncached.code);
        assertEquals(1, notifications.size());
    }

    @Test
    public void postSendsItsParamsAsJson() throws Exception {
        answers.put("incidencia/registrar", new String[]{"200", "{\"data\": [], \"mensaje\": \"ok\"}"});
        Map<String, Object> image = new HashMap<>();
        image.put("name", "foto.jpg");
        Map<String, Object> params = new HashMap<>();
        params.put("imagen", image);
        params.put("peso", 72.5f);
        params.put("comentario", null);
        Answer answer = new Answer();
        new EmptyDto().post("incidencia/registrar", params, null, answer);
        await(answer);

        JSONObject body = new JSONObject(lastBody);
        assertEquals("foto.jpg", body.getJSONObject("imagen").getString("name"));
        assertEquals(72.5, body.getDouble("peso"), 0.001);
        assertTrue(body.has("comentario") && body.isNull("comentario"));
        assertEquals("application/json; charset=utf-8", lastHeaders.getFirst("Content-Type"));
    }

    @Test
    public void signedInUserSurvivesARestartAndSignsRequests() throws Exception {
        UsuarioDto user = new UsuarioDto();
        user.parseJson(new JSONObject("{\"codigo_reserva\": \"A1\", \"pass_hash\": \"h\"}"));
        MainApplication.getInstance().login(user);
        // A restart keeps only what is stored
        Field memory = ZSApplication.class.getDeclaredField("usuarioAutenticado");
        memory.setAccessible(true);
        memory.set(MainApplication.getInstance(), null);

        assertEquals("A1", MainApplication.getInstance().getUsuarioAutenticado().getReservationCode());
        Answer answer = new Answer();
        new EmptyDto().get("socio/list", null, answer);
        await(answer);
        assertEquals("A1", lastHeaders.getFirst("X-app-user-code"));
        assertEquals(AppUtils.MD5("LOGIN_TOKEN_SALT_PLACEHOLDERA1h"), lastHeaders.getFirst("X-app-login-token"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.MD5("abc"));

        MainApplication.getInstance().logout();
        assertFalse(MainApplication.getInstance().hayUsuarioAutenticado());
    }

    /** Runs the main looper until the request has answered. */
    private static Answer await(Answer answer) {
        long end = System.currentTimeMillis() + 10000;
        while (answer.code == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return answer;
    }

    private static class Answer implements ZSRemoteDto.RemoteDtoResponseListener {
        List<Object> data;
        int code = -1;
        String info;
        String endpoint;
        JSONObject json;
        boolean isError;

        @Override
        public void remoteDtoServerFinish(List<Object> data, int code, String info, String endpoint, JSONObject json) {
            this.data = data;
            this.info = info;
            this.endpoint = endpoint;
            this.json = json;
            this.code = code;
        }

        @Override
        public void remoteDtoServerError(String endpoint, int code, String info) {
            this.isError = true;
            this.info = info;
            this.endpoint = endpoint;
            this.code = code;
        }
    }
}
