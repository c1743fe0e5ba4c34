package com.zalribex.ismygym.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.server.GymServer;
import com.zalribex.zs.dto.ZSRemoteDto;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The rules the server replacement holds, through the app's own DTOs against it on an ephemeral
 * port (seed of stubs/server/data: member TRN001 / socio1234, the paddle court of schedule 5 with
 * four places a session).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    private GymServer server;

    @Before
    public void startServer() throws Exception {
        server = new GymServer().start(0);
        System.setProperty("ismygym.apiUrl", server.apiUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("ismygym.apiUrl");
        server.stop();
    }

    @Test
    public void loginRefusesAWrongPassword() {
        Answer wrong = call(l -> new EmptyDto().post("socio/login", params("codigo_socio", "TRN001", "password", "mala"), UsuarioDto.class, l));
        assertNull(wrong.data);
        assertEquals(400, wrong.code);

        Answer right = call(l -> new EmptyDto().post("socio/login", params("codigo_socio", "trn001", "password", "socio1234"), UsuarioDto.class, l));
        assertEquals(200, right.code);
        assertEquals("TRN001", ((UsuarioDto) right.data.get(0)).getReservationCode());
    }

    @Test
    public void requestsNeedTheLoginTokenUntilLogout() {
        UsuarioDto user = (UsuarioDto) call(l -> new EmptyDto().post("socio/login",
                params("codigo_socio", "TRN001", "password", "socio1234"), UsuarioDto.class, l)).data.get(0);
        MainApplication.getInstance().login(user);
        Answer check = call(l -> new EmptyDto().get("socio/check", UsuarioDto.class, l));
        assertEquals(200, check.code);
        assertEquals("ok", check.info);

        user.setLoginToken("0123456789abcdef0123456789abcdef");
        assertEquals(401, call(l -> new EmptyDto().get("socio/check", UsuarioDto.class, l)).code);

        // The token the app computes again, then ended by logout
        user.setLoginToken(null);
        assertEquals(200, call(l -> new EmptyDto().get("socio/logout", null, l)).code);
        assertEquals(401, call(l -> new EmptyDto().get("socio/check", UsuarioDto.class, l)).code);
    }

    @Test
    public void aBookingTakesPlacesAndAFullSessionRefusesMore() {
        Date day = new Date(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day) + " 18:00:00";
        Map<String, Object> booking = params("id_horario", 5L, "fecha_reserva", start, "cantidad", 4, "es_socio", false,
                "nombre", "Ana", "email", "ana@example.com", "telefono", "600000000", "forma_pago", "L",
                "codigo_promocional", "", "comentario", "");
        Answer booked = call(l -> new EmptyDto().post("reserva/reservar", booking, null, l));
        assertEquals(200, booked.code);

        Answer list = call(l -> new EmptyDto().get("reserva/list?idSala=3&fecha="
                + new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day), ScheduleDayDto.class, l));
        ScheduleActivityDto session = ((ScheduleDayDto) list.data.get(0)).getActivities().get(0);
        assertEquals(4, session.getReservedSpots());
        assertFalse(session.isAvailable());

        booking.put("cantidad", 1);
        Answer full = call(l -> new EmptyDto().post("reserva/reservar", booking, null, l));
        assertNull(full.data);
        assertEquals(409, full.code);
    }

    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static final class Answer {
        List<Object> data;
        int code;
        String info;
        boolean done;
    }

    /** Sends the request, then runs the main looper until its listener has been answered. */
    private static Answer call(Consumer<ZSRemoteDto.RemoteDtoResponseListener> request) {
        Answer answer = new Answer();
        request.accept(new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                answer.data = data;
                answer.code = responseCode;
                answer.info = responseInfo;
                answer.done = true;
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                answer.code = responseCode;
                answer.info = responseInfo;
                answer.done = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!answer.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer", answer.done);
        return answer;
    }
}
