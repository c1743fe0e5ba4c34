// Part of the gym server's replacement (stubs/server): the timetable, bookings, wait lists and the managers'
// access control, worked out from the weekly schedules of data/reservas.json.
package com.zalribex.ismygym.server;

import static com.zalribex.ismygym.server.Gym.bool;
import static com.zalribex.ismygym.server.Gym.dbl;
import static com.zalribex.ismygym.server.Gym.find;
import static com.zalribex.ismygym.server.Gym.list;
import static com.zalribex.ismygym.server.Gym.map;
import static com.zalribex.ismygym.server.Gym.maps;
import static com.zalribex.ismygym.server.Gym.num;
import static com.zalribex.ismygym.server.Gym.obj;
import static com.zalribex.ismygym.server.Gym.str;
import static com.zalribex.ismygym.server.Gym.toLong;

import com.zalribex.ismygym.server.Gym.Answer;
import com.zalribex.ismygym.server.Gym.Call;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A schedule (horario) runs on weekdays ("dias", 1 Monday … 7 Sunday) or once ("fecha"); each of
 * its days is a session with its own places. A booking takes places from its session, a
 * cancellation gives them back, and a full session refuses bookings but takes a wait list.
 */
final class Bookings {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final int QR_SECONDS = 30;
    private static final String[] DAY_NAMES = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};
    private static final String[] MONTHS = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
            "Septiembre", "Octubre", "Noviembre", "Diciembre"};
    private static final List<String> OWN = Arrays.asList("sala/list", "actividad/list", "actividad/ahora",
            "gestor/configControlAcceso", "gestor/controlAcceso", "gestor/sociosControlAcceso");

    private final Gym gym;
    /** Access control: members inside, per door session. */
    private final Map<Long, Set<Long>> inside = new HashMap<>();

    Bookings(Gym gym) {
        this.gym = gym;
    }

    boolean handles(String endpoint) {
        return endpoint.startsWith("reserva/") || OWN.contains(endpoint);
    }

    Answer call(Call call) {
        switch (call.endpoint) {
            case "sala/list":
                return Answer.list(withSchedules(call, "salas", "id_sala"));
            case "actividad/list":
                return Answer.list(withSchedules(call, "actividades", "id_actividad"));
            case "reserva/managers":
                return Answer.list(withSchedules(call, "managers", "id_manager"));
            case "actividad/ahora":
                return now();
            case "reserva/diasReservables":
                return days(call);
            case "reserva/list":
                return day(call);
            case "reserva/reservar":
                return book(call);
            case "reserva/incribirseListaEspera":
                return joinWaitList(call);
            case "reserva/MisReservas":
            case "reserva/historico":
                return myBookings(call.member, call.endpoint.equals("reserva/historico"));
            case "reserva/cancelarReserva":
                return cancel(call);
            case "reserva/codigoAccesoReservaOnline": {
                Map<String, Object> booking = find(gym.list("reservas"), "id_reserva", call.id());
                if (booking == null || num(booking, "id_socio") != call.memberId()) {
                    return Answer.error(400, "Esa reserva no es tuya");
                }
                if (!bool(schedule(num(booking, "id_horario")), "acceso_online")) {
                    return Answer.error(400, "Esta sesión no es online");
                }
                return Answer.of(obj("codigo_acceso", Gym.md5(str(booking, "codigo") + booking.get("id_reserva")).substring(0, 8).toUpperCase()));
            }
            case "reserva/miListaEspera":
                return myWaitLists(call.member);
            case "reserva/cancelarListaEspera": {
                Map<String, Object> entry = find(gym.list("listas_espera"), "id_lista_espera", call.id());
                if (entry == null || num(entry, "id_socio") != call.memberId()) {
                    return Answer.error(400, "No estás en esa lista de espera");
                }
                gym.list("listas_espera").remove(entry);
                return Answer.of().message("Has salido de la lista de espera");
            }
            case "reserva/confirmarListaEspera":
                return confirmWaitList(call);
            case "gestor/configControlAcceso":
                return accessConfig();
            case "gestor/controlAcceso":
                return access(call);
            case "gestor/sociosControlAcceso": {
                List<Object> answer = new ArrayList<>();
                for (long id : inside.getOrDefault(toLong(call.body.get("id_sesion"), 0), new LinkedHashSet<>())) {
                    answer.add(accessLog(gym.memberById(id), "Dentro", true, "", toLong(call.body.get("id_sesion"), 0)));
                }
                return Answer.list(answer);
            }
            default:
                return null;
        }
    }

    // // // Schedules and sessions

    private Map<String, Object> schedule(long id) {
        return find(gym.list("horarios"), "id_horario", id);
    }

    private static boolean runsOn(Map<String, Object> schedule, LocalDate date) {
        if (schedule.get("fecha") != null) {
            return str(schedule, "fecha").startsWith(date.format(Gym.DATE));
        }
        return list(schedule, "dias").stream().anyMatch(d -> toLong(d, 0) == date.getDayOfWeek().getValue());
    }

    private static LocalDateTime start(Map<String, Object> schedule, LocalDate date) {
        return LocalDateTime.of(date, LocalTime.parse(str(schedule, "hora_desde")));
    }

    private List<Map<String, Object>> bookingsOf(Map<String, Object> schedule, LocalDate date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> booking : maps(gym.list("reservas"))) {
            if (num(booking, "id_horario") == num(schedule, "id_horario") && str(booking, "fecha").equals(date.format(Gym.DATE))) {
                out.add(booking);
            }
        }
        return out;
    }

    private int taken(Map<String, Object> schedule, LocalDate date) {
        return (int) (num(schedule, "ocupadas_inicio") + bookingsOf(schedule, date).stream().mapToLong(b -> num(b, "cantidad")).sum());
    }

    private LocalDate lastBookableDay() {
        return LocalDate.now().plusDays(toLong(gym.db.get("limite_dias_reserva"), 7));
    }

    /** One session as ScheduleActivityDto reads it. */
    Map<String, Object> session(Map<String, Object> schedule, LocalDate date) {
        Map<String, Object> activity = find(gym.list("actividades"), "id_actividad", num(schedule, "id_actividad"));
        LocalDateTime start = start(schedule, date);
        boolean past = start.isBefore(LocalDateTime.now());
        boolean outside = date.isAfter(lastBookableDay());
        int taken = taken(schedule, date);
        List<Object> people = new ArrayList<>();
        if (toLong(activity.get("protocolo_info_reserva"), 0) > 0) {
            for (Map<String, Object> booking : bookingsOf(schedule, date)) {
                Map<String, Object> member = gym.memberById(num(booking, "id_socio"));
                if (member != null) {
                    people.add(Gym.person(member));
                }
            }
        }
        Map<String, Object> session = obj("id_actividad_horario", schedule.get("id_horario"),
                "dia_semana", DAY_NAMES[date.getDayOfWeek().getValue() - 1],
                "hora_desde", schedule.get("hora_desde"), "hora_hasta", schedule.get("hora_hasta"),
                "fecha_desde", start.format(Gym.DATE_TIME),
                "fecha_hasta", LocalDateTime.of(date, LocalTime.parse(str(schedule, "hora_hasta"))).format(Gym.DATE_TIME),
                "disponible", bool(activity, "reservable") && !past && !outside && taken < num(schedule, "capacidad"),
                "ocupadas", taken, "capacidad", schedule.get("capacidad"), "precio", schedule.get("precio"),
                "actividad", activity, "sala", find(gym.list("salas"), "id_sala", num(schedule, "id_sala")),
                "reservas", people, "es_fecha_pasada", past, "es_fecha_fuera_limites", outside,
                "dia_mes", date.format(DateTimeFormatter.ofPattern("dd/MM")), "dia_mes_anyo", date.format(DAY));
        for (String key : new String[]{"descripcion", "imagen", "video", "video_url", "extra"}) {
            session.put(key, schedule.get(key));
        }
        return session;
    }

    /** Rooms, activities or trainers; with fromHorariosReservas only those with bookable schedules. */
    private List<Object> withSchedules(Call call, String key, String idKey) {
        if (!"true".equals(call.query.get("fromHorariosReservas")) && !key.equals("managers")) {
            return gym.list(key);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : maps(gym.list(key))) {
            for (Map<String, Object> schedule : maps(gym.list("horarios"))) {
                Map<String, Object> activity = find(gym.list("actividades"), "id_actividad", num(schedule, "id_actividad"));
                if (num(schedule, idKey) == num(item, idKey) && schedule.get("fecha") == null && bool(activity, "reservable")) {
                    out.add(item);
                    break;
                }
            }
        }
        return out;
    }

    /** Schedules matching the screen's filter: idSala, idManager or idActividad. */
    private List<Map<String, Object>> filtered(Call call) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> schedule : maps(gym.list("horarios"))) {
            boolean match = call.query.containsKey("idSala") ? num(schedule, "id_sala") == toLong(call.query.get("idSala"), -1)
                    : call.query.containsKey("idManager") ? num(schedule, "id_manager") == toLong(call.query.get("idManager"), -1)
                    : num(schedule, "id_actividad") == toLong(call.query.get("idActividad"), -1);
            if (match) {
                out.add(schedule);
            }
        }
        out.sort(Comparator.comparing(s -> str(s, "hora_desde")));
        return out;
    }

    /**
     * This week and the two next, Monday to Sunday (numero_dia_semana 0 is Sunday, which ends a
     * week), so that days past the booking limit always show.
     */
    private Answer days(Call call) {
        List<Map<String, Object>> schedules = filtered(call);
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        for (int i = 0; i < 21; i++) {
            LocalDate date = monday.plusDays(i);
            boolean any = schedules.stream().anyMatch(s -> runsOn(s, date));
            days.add(obj("fecha", date.format(Gym.DATE), "dia_semana", DAY_NAMES[date.getDayOfWeek().getValue() - 1].substring(0, 3),
                    "numero_dia_semana", date.getDayOfWeek().getValue() % 7, "disponible", any && !date.isBefore(today),
                    "dia_mes_anyo", date.format(DAY), "dia", String.valueOf(date.getDayOfMonth()),
                    "mes", MONTHS[date.getMonthValue() - 1].substring(0, 3)));
        }
        return Answer.list(days);
    }

    private Answer day(Call call) {
        LocalDate date;
        try {
            date = LocalDate.parse(call.query.getOrDefault("fecha", ""), DAY);
        } catch (DateTimeParseException e) {
            return Answer.error(400, "Fecha no válida");
        }
        List<Object> sessions = new ArrayList<>();
        for (Map<String, Object> schedule : filtered(call)) {
            if (runsOn(schedule, date)) {
                sessions.add(session(schedule, date));
            }
        }
        return Answer.of(obj("fecha", date.format(Gym.DATE), "dia_semana", DAY_NAMES[date.getDayOfWeek().getValue() - 1],
                "numero_dia_semana", date.getDayOfWeek().getValue() % 7, "disponible", !sessions.isEmpty(),
                "dia_mes_anyo", date.format(DAY), "horarios", sessions));
    }

    /** What is on now and what comes next today (tomorrow's first ones once today is over). */
    private Answer now() {
        LocalDateTime now = LocalDateTime.now();
        List<Map<String, Object>> sessions = new ArrayList<>();
        for (LocalDate date = now.toLocalDate(); sessions.isEmpty() && date.isBefore(now.toLocalDate().plusDays(7)); date = date.plusDays(1)) {
            for (Map<String, Object> schedule : maps(gym.list("horarios"))) {
                LocalDateTime end = LocalDateTime.of(date, LocalTime.parse(str(schedule, "hora_hasta")));
                if (runsOn(schedule, date) && end.isAfter(now)) {
                    Map<String, Object> session = session(schedule, date);
                    boolean running = !start(schedule, date).isAfter(now);
                    session.put("proxima_sesion", running ? "Ahora, hasta las " + schedule.get("hora_hasta")
                            : (date.equals(now.toLocalDate()) ? "Hoy" : DAY_NAMES[date.getDayOfWeek().getValue() - 1])
                            + " de " + schedule.get("hora_desde") + " a " + schedule.get("hora_hasta"));
                    sessions.add(session);
                }
            }
        }
        sessions.sort(Comparator.comparing(s -> str(s, "fecha_desde")));
        return Answer.list(sessions);
    }

    Answer events() {
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> event : maps(gym.list("eventos"))) {
            Map<String, Object> item = new LinkedHashMap<>(event);
            Map<String, Object> schedule = schedule(num(event, "id_horario"));
            if (schedule != null) {
                item.put("horario", session(schedule, LocalDate.parse(str(schedule, "fecha").substring(0, 10))));
            }
            events.add(item);
        }
        return Answer.list(events);
    }

    // // // Booking

    /** The session a booking names: its schedule (id_horario) on the day of fecha_reserva, at its time. */
    private Object[] sessionOf(Call call) {
        Map<String, Object> schedule = schedule(toLong(call.body.get("id_horario"), -1));
        try {
            LocalDateTime when = LocalDateTime.parse(call.text("fecha_reserva"), Gym.DATE_TIME);
            if (schedule != null && runsOn(schedule, when.toLocalDate()) && start(schedule, when.toLocalDate()).equals(when)) {
                return new Object[]{schedule, when.toLocalDate()};
            }
        } catch (DateTimeParseException e) {
            // Answered below
        }
        return null;
    }

    private Answer book(Call call) {
        Object[] found = sessionOf(call);
        if (found == null) {
            return Answer.error(400, "Esa sesión no existe");
        }
        Map<String, Object> schedule = map(found[0]);
        LocalDate date = (LocalDate) found[1];
        Map<String, Object> activity = find(gym.list("actividades"), "id_actividad", num(schedule, "id_actividad"));
        if (!bool(activity, "reservable")) {
            return Answer.error(400, "Esta actividad no se reserva");
        }
        if (start(schedule, date).isBefore(LocalDateTime.now())) {
            return Answer.error(400, "Esta sesión ya ha empezado");
        }
        if (date.isAfter(lastBookableDay())) {
            return Answer.error(400, "Aún no se puede reservar esta sesión");
        }
        boolean asMember = bool(call.body, "es_socio");
        Map<String, Object> me = call.member;
        if (asMember) {
            if (me == null) {
                return Answer.error(401, "Debes entrar con tu código de socio para reservar como socio.");
            }
            if (!str(me, "codigo_reserva").equalsIgnoreCase(call.text("codigo_socio"))) {
                return Answer.error(400, "El código de socio no es el tuyo");
            }
        } else {
            if ("requerido".equals(str(activity, "requisito_socio")) || activity.get("requisito_socio") == null) {
                return Answer.error(400, "Solo los socios pueden reservar esta actividad");
            }
            if (call.text("nombre").isEmpty() || call.text("email").isEmpty() || call.text("telefono").isEmpty()) {
                return Answer.error(400, "Faltan tu nombre, tu email o tu teléfono");
            }
        }
        long amount = toLong(call.body.get("cantidad"), 1);
        if (amount < 1 || amount > 1 && !bool(activity, "cantidad_seleccionable")) {
            return Answer.error(400, "Cantidad no válida");
        }
        if (asMember) {
            if (bookingsOf(schedule, date).stream().anyMatch(b -> num(b, "id_socio") == num(me, "id_socio"))) {
                return Answer.error(409, "Ya tienes una reserva en esta sesión");
            }
            long max = num(me, "max_reservas_mensuales");
            if (max > 0 && monthBookings(me, date) >= max) {
                return Answer.error(409, "Ya has hecho las " + max + " reservas de este mes");
            }
        }
        long free = num(schedule, "capacidad") - taken(schedule, date);
        if (amount > free) {
            return Answer.error(409, free <= 0 ? "La sesión está completa" : "Solo quedan " + free + " " + str(activity, "nombre_item_reserva"));
        }
        double price = dbl(schedule, "precio") * amount;
        String mode = call.text("forma_pago");
        if (price > 0 && !list(activity, "formas_pago").contains(mode)) {
            return Answer.error(400, "Elige una forma de pago");
        }
        long id = toLong(gym.db.get("siguiente_reserva"), 1);
        gym.db.put("siguiente_reserva", id + 1);
        String code = String.format("R%05d", id);
        if (price > 0 && !list(gym.centre(), "formas_pago_fuera_app").contains(mode)) {
            // Paid online: the place is booked once the payment is made, which never happens here
            String url = Gym.paymentUrl(str(activity, "titulo") + " " + date.format(DAY) + " " + schedule.get("hora_desde"), price)
                    .replace("#formaPago#", mode).replace("#codigoPromocional#", call.text("codigo_promocional"));
            return Answer.of(obj("url_pago", url, "codigos_reservas", code)).message("Falta el pago de la reserva");
        }
        // A member signed in who books where no member is needed still finds it among their bookings
        gym.list("reservas").add(obj("id_reserva", id, "id_horario", schedule.get("id_horario"), "fecha", date.format(Gym.DATE),
                "id_socio", me != null ? me.get("id_socio") : null, "cantidad", amount, "codigo", code, "forma_pago", mode,
                "nombre", call.text("nombre"), "email", call.text("email"), "telefono", call.text("telefono"),
                "comentario", call.text("comentario"), "codigo_promocional", call.text("codigo_promocional")));
        return Answer.of(obj("url_pago", "", "codigos_reservas", code)).message("Reserva confirmada: " + code);
    }

    private long monthBookings(Map<String, Object> member, LocalDate day) {
        String month = day.format(Gym.DATE).substring(0, 7);
        return maps(gym.list("reservas")).stream()
                .filter(b -> num(b, "id_socio") == num(member, "id_socio") && str(b, "fecha").startsWith(month)).count();
    }

    /** The booking figures of UsuarioDto for the current month. */
    void putPeriod(Map<String, Object> member, Map<String, Object> user) {
        LocalDate today = LocalDate.now();
        long made = monthBookings(member, today);
        long max = num(member, "max_reservas_mensuales");
        user.put("reservas_realizadas_periodo", made);
        user.put("reservas_pendientes_periodo", max > 0 ? Math.max(0, max - made) : -1);
        user.put("periodo_actual", MONTHS[today.getMonthValue() - 1] + " " + today.getYear());
    }

    private Answer myBookings(Map<String, Object> me, boolean past) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> booking : maps(gym.list("reservas"))) {
            Map<String, Object> schedule = schedule(num(booking, "id_horario"));
            if (num(booking, "id_socio") == num(me, "id_socio") && schedule != null) {
                LocalDate date = LocalDate.parse(str(booking, "fecha"));
                if (start(schedule, date).isBefore(LocalDateTime.now()) == past) {
                    Map<String, Object> session = session(schedule, date);
                    session.put("id_reserva", booking.get("id_reserva"));
                    session.put("acceso_online", bool(schedule, "acceso_online"));
                    out.add(session);
                }
            }
        }
        out.sort(Comparator.comparing(s -> str(s, "fecha_desde")));
        if (past) {
            java.util.Collections.reverse(out);
        }
        return Answer.list(out);
    }

    private Answer cancel(Call call) {
        Map<String, Object> booking = find(gym.list("reservas"), "id_reserva", call.id());
        if (booking == null || num(booking, "id_socio") != call.memberId()) {
            return Answer.error(400, "Esa reserva no es tuya");
        }
        Map<String, Object> schedule = schedule(num(booking, "id_horario"));
        LocalDateTime start = start(schedule, LocalDate.parse(str(booking, "fecha")));
        long hours = toLong(gym.db.get("horas_cancelacion"), 0);
        if (start.minusHours(hours).isBefore(LocalDateTime.now())) {
            return Answer.error(400, "Ya no puedes cancelar esta reserva: faltan menos de " + hours + " horas");
        }
        gym.list("reservas").remove(booking);
        return Answer.of().message("Reserva " + str(booking, "codigo") + " cancelada");
    }

    // // // Wait lists

    private List<Map<String, Object>> waitList(Map<String, Object> schedule, LocalDate date) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> entry : maps(gym.list("listas_espera"))) {
            if (num(entry, "id_horario") == num(schedule, "id_horario") && str(entry, "fecha").equals(date.format(Gym.DATE))) {
                out.add(entry);
            }
        }
        return out;
    }

    private Answer joinWaitList(Call call) {
        Object[] found = sessionOf(call);
        if (found == null) {
            return Answer.error(400, "Esa sesión no existe");
        }
        Map<String, Object> schedule = map(found[0]);
        LocalDate date = (LocalDate) found[1];
        Map<String, Object> activity = find(gym.list("actividades"), "id_actividad", num(schedule, "id_actividad"));
        long amount = toLong(call.body.get("cantidad"), 1);
        if (!bool(activity, "lista_espera") || start(schedule, date).isBefore(LocalDateTime.now())) {
            return Answer.error(400, "Esta sesión no tiene lista de espera");
        }
        if (num(schedule, "capacidad") - taken(schedule, date) >= amount) {
            return Answer.error(409, "Aún quedan plazas libres: puedes reservar");
        }
        List<Map<String, Object>> entries = waitList(schedule, date);
        long memberId = call.memberId();
        if (entries.stream().anyMatch(e -> num(e, "id_socio") == memberId)
                || bookingsOf(schedule, date).stream().anyMatch(b -> num(b, "id_socio") == memberId)) {
            return Answer.error(409, "Ya estás apuntado a esta sesión");
        }
        long id = toLong(gym.db.get("siguiente_reserva"), 1);
        gym.db.put("siguiente_reserva", id + 1);
        gym.list("listas_espera").add(obj("id_lista_espera", id, "id_horario", schedule.get("id_horario"),
                "fecha", date.format(Gym.DATE), "id_socio", memberId, "cantidad", amount));
        return Answer.of().message("Te has apuntado a la lista de espera. Tu posición es la " + (entries.size() + 1) + ".");
    }

    /** Entries in order; those that fit in the places freed since are confirmable. */
    private Answer myWaitLists(Map<String, Object> me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> entry : maps(gym.list("listas_espera"))) {
            Map<String, Object> schedule = schedule(num(entry, "id_horario"));
            LocalDate date = LocalDate.parse(str(entry, "fecha"));
            if (num(entry, "id_socio") == num(me, "id_socio") && !start(schedule, date).isBefore(LocalDateTime.now())) {
                Map<String, Object> session = session(schedule, date);
                session.put("id_reserva", entry.get("id_lista_espera"));
                session.put("posicion_lista_espera", waitList(schedule, date).indexOf(entry) + 1);
                session.put("confirmable", confirmable(entry, schedule, date));
                out.add(session);
            }
        }
        return Answer.list(out);
    }

    private boolean confirmable(Map<String, Object> entry, Map<String, Object> schedule, LocalDate date) {
        long free = num(schedule, "capacidad") - taken(schedule, date);
        for (Map<String, Object> other : waitList(schedule, date)) {
            free -= num(other, "cantidad");
            if (other == entry) {
                return free >= 0;
            }
        }
        return false;
    }

    private Answer confirmWaitList(Call call) {
        Map<String, Object> entry = find(gym.list("listas_espera"), "id_lista_espera", toLong(call.body.get("id_lista_espera"), -1));
        if (entry == null || num(entry, "id_socio") != call.memberId()) {
            return Answer.error(400, "No estás en esa lista de espera");
        }
        Map<String, Object> schedule = schedule(num(entry, "id_horario"));
        LocalDate date = LocalDate.parse(str(entry, "fecha"));
        if (!confirmable(entry, schedule, date)) {
            return Answer.error(409, "Aún no hay plaza libre para ti");
        }
        gym.list("listas_espera").remove(entry);
        String code = String.format("R%05d", num(entry, "id_lista_espera"));
        gym.list("reservas").add(obj("id_reserva", entry.get("id_lista_espera"), "id_horario", entry.get("id_horario"),
                "fecha", entry.get("fecha"), "id_socio", entry.get("id_socio"), "cantidad", entry.get("cantidad"), "codigo", code));
        return Answer.of().message("Reserva confirmada: " + code);
    }

    // // // Access control

    /** The dynamic QR: the member's code, the time and a signature, good for QR_SECONDS. */
    String qrCode(Map<String, Object> member) {
        long time = Instant.now().getEpochSecond();
        String code = str(member, "codigo_reserva");
        return code + "." + time + "." + Gym.md5(Gym.LOGIN_TOKEN_SALT + code + time).substring(0, 8);
    }

    private Map<String, Object> memberOfQr(String text) {
        String[] parts = text.split("\\.");
        if (parts.length == 3 && Gym.md5(Gym.LOGIN_TOKEN_SALT + parts[0] + parts[1]).startsWith(parts[2])
                && Instant.now().getEpochSecond() - toLong(parts[1], 0) <= QR_SECONDS) {
            return gym.memberByCode(parts[0]);
        }
        return null;
    }

    private Answer accessConfig() {
        Map<String, Object> config = new LinkedHashMap<>(map(gym.db.get("control_acceso")));
        List<Object> activities = new ArrayList<>();
        for (Map<String, Object> activity : maps(gym.list("actividades"))) {
            activities.add(obj("id_actividad", activity.get("id_actividad"), "nombre", activity.get("titulo")));
        }
        config.put("actividades", activities);
        return Answer.of(config);
    }

    /**
     * A member at the door: in automatic mode ("A") one who is inside goes out, else comes in,
     * after the checks the manager chose (fee paid, a booking now, the fee's hours).
     */
    private Answer access(Call call) {
        long door = toLong(call.body.get("id_sesion"), 0);
        String code = call.text("codigo_socio");
        boolean manual = bool(call.body, "validacion_manual");
        // With dynamic QR codes a scanned code must be one of them; a typed code is the member's own
        boolean qr = code.contains(".") || !manual && bool(gym.centre(), "qr_dinamico");
        Map<String, Object> member = code.contains(".") ? memberOfQr(code) : qr ? null : gym.memberByCode(code);
        if (member == null) {
            Map<String, Object> log = accessLog(null, qr ? "Código QR caducado o no válido" : "Socio no encontrado", false, "", door);
            log.put("codigo_socio", code);
            return Answer.of(log);
        }
        Set<Long> in = inside.computeIfAbsent(door, k -> new LinkedHashSet<>());
        long id = num(member, "id_socio");
        String mode = call.text("modo_funcionamiento");
        if ("S".equals(mode) || "A".equals(mode) && in.contains(id)) {
            in.remove(id);
            return Answer.of(accessLog(member, "Salida registrada", true, "", door));
        }
        String block = str(Gym.data(member), "bloqueo");
        if (member.get("fecha_baja") != null && str(member, "fecha_baja").compareTo(LocalDate.now().format(Gym.DATE)) < 0) {
            block = "Socio de baja";
        }
        String refusal = null;
        if (bool(call.body, "validar_cuota") && maps(list(Gym.data(member), "cuotas")).stream()
                .anyMatch(c -> !"pagada".equals(str(c, "estado")) && str(c, "fecha_hasta").compareTo(LocalDate.now().format(Gym.DATE)) < 0)) {
            refusal = "Cuota pendiente de pago";
        } else if (bool(call.body, "validar_reserva") && !hasBookingNow(member, toLong(call.body.get("id_actividad"), -1),
                toLong(call.body.get("minutos_previos"), 0))) {
            refusal = "No tiene reserva para esta hora";
        } else if (bool(call.body, "comprobar_franjas_horarias") && !inFeeHours(member)) {
            refusal = "Fuera del horario de su tarifa";
        }
        boolean ok = block.isEmpty() && refusal == null;
        if (ok) {
            in.add(id);
        }
        return Answer.of(accessLog(member, ok ? "Acceso permitido" : refusal == null ? "Acceso denegado" : refusal, ok, block, door));
    }

    private boolean hasBookingNow(Map<String, Object> member, long activityId, long minutesBefore) {
        LocalDateTime now = LocalDateTime.now();
        for (Map<String, Object> booking : maps(gym.list("reservas"))) {
            Map<String, Object> schedule = schedule(num(booking, "id_horario"));
            LocalDate date = LocalDate.parse(str(booking, "fecha"));
            if (num(booking, "id_socio") == num(member, "id_socio") && date.equals(now.toLocalDate())
                    && (activityId <= 0 || num(schedule, "id_actividad") == activityId)
                    && !start(schedule, date).minusMinutes(minutesBefore).isAfter(now)
                    && LocalDateTime.of(date, LocalTime.parse(str(schedule, "hora_hasta"))).isAfter(now)) {
                return true;
            }
        }
        return false;
    }

    private boolean inFeeHours(Map<String, Object> member) {
        Map<String, Object> fee = find(gym.list("tarifas"), "id_tarifa", num(member, "id_tarifa_actual"));
        if (fee == null || fee.get("hora_desde") == null) {
            return true;
        }
        LocalTime now = LocalTime.now();
        return !now.isBefore(LocalTime.parse(str(fee, "hora_desde"))) && now.isBefore(LocalTime.parse(str(fee, "hora_hasta")));
    }

    private Map<String, Object> accessLog(Map<String, Object> member, String message, boolean ok, String block, long door) {
        Map<String, Object> fee = member == null ? null : find(gym.list("tarifas"), "id_tarifa", num(member, "id_tarifa_actual"));
        String birthday = member == null ? "" : str(Gym.data(member), "fecha_nacimiento");
        return obj("nombre", member == null ? "" : member.get("nombre"), "codigo_socio", member == null ? "" : member.get("codigo_reserva"),
                "imagen", member == null ? null : member.get("avatar"), "mensaje", message, "resultado_ok", ok,
                "contador", inside.getOrDefault(door, new LinkedHashSet<>()).size(), "bloqueo", block,
                "cumple", birthday.length() == 10 && birthday.substring(5).equals(LocalDate.now().format(Gym.DATE).substring(5)),
                "tarifa", fee == null ? "" : fee.get("titulo"));
    }

    /** The managers' web panel: today's (or a later day's) sessions with their places and who booked. */
    String managerPage(String manager, Map<String, String> query) {
        LocalDate date = LocalDate.now().plusDays(toLong(query.get("dia"), 0));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>Gestión</title></head><body style=\"font-family:sans-serif\"><h2>")
                .append(str(gym.centre(), "nombre")).append(" · ").append(DAY_NAMES[date.getDayOfWeek().getValue() - 1])
                .append(" ").append(date.format(DAY)).append("</h2><p>Gestor: ").append(manager).append("</p><ul>");
        List<Map<String, Object>> schedules = new ArrayList<>(maps(gym.list("horarios")));
        schedules.sort(Comparator.comparing(s -> str(s, "hora_desde")));
        for (Map<String, Object> schedule : schedules) {
            if (runsOn(schedule, date)) {
                Map<String, Object> activity = find(gym.list("actividades"), "id_actividad", num(schedule, "id_actividad"));
                html.append("<li>").append(schedule.get("hora_desde")).append(" ").append(str(activity, "titulo")).append(": ")
                        .append(taken(schedule, date)).append("/").append(schedule.get("capacidad"));
                for (Map<String, Object> booking : bookingsOf(schedule, date)) {
                    Map<String, Object> member = gym.memberById(num(booking, "id_socio"));
                    html.append(" · ").append(member != null ? str(member, "nombre") : str(booking, "nombre"));
                }
                html.append("</li>");
            }
        }
        // Tags for the machines: the panel's ismygym:nfc command has the app write the exercise's link on one
        html.append("</ul><h3>Etiquetas NFC</h3><ul>");
        for (Map<String, Object> exercise : maps(gym.list("ejercicios"))) {
            String link = "https://" + str(gym.centre(), "url_centro") + ".fitbooking.example/app-ej/" + str(exercise, "hash");
            html.append("<li><a href=\"ismygym:nfc?data=").append(URLEncoder.encode(link, StandardCharsets.UTF_8)).append("&amp;msg=")
                    .append(URLEncoder.encode("Acerca la etiqueta de " + str(exercise, "titulo"), StandardCharsets.UTF_8))
                    .append("\">").append(str(exercise, "titulo")).append("</a></li>");
        }
        return html.append("</ul></body></html>").toString();
    }
}
