// Part of the gym server's replacement (stubs/server): the centre's state, seeded from data/*.json, and the
// API's endpoints (bookings, schedules and access control are in Bookings).
package com.zalribex.ismygym.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Members log in with their code and password (stored as pass_hash, the lower-case hex MD5 of the
 * password); the app then sends on every request the login token it computes itself
 * (UsuarioDto.generateLoginToken), which this server recomputes at login and keeps until logout.
 * Everything posted is kept in the seed's maps and lists, so the next read shows it.
 */
final class Gym {

    static final String LOGIN_TOKEN_SALT = "LOGIN_TOKEN_SALT_PLACEHOLDER";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String[] SEED = {"centro", "traducciones", "socios", "reservas", "contenido", "entrenamiento"};
    // Relative dates of the seed: "@hoy", "@hoy+3", "@hoy-2 18:30"
    private static final Pattern RELATIVE_DATE = Pattern.compile("@hoy([+-]\\d+)?( \\d{2}:\\d{2})?");
    // Endpoints that need no member, whatever the headers say
    private static final List<String> OPEN = Arrays.asList("config/lang", "socio/login", "centro/login", "socio/registro",
            "socio/recuperarCodigoSocio", "socio/recuperarPassword", "socio/logout", "gestor/login");
    // Endpoints that need a logged-in member besides socio/* and gestor/*
    private static final List<String> MEMBERS_ONLY = Arrays.asList("reserva/MisReservas", "reserva/historico",
            "reserva/cancelarReserva", "reserva/codigoAccesoReservaOnline", "reserva/miListaEspera",
            "reserva/cancelarListaEspera", "reserva/confirmarListaEspera", "reserva/incribirseListaEspera",
            "formulario/listFormularios", "formulario/listEncuestas", "formulario/ver", "formulario/envio",
            "reto/participar", "ejercicio/nuevoRegistro", "ejercicio/eliminarRegistro");

    // Lists served as the seed has them: endpoint → {list, query parameter naming its category}
    private static final Map<String, String[]> LISTS = new HashMap<>();

    static {
        String[] lists = {"banner/list banners", "tarifa/list tarifas", "noticia/list noticias", "galeria/list galerias",
                "documento/categorias categorias_documentos", "documento/list documentos_descargables id", "faq/list faqs",
                "promocion/list promociones", "premio/list premios", "video/categorias categorias_videos", "video/list videos id",
                "alimento/list alimentos", "tienda/categorias tienda_categorias", "tienda/list tienda_productos categoria",
                "tienda/zonas tienda_zonas", "rutina/categorias categorias_rutinas", "rutina/list rutinas id", "musculo/list musculos",
                "socio/invitaciones datos.invitaciones", "socio/cuotas datos.cuotas", "socio/facturas datos.facturas",
                "socio/bonos datos.bonos", "socio/documentos datos.documentos", "socio/transaccionesPuntos datos.transacciones_puntos"};
        for (String line : lists) {
            String[] words = line.split(" ");
            LISTS.put(words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The seed, all files' top-level keys in one map; its maps and lists are the live state. */
    final Map<String, Object> db = new HashMap<>();
    /** Active login tokens: token → session {id_socio, delegado}. */
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, String> managerSessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Bookings bookings;
    private long nextId = 1000;

    Gym() {
        for (String name : SEED) {
            try (InputStream in = Gym.class.getResourceAsStream("/data/" + name + ".json")) {
                if (in == null) {
                    throw new IllegalStateException("Seed file data/" + name + ".json is missing");
                }
                db.putAll(map(resolveDates(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)))));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        bookings = new Bookings(this);
        // The seed's web pages (a web-link section's, a banner's) are served among the files
        map(db.get("paginas")).forEach((name, html) -> uploads.put(name, String.valueOf(html).getBytes(StandardCharsets.UTF_8)));
    }

    // // // Request and answer

    static final class Call {
        final String method;
        final String endpoint;
        final Map<String, String> query;
        final Map<String, Object> body;
        final Map<String, String> headers;
        final String base;
        Map<String, Object> member;
        String token;
        boolean delegate;

        Call(String method, String endpoint, Map<String, String> query, Map<String, Object> body, Map<String, String> headers, String base) {
            this.method = method;
            this.endpoint = endpoint;
            this.query = query;
            this.body = body;
            this.headers = headers;
            this.base = base;
        }

        long id() {
            return toLong(query.get("id"), -1);
        }

        String text(String key) {
            Object value = body.get(key);
            return value == null ? "" : String.valueOf(value).trim();
        }

        long memberId() {
            return member == null ? -1 : num(member, "id_socio");
        }
    }

    static final class Answer {
        int status = 200;
        String mensaje = "ok";
        int responseCode;
        final List<Object> data = new ArrayList<>();

        static Answer of(Object... items) {
            Answer answer = new Answer();
            answer.data.addAll(Arrays.asList(items));
            return answer;
        }

        static Answer list(Collection<?> items) {
            Answer answer = new Answer();
            answer.data.addAll(items);
            return answer;
        }

        static Answer error(int status, String mensaje) {
            Answer answer = new Answer();
            answer.status = status;
            answer.mensaje = mensaje;
            return answer;
        }

        Answer message(String mensaje) {
            this.mensaje = mensaje;
            return this;
        }
    }

    synchronized Answer call(String method, String endpoint, Map<String, String> query, String bodyText,
                             Map<String, String> headers, String base) {
        Map<String, Object> body = new LinkedHashMap<>();
        if ("POST".equals(method) && !bodyText.isBlank()) {
            Object parsed;
            try {
                parsed = Json.parse(bodyText);
            } catch (IllegalArgumentException e) {
                return Answer.error(400, "Petición no válida");
            }
            if (parsed instanceof Map) {
                body.putAll(map(parsed));
            }
        }
        Call call = new Call(method, endpoint, query, body, headers, base);
        String variant = headers.get("x-app-variant");
        if (variant != null && !variant.equals(str(centre(), "url_centro"))) {
            return Answer.error(400, "Centro desconocido: " + variant);
        }
        String token = headers.get("x-app-login-token");
        boolean open = OPEN.contains(endpoint);
        if (token != null) {
            Map<String, Object> session = sessions.get(token);
            Map<String, Object> member = session == null ? null : memberById(num(session, "id_socio"));
            if (member != null && str(member, "codigo_reserva").equalsIgnoreCase(headers.getOrDefault("x-app-user-code", ""))) {
                call.member = member;
                call.token = token;
                call.delegate = bool(session, "delegado");
            } else if (!open) {
                return Answer.error(401, "Tu sesión ha caducado. Vuelve a entrar con tu código de socio.");
            }
        }
        boolean membersOnly = !open && (endpoint.startsWith("socio/") || endpoint.startsWith("gestor/") || MEMBERS_ONLY.contains(endpoint));
        if (membersOnly && call.member == null) {
            return Answer.error(401, "Debes entrar con tu código de socio.");
        }
        if (endpoint.startsWith("gestor/") && !open && !bool(call.member, "es_manager")) {
            return Answer.error(400, "Solo los gestores del centro pueden hacer esto.");
        }
        Answer answer = bookings.handles(endpoint) ? bookings.call(call) : handle(call);
        return answer != null ? answer : Answer.error(400, "Servicio desconocido: " + endpoint);
    }

    // // // Endpoints

    private Answer handle(Call call) {
        Map<String, Object> me = call.member;
        String[] served = LISTS.get(call.endpoint);
        if (served != null) {
            // A list of the seed (the member's own when it starts with "datos."), or its items of one category
            List<Object> items = served[0].startsWith("datos.") ? list(data(me), served[0].substring(6)) : list(served[0]);
            if (served.length == 1) {
                return Answer.list(items);
            }
            List<Object> answer = new ArrayList<>();
            for (Map<String, Object> item : maps(items)) {
                if (num(item, "id_categoria") == toLong(call.query.get(served[1]), -1)) {
                    answer.add(item);
                }
            }
            return Answer.list(answer);
        }
        switch (call.endpoint) {
            // Centre
            case "config/lang":
                return translations(call.query.get("version"));
            case "config/config": {
                // A member's own settings go over the centre's (an update their app is asked for, their access blocked)
                Map<String, Object> config = new LinkedHashMap<>(centre());
                if (me != null) {
                    config.putAll(map(data(me).getOrDefault("configuracion", new LinkedHashMap<>())));
                }
                return Answer.of(config);
            }
            case "centro/list":
                return Answer.of(centre());
            case "config/menu":
                return menu(call);
            case "franquicia/detalle": {
                Map<String, Object> franchise = map(db.get("franquicia"));
                if (call.id() != num(franchise, "id_franquicia")) {
                    return Answer.error(400, "Franquicia desconocida");
                }
                Map<String, Object> answer = new LinkedHashMap<>(franchise);
                answer.put("centros", List.of(centre()));
                return Answer.of(answer);
            }
            case "centro/login":
                return memberByCode(call.text("codigo_socio")) == null
                        ? Answer.error(400, "No hay ningún socio con el código " + call.text("codigo_socio").toUpperCase())
                        : Answer.of(centre());
            // Session
            case "socio/login":
                return login(call);
            case "socio/check":
                return Answer.of(user(me, call.delegate));
            case "socio/logout":
                if (call.token != null) {
                    sessions.remove(call.token);
                }
                return Answer.of().message("Sesión cerrada");
            case "socio/registro":
                return register(call);
            case "socio/recuperarCodigoSocio": {
                Map<String, Object> member = find(members(), "email", call.text("email"));
                return member == null ? Answer.error(400, "No hay ningún socio con el email " + call.text("email"))
                        : sendMail(member, "Tu código de socio", "Tu código de socio es " + str(member, "codigo_reserva"))
                        .message("Te hemos enviado tu código de socio a " + str(member, "email"));
            }
            case "socio/recuperarPassword": {
                Map<String, Object> member = memberByCode(call.text("codigo_socio"));
                return member == null ? Answer.error(400, "No hay ningún socio con el código " + call.text("codigo_socio"))
                        : sendMail(member, "Cambia tu contraseña", "Entra en " + call.base + "/ para elegir una contraseña nueva")
                        .message("Te hemos enviado un email a " + str(member, "email") + " para cambiar tu contraseña");
            }
            case "socio/codigoQR":
                return Answer.of(obj("codigo_qr", bookings.qrCode(me), "segundos_caducidad", Bookings.QR_SECONDS));
            case "socio/aceptarLegalPrivacidad":
                data(me).put("condiciones_aceptadas", true);
                return Answer.of(user(me, call.delegate));
            case "socio/loginDelegado":
                return loginDelegate(call);
            case "socio/delegar": {
                Map<String, Object> representative = memberByCode(call.text("codigo_socio"));
                if (representative == null || representative == me) {
                    return Answer.error(400, "El código " + call.text("codigo_socio").toUpperCase() + " no es de otro socio del centro");
                }
                data(me).put("representante", representative.get("id_socio"));
                return Answer.of(user(me, call.delegate)).message("Tu cuenta queda delegada en " + str(representative, "nombre"));
            }
            case "socio/eliminarDelegacion":
                data(me).remove("representante");
                return Answer.of(user(me, call.delegate)).message("Delegación cancelada");
            case "socio/cancelarSuscripcion":
                if (!bool(me, "suscripcion_cancelable_activa")) {
                    return Answer.error(400, "No tienes ninguna suscripción que cancelar");
                }
                me.put("suscripcion_cancelable_activa", false);
                return Answer.of(user(me, call.delegate)).message("Suscripción cancelada");
            case "socio/cambiarTarifa": {
                Map<String, Object> fee = find(list("tarifas"), "id_tarifa", toLong(call.body.get("id_tarifa"), -1));
                if (fee == null) {
                    return Answer.error(400, "Esa tarifa no existe");
                }
                me.put("id_tarifa_actual", fee.get("id_tarifa"));
                return Answer.of(user(me, call.delegate)).message("Tarifa cambiada a " + str(fee, "titulo"));
            }
            case "socio/enviarInvitacion":
                return invite(call);
            case "socio/baja": {
                LocalDate end = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
                me.put("fecha_baja", end.format(DATE));
                data(me).put("comentario_baja", call.text("comentario"));
                return Answer.of(obj("log_out", false, "mensaje", "Tu baja será efectiva el " + end.format(Bookings.DAY)
                        + ". Hasta entonces puedes seguir usando el centro."));
            }
            // Profile
            case "socio/datosPerfil": {
                boolean editable = "true".equals(call.query.get("editable"));
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> item : maps(list(data(me), "perfil"))) {
                    if (!editable || bool(item, "editable")) {
                        items.add(item);
                    }
                }
                return Answer.list(items);
            }
            case "socio/perfil": {
                Map<String, Object> other = memberById(toLong(call.body.get("id_socio"), -1));
                if (other == null || !bool(other, "perfil_publico")) {
                    return Answer.error(400, "Este perfil no es público");
                }
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> item : maps(list(data(other), "perfil"))) {
                    if (bool(item, "publico")) {
                        items.add(item);
                    }
                }
                return Answer.list(items);
            }
            case "socio/actualizarDatosPerfil":
                return updateProfile(call);
            // Fees, invoices, passes, documents
            case "socio/firmarDocumento": {
                Map<String, Object> document = find(list(data(me), "documentos"), "id_documento", call.id());
                if (document == null) {
                    return Answer.error(400, "Ese documento no existe");
                }
                if (!(call.body.get("firma") instanceof Map)) {
                    return Answer.error(400, "Falta la firma");
                }
                store("firma-" + call.memberId() + "-" + call.id() + ".png", call.body.get("firma"));
                document.put("fecha_firma", LocalDateTime.now().format(DATE_TIME));
                return Answer.of().message("Documento firmado");
            }
            case "bono/list":
                return purchasables("bonos_venta", "nombre");
            // Member's own records
            case "socio/agenda":
                return agenda(me);
            case "socio/registrarAgenda": {
                String date = call.text("fecha");
                List<Object> agenda = list(data(me), "agenda");
                Map<String, Object> entry = find(agenda, "fecha", date);
                if (entry == null) {
                    entry = obj("id_agenda", nextId++, "fecha", date, "objetivo", "", "cumplido", false, "comentario", "");
                    agenda.add(entry);
                }
                for (String key : new String[]{"objetivo", "cumplido", "comentario"}) {
                    if (call.body.containsKey(key)) {
                        entry.put(key, call.body.get(key));
                    }
                }
                return Answer.of().message("Agenda guardada");
            }
            case "socio/controlPeso":
                return Answer.list(weights(me));
            case "socio/detalleControlPeso": {
                for (Object weight : weights(me)) {
                    if (num(map(weight), "id_socio_control_peso") == call.id()) {
                        return Answer.of(weight);
                    }
                }
                return Answer.error(400, "Ese registro de peso no existe");
            }
            case "socio/registrarControlPeso":
                return addWeight(call);
            case "socio/eliminarControlPeso":
                return list(data(me), "control_peso").removeIf(w -> num(map(w), "id_socio_control_peso") == call.id())
                        ? Answer.of().message("Registro eliminado") : Answer.error(400, "Ese registro de peso no existe");
            case "socio/dieta":
                return data(me).get("dieta") == null ? Answer.error(400, "Aún no tienes una dieta asignada")
                        : Answer.of(data(me).get("dieta"));
            case "socio/nutricion": {
                // What the member has registered today
                List<Object> meals = new ArrayList<>();
                for (Map<String, Object> entry : maps(list(data(me), "macros_registrados"))) {
                    if (LocalDate.now().format(DATE).equals(str(entry, "fecha"))) {
                        meals.add(entry);
                    }
                }
                return Answer.list(meals);
            }
            case "socio/macros":
                return macros(me);
            case "socio/registrarMacro": {
                float[] grams = {(float) dbl(call.body, "proteinas"), (float) dbl(call.body, "grasas"), (float) dbl(call.body, "hidratos")};
                if (grams[0] < 0 || grams[1] < 0 || grams[2] < 0 || grams[0] + grams[1] + grams[2] <= 0) {
                    return Answer.error(400, "Los macronutrientes deben ser mayores que cero");
                }
                list(data(me), "macros_registrados").add(obj("nombre", "Registro de las " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm")),
                        "fecha", LocalDate.now().format(DATE), "proteinas", grams[0], "grasas", grams[1], "hidratos", grams[2]));
                return Answer.of().message("Macronutrientes registrados");
            }
            // Groups
            case "socio/grupos":
                return groups(me);
            case "socio/mensajesGrupo":
                return groupMessages(call);
            case "socio/enviarMensajeGrupo":
                return sendGroupMessage(call);
            case "socio/configuracionGrupo": {
                Map<String, Object> group = find(list("grupos"), "id_grupo", call.id());
                if (group == null) {
                    return Answer.error(400, "Ese grupo no existe");
                }
                map(data(me).computeIfAbsent("configuracion_grupos", k -> new LinkedHashMap<>())).put(String.valueOf(call.id()), call.body);
                return Answer.of().message("Configuración guardada");
            }
            case "socio/inscribirseGrupo":
            case "socio/dejarGrupo": {
                if (find(list("grupos"), "id_grupo", call.id()) == null) {
                    return Answer.error(400, "Ese grupo no existe");
                }
                List<Object> joined = list(data(me), "grupos");
                joined.removeIf(id -> toLong(id, -1) == call.id());
                if (call.endpoint.equals("socio/inscribirseGrupo")) {
                    joined.add(call.id());
                    return Answer.of().message("Te has unido al grupo");
                }
                return Answer.of().message("Has salido del grupo");
            }
            // Content
            case "evento/list":
                return bookings.events();
            case "notificacion/list":
                return notifications(me);
            case "notificacion/save": {
                Map<String, Object> settings = map(map(db.computeIfAbsent("ajustes_notificaciones", k -> new LinkedHashMap<>()))
                        .computeIfAbsent(me != null ? "socio-" + num(me, "id_socio") : "dispositivo-" + call.headers.get("x-app-device-id"),
                                k -> new LinkedHashMap<>()));
                settings.putAll(call.body);
                if (me != null) {
                    // The two reservation settings are also the member's profile data of the same keys
                    for (Map<String, Object> item : maps(list(data(me), "perfil"))) {
                        if (call.body.containsKey(str(item, "clave"))) {
                            item.put("valor", String.valueOf(call.body.get(str(item, "clave"))));
                        }
                    }
                }
                return Answer.of().message("Cambios guardados");
            }
            case "notificacion/notificationToken": {
                String device = call.headers.get("x-app-device-id");
                if (device == null) {
                    return Answer.error(400, "Falta el identificador del dispositivo");
                }
                map(db.computeIfAbsent("dispositivos", k -> new LinkedHashMap<>())).put(device,
                        obj("token", call.headers.get("x-app-notification-token"), "id_socio", me == null ? null : me.get("id_socio")));
                return Answer.of().message("Token guardado");
            }
            // What members send
            case "centro/sugerencias":
                return keep(call, "sugerencias", "Gracias por tu sugerencia", "nombre", "email", "mensaje");
            case "incidencia/registrar":
                return keep(call, "incidencias", "Incidencia registrada. Gracias por avisarnos", "ubicacion");
            case "alimento/config":
                return Answer.of(db.get("alimentos_config"));
            case "alimento/sugerir":
                return keep(call, "alimentos_sugeridos", "Gracias: revisaremos el alimento que nos has sugerido", "nombre", "categoria");
            // Forms and polls
            case "formulario/listFormularios":
            case "formulario/listEncuestas": {
                String type = call.endpoint.endsWith("Formularios") ? "formulario" : "encuesta";
                List<Object> forms = new ArrayList<>();
                for (Map<String, Object> form : maps(list("formularios"))) {
                    if (type.equals(str(form, "tipo"))) {
                        forms.add(form(form, me, call.base));
                    }
                }
                return Answer.list(forms);
            }
            case "formulario/ver": {
                Map<String, Object> form = find(list("formularios"), "id_formulario", call.id());
                return form == null ? Answer.error(400, "Ese formulario no existe") : Answer.of(form(form, me, call.base));
            }
            case "formulario/envio":
                return sendForm(call);
            // Shop
            case "tienda/comprar":
                return buy(call);
            // Challenge
            case "reto/reto":
                return challenge(me);
            case "reto/participar":
                return joinChallenge(call);
            // Training
            case "rutina/rutina": {
                Map<String, Object> routine = find(list("rutinas"), "id_rutina", call.id());
                return routine == null ? Answer.error(400, "Esa rutina no existe") : Answer.of(routine);
            }
            case "rutina/ejercicios": {
                Map<String, Object> routine = find(list("rutinas"), "id_rutina", call.id());
                if (routine == null) {
                    return Answer.error(400, "Esa rutina no existe");
                }
                List<Object> exercises = new ArrayList<>();
                for (Map<String, Object> step : maps(list(routine, "ejercicios"))) {
                    Map<String, Object> item = new LinkedHashMap<>(step);
                    item.put("ejercicio", find(list("ejercicios"), "id_ejercicio", num(step, "id_ejercicio")));
                    exercises.add(item);
                }
                return Answer.list(exercises);
            }
            case "musculo/musculo": {
                Map<String, Object> muscle = find(list("musculos"), "id_musculo", call.id());
                return muscle == null ? Answer.error(400, "Ese músculo no existe") : Answer.of(muscle);
            }
            case "ejercicio/list": {
                List<Object> exercises = new ArrayList<>();
                for (Map<String, Object> exercise : maps(list("ejercicios"))) {
                    if (list(exercise, "musculos").stream().anyMatch(id -> toLong(id, -1) == call.id())) {
                        exercises.add(exercise);
                    }
                }
                return Answer.list(exercises);
            }
            case "ejercicio/ejercicio":
            case "ejercicio/hash": {
                Map<String, Object> exercise = call.endpoint.equals("ejercicio/hash")
                        ? find(list("ejercicios"), "hash", call.query.getOrDefault("h", ""))
                        : find(list("ejercicios"), "id_ejercicio", call.id());
                return exercise == null ? Answer.error(400, "Ese ejercicio no existe") : Answer.of(exercise(exercise, me));
            }
            case "ejercicio/nuevoRegistro":
                return addExerciseRecord(call);
            case "ejercicio/eliminarRegistro": {
                Map<String, Object> record = find(list(data(me), "registros"), "id_registro", call.id());
                if (record == null) {
                    return Answer.error(400, "Ese registro no existe");
                }
                list(data(me), "registros").remove(record);
                return Answer.of(exercise(find(list("ejercicios"), "id_ejercicio", num(record, "id_ejercicio")), me))
                        .message("Registro eliminado");
            }
            // Managers
            case "gestor/login": {
                Map<String, Object> manager = find(list("gestores"), "password", call.text("password"));
                if (manager == null) {
                    // The app shows the message when data is empty
                    return Answer.of().message("Contraseña de gestor incorrecta");
                }
                String session = md5("gestor" + call.text("password") + nextId++);
                managerSessions.put(session, str(manager, "nombre"));
                String panel = "{servidor}/gestor/panel?sesion=" + session;
                return Answer.of(obj("url", panel, "menu", List.of(
                        obj("titulo", "Gestión", "url", ""),
                        obj("titulo", "Sesiones de hoy", "url", panel),
                        obj("titulo", "Reservas de mañana", "url", panel + "&dia=1"))));
            }
            default:
                return null;
        }
    }

    // // // Centre, menu, translations

    Map<String, Object> centre() {
        return map(db.get("centro"));
    }

    private Answer translations(String version) {
        Map<String, Object> all = map(db.get("traducciones"));
        if (String.valueOf(all.get("version_traducciones")).equals(version)) {
            // Nothing changed since the app's copy
            return Answer.of(obj("version_traducciones", all.get("version_traducciones"), "idioma", all.get("idioma")));
        }
        return Answer.of(all);
    }

    /**
     * The menu, or, for a member who owes something, the code that makes the app send them to it
     * first: a reset of the app asked once (408), a blocking unpaid fee (404), conditions (403), a
     * blocking document to sign (402), a required form (405) or poll (406), the profile to update (407).
     * Data still comes with it.
     */
    private Answer menu(Call call) {
        Answer answer = Answer.list(list("menu"));
        Map<String, Object> me = call.member;
        if (me == null || call.delegate) {
            return answer;
        }
        if (data(me).remove("reiniciar_app") != null) {
            return owe(answer, 408, "Tus datos han cambiado: la app se reinicia");
        }
        for (Map<String, Object> fee : maps(list(data(me), "cuotas"))) {
            if (bool(fee, "bloqueante") && !"pagada".equals(str(fee, "estado"))) {
                return owe(answer, 404, "Tienes una cuota pendiente de pago: págala para seguir usando la app");
            }
        }
        if (bool(centre(), "mostrar_condiciones") && !bool(data(me), "condiciones_aceptadas")) {
            return owe(answer, 403, "Debes aceptar las condiciones del centro para continuar");
        }
        for (Map<String, Object> document : maps(list(data(me), "documentos"))) {
            if (bool(document, "firma_obligatoria") && bool(document, "bloqueante") && document.get("fecha_firma") == null) {
                return owe(answer, 402, "Debes firmar el documento «" + str(document, "nombre") + "»");
            }
        }
        for (Map<String, Object> form : maps(list("formularios"))) {
            if (bool(form, "obligatorio") && answers(form).get(String.valueOf(num(me, "id_socio"))) == null) {
                boolean poll = "encuesta".equals(str(form, "tipo"));
                return owe(answer, poll ? 406 : 405, "Debes completar " + (poll ? "la encuesta" : "el formulario") + " «" + str(form, "titulo") + "»");
            }
        }
        return bool(data(me), "actualizar_perfil") ? owe(answer, 407, "Revisa y actualiza tus datos de perfil") : answer;
    }

    private static Answer owe(Answer answer, int status, String mensaje) {
        answer.status = status;
        answer.mensaje = mensaje;
        return answer;
    }

    // // // Members

    List<Object> members() {
        return list("socios");
    }

    Map<String, Object> memberById(long id) {
        return find(members(), "id_socio", id);
    }

    Map<String, Object> memberByCode(String code) {
        for (Map<String, Object> member : maps(members())) {
            if (str(member, "codigo_reserva").equalsIgnoreCase(code.trim())) {
                return member;
            }
        }
        return null;
    }

    /** The member's private part of the seed (records, settings), never sent as such. */
    static Map<String, Object> data(Map<String, Object> member) {
        return map(member.computeIfAbsent("datos", k -> new LinkedHashMap<>()));
    }

    /** The member as UsuarioDto reads it, with the figures worked out from their records. */
    Map<String, Object> user(Map<String, Object> member, boolean delegate) {
        Map<String, Object> user = new LinkedHashMap<>(member);
        user.remove("datos");
        Map<String, Object> data = data(member);
        user.put("id_centro", centre().get("id_centro"));
        user.put("url_centro", centre().get("url_centro"));
        user.put("es_login_delegado", delegate);
        Map<String, Object> fee = find(list("tarifas"), "id_tarifa", num(member, "id_tarifa_actual"));
        if (fee != null) {
            user.put("nombre_tarifa_actual", fee.get("titulo"));
            user.put("importe_cuota", fee.get("importe_total"));
        }
        List<Object> pending = new ArrayList<>();
        for (Map<String, Object> fee2 : maps(list(data, "cuotas"))) {
            if (!"pagada".equals(str(fee2, "estado"))) {
                pending.add(obj("titulo", "Cuota del " + LocalDate.parse(str(fee2, "fecha_desde").substring(0, 10)).format(Bookings.DAY), "bloqueante", bool(fee2, "bloqueante"),
                        "url_pago", fee2.get("url_pago")));
            }
        }
        user.put("pagos_pendientes", pending);
        user.put("tiene_facturas", !list(data, "facturas").isEmpty());
        user.put("cuotas_activas", !list(data, "cuotas").isEmpty());
        user.put("bonos_asignados", !list(data, "bonos").isEmpty());
        List<Map<String, Object>> documents = maps(list(data, "documentos"));
        user.put("numero_documentos", documents.size());
        user.put("numero_documentos_pendientes", documents.stream()
                .filter(d -> bool(d, "firma_obligatoria") && d.get("fecha_firma") == null).count());
        List<Object> represented = new ArrayList<>();
        for (Map<String, Object> other : maps(members())) {
            if (toLong(data(other).get("representante"), -1) == num(member, "id_socio")) {
                represented.add(obj("id_socio", other.get("id_socio"), "nombre", other.get("nombre")));
            }
        }
        user.put("cuentas_delegadas", represented);
        user.put("tiene_socio_delegado", data.get("representante") != null);
        user.put("numero_invitaciones_disponibles", Math.max(0, num(member, "numero_invitaciones_total") - list(data, "invitaciones").size()));
        user.put("puntos", maps(list(data, "transacciones_puntos")).stream().mapToLong(t -> num(t, "puntos")).sum());
        bookings.putPeriod(member, user);
        return user;
    }

    /** The short form that lists of people (bookings' avatars, rankings, messages) carry. */
    static Map<String, Object> person(Map<String, Object> member) {
        return obj("id_socio", member.get("id_socio"), "nick", member.get("nick"), "nombre", member.get("nick"),
                "avatar", member.get("avatar"), "avatar_mini", member.get("avatar_mini"),
                "perfil_publico", member.get("perfil_publico"), "es_invitado", member.get("es_invitado"));
    }

    private Answer login(Call call) {
        Map<String, Object> member = memberByCode(call.text("codigo_socio"));
        if (member == null || !str(member, "pass_hash").equals(md5(call.text("password")))) {
            return Answer.error(400, "El código de socio o la contraseña no son correctos");
        }
        return startSession(member, false).message("Bienvenido, " + str(member, "nombre"));
    }

    private Answer startSession(Map<String, Object> member, boolean delegate) {
        String token = md5(LOGIN_TOKEN_SALT + (delegate ? "delegado-" : "") + str(member, "codigo_reserva").toUpperCase()
                + str(member, "pass_hash"));
        sessions.put(token, obj("id_socio", member.get("id_socio"), "delegado", delegate));
        return Answer.of(user(member, delegate));
    }

    private Answer loginDelegate(Call call) {
        long id = toLong(call.body.get("id_socio"), -1);
        Map<String, Object> represented = memberById(id);
        if (represented == null || toLong(data(represented).get("representante"), -1) != call.memberId()) {
            return Answer.error(400, "No representas a ese socio");
        }
        return startSession(represented, true);
    }

    private Answer register(Call call) {
        for (String key : new String[]{"nombre", "apellidos", "email", "telefono", "password"}) {
            if (call.text(key).isEmpty()) {
                return Answer.error(400, "Faltan datos obligatorios: " + key);
            }
        }
        if (call.text("password").length() < 6) {
            return Answer.error(400, "La contraseña debe tener al menos 6 caracteres");
        }
        if (find(members(), "email", call.text("email")) != null) {
            return Answer.error(409, "Ya hay un socio con el email " + call.text("email"));
        }
        String signupCode = str(centre(), "codigo_alta");
        if (!signupCode.isEmpty() && !signupCode.equalsIgnoreCase(call.text("codigo_alta"))) {
            return Answer.error(400, "El código de alta no es correcto");
        }
        long fee = toLong(call.body.get("id_tarifa"), -1);
        if (fee >= 0 && find(list("tarifas"), "id_tarifa", fee) == null) {
            return Answer.error(400, "Esa tarifa no existe");
        }
        long id = nextId++;
        String code;
        do {
            code = md5(call.text("email") + id + nextId++).substring(0, 6).toUpperCase();
        } while (memberByCode(code) != null);
        String name = call.text("nombre") + " " + call.text("apellidos");
        Map<String, Object> member = obj("id_socio", id, "nombre", name, "nick", call.text("nombre"), "email", call.text("email"),
                "telefono", call.text("telefono"), "numero_socio", String.valueOf(id), "codigo_reserva", code,
                "pass_hash", md5(call.text("password")), "es_invitado", false, "id_tarifa_actual", fee, "sexo", "Indefinido",
                "avatar", call.body.get("imagen") instanceof Map ? "{servidor}/ficheros/" + store("avatar-" + id + ".jpeg", call.body.get("imagen")) : null);
        // The app signs up only with the centre's conditions ticked
        data(member).putAll(obj("fecha_nacimiento", call.text("fecha_nacimiento"), "dni", call.text("dni"),
                "observaciones", call.text("observaciones"), "perfil", profileItems(member), "condiciones_aceptadas", true));
        members().add(member);
        sendMail(member, "Bienvenido", "Tu código de socio es " + code);
        return startSession(member, false).message("Alta realizada. Tu código de socio es " + code);
    }

    private static List<Object> profileItems(Map<String, Object> member) {
        return new ArrayList<>(List.of(
                obj("clave", "nombre", "etiqueta", "nombre", "tipo", "texto", "valor", member.get("nombre"), "obligatorio", true, "editable", true, "publico", true),
                obj("clave", "email", "etiqueta", "email", "tipo", "texto", "valor", member.get("email"), "obligatorio", true, "editable", true),
                obj("clave", "telefono", "etiqueta", "telefono", "tipo", "texto", "valor", member.get("telefono"), "editable", true),
                obj("clave", "email_copia_reservas", "etiqueta", "email_copia_reservas", "tipo", "booleano", "valor", "true", "editable", true),
                obj("clave", "notificaciones_avisos_reservas", "etiqueta", "notificaciones_avisos_reservas", "tipo", "booleano", "valor", "true", "editable", true)));
    }

    private Answer updateProfile(Call call) {
        Map<String, Object> me = call.member;
        Map<String, Object> values = map(call.body.getOrDefault("datos_perfil", new LinkedHashMap<>()));
        String password = call.text("password");
        if (!password.isEmpty() && password.length() < 6) {
            return Answer.error(400, "La contraseña debe tener al menos 6 caracteres");
        }
        List<Map<String, Object>> items = maps(list(data(me), "perfil"));
        for (Map<String, Object> item : items) {
            String value = values.get(str(item, "clave")) == null ? "" : String.valueOf(values.get(str(item, "clave"))).trim();
            if (values.containsKey(str(item, "clave")) && bool(item, "editable")) {
                if (bool(item, "obligatorio") && value.isEmpty()) {
                    return Answer.error(400, "Falta el dato obligatorio «" + str(item, "etiqueta") + "»");
                }
                if (!list(item, "opciones").isEmpty() && !value.isEmpty() && !list(item, "opciones").contains(value)) {
                    return Answer.error(400, "Valor no válido para «" + str(item, "etiqueta") + "»");
                }
            }
        }
        for (Map<String, Object> item : items) {
            String key = str(item, "clave");
            if (values.containsKey(key) && bool(item, "editable")) {
                String value = values.get(key) == null ? "" : String.valueOf(values.get(key)).trim();
                item.put("valor", value);
                // Profile data named like the member's fields change them too
                if (Arrays.asList("nombre", "email", "telefono", "nick", "sexo").contains(key)) {
                    me.put(key, value);
                }
                if (key.equals("perfil_publico")) {
                    me.put(key, Boolean.parseBoolean(value));
                }
            }
        }
        if (call.body.get("imagen") instanceof Map) {
            String name = store("avatar-" + num(me, "id_socio") + "-" + nextId++ + ".jpeg", call.body.get("imagen"));
            me.put("avatar", "{servidor}/ficheros/" + name);
            me.put("avatar_mini", "{servidor}/ficheros/" + name);
        } else if (bool(call.body, "eliminar_imagen")) {
            me.put("avatar", null);
            me.put("avatar_mini", null);
        }
        data(me).remove("actualizar_perfil");
        if (!password.isEmpty()) {
            // A new password gives a new login token: the old one ends
            me.put("pass_hash", md5(password));
            sessions.remove(call.token);
            return startSession(me, call.delegate).message("Cambios guardados");
        }
        return Answer.of(user(me, call.delegate)).message("Cambios guardados");
    }

    private Answer invite(Call call) {
        Map<String, Object> me = call.member;
        String email = call.text("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Answer.error(400, "El email no es válido");
        }
        List<Object> invitations = list(data(me), "invitaciones");
        if (invitations.size() >= num(me, "numero_invitaciones_total")) {
            return Answer.error(409, "Ya no te quedan invitaciones");
        }
        if (find(invitations, "email", email) != null) {
            return Answer.error(409, "Ya has invitado a " + email);
        }
        invitations.add(obj("email", email, "estado", "Enviada el " + LocalDate.now().format(Bookings.DAY), "aceptada", false));
        return Answer.of(user(me, call.delegate)).message("Invitación enviada a " + email);
    }

    /**
     * No mail is delivered here: the message is only appended to the seed's correos_enviados list,
     * unlike the gym's real server, which emails the member.
     */
    private Answer sendMail(Map<String, Object> member, String subject, String text) {
        list("correos_enviados").add(obj("para", member.get("email"), "asunto", subject, "texto", text,
                "fecha", LocalDateTime.now().format(DATE_TIME)));
        return Answer.of();
    }

    // // // Member's records

    /** Two weeks around today, one entry a day; days with nothing written have id_agenda 0. */
    private Answer agenda(Map<String, Object> me) {
        List<Object> days = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (LocalDate day = today.minusDays(7); !day.isAfter(today.plusDays(6)); day = day.plusDays(1)) {
            Map<String, Object> entry = find(list(data(me), "agenda"), "fecha", day.format(DATE));
            days.add(entry != null ? entry : obj("id_agenda", 0, "fecha", day.format(DATE), "objetivo", "", "cumplido", false, "comentario", ""));
        }
        return Answer.list(days);
    }

    private static final String[] WEIGHT_FIELDS = {"peso", "grasa", "grasa_visceral", "agua", "musculo", "imc", "hombros", "pecho",
            "cintura", "brazo_derecho", "brazo_izquierdo", "pierna_izquierda", "pierna_derecha"};

    /** Newest first, each with its change since the record before it (incremento_*) and its photos. */
    private List<Object> weights(Map<String, Object> me) {
        List<Map<String, Object>> records = maps(list(data(me), "control_peso"));
        records.sort((a, b) -> str(b, "fecha_alta").compareTo(str(a, "fecha_alta")));
        List<Object> answer = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            Map<String, Object> record = new LinkedHashMap<>(records.get(i));
            Map<String, Object> previous = i + 1 < records.size() ? records.get(i + 1) : null;
            for (String key : WEIGHT_FIELDS) {
                if (record.get(key) != null && previous != null && previous.get(key) != null) {
                    record.put("incremento_" + key, Math.round((dbl(record, key) - dbl(previous, key)) * 10) / 10.0);
                }
            }
            Map<String, Object> heightItem = find(list(data(me), "perfil"), "clave", "altura");
            double height = toDouble(heightItem == null ? null : heightItem.get("valor"));
            if (record.get("peso") != null && record.get("imc") == null && height > 0) {
                double bmi = Math.round(dbl(record, "peso") / (height * height) * 10) / 10.0;
                record.put("imc", bmi);
                record.put("imc_texto", bmi < 18.5 ? "Bajo peso" : bmi < 25 ? "Peso normal" : bmi < 30 ? "Sobrepeso" : "Obesidad");
            }
            List<Object> photos = new ArrayList<>();
            for (String key : new String[]{"img_frontal", "img_trasera", "img_derecha", "img_izquierda"}) {
                if (!str(record, key).isEmpty()) {
                    photos.add(record.get(key));
                }
            }
            record.put("imagenes", photos);
            answer.add(record);
        }
        return answer;
    }

    private Answer addWeight(Call call) {
        if (dbl(call.body, "peso") <= 0) {
            return Answer.error(400, "Falta el peso");
        }
        long id = nextId++;
        Map<String, Object> record = obj("id_socio_control_peso", id, "fecha_alta", call.text("fecha").isEmpty()
                ? LocalDateTime.now().format(DATE_TIME) : call.text("fecha"), "otros_valores", call.text("otros_valores"));
        for (String key : WEIGHT_FIELDS) {
            if (call.body.get(key) instanceof Number) {
                record.put(key, call.body.get(key));
            }
        }
        for (String key : new String[]{"metabolismo_basal", "edad_corporal"}) {
            if (call.body.get(key) instanceof Number) {
                record.put(key, call.body.get(key));
            }
        }
        for (String key : new String[]{"img_frontal", "img_trasera", "img_derecha", "img_izquierda"}) {
            if (call.body.get(key) instanceof Map) {
                record.put(key, "{servidor}/ficheros/" + store(key + "-" + id + ".jpg", call.body.get(key)));
            }
        }
        list(data(call.member), "control_peso").add(record);
        return Answer.of().message("Registro guardado");
    }

    private Answer macros(Map<String, Object> me) {
        double[] eaten = new double[3];
        String today = LocalDate.now().format(DATE);
        for (Map<String, Object> entry : maps(list(data(me), "macros_registrados"))) {
            if (today.equals(str(entry, "fecha"))) {
                eaten[0] += dbl(entry, "proteinas");
                eaten[1] += dbl(entry, "grasas");
                eaten[2] += dbl(entry, "hidratos");
            }
        }
        return Answer.of(obj("proteinas_consumidas", eaten[0], "grasas_consumidas", eaten[1], "hidratos_consumidos", eaten[2],
                "proteinas_objetivo", me.get("proteinas"), "grasas_objetivo", me.get("grasas"), "hidratos_objetivo", me.get("hidratos")));
    }

    // // // Groups

    private Answer groups(Map<String, Object> me) {
        List<Object> answer = new ArrayList<>();
        Map<String, Object> read = map(data(me).computeIfAbsent("mensajes_leidos", k -> new LinkedHashMap<>()));
        for (Map<String, Object> group : maps(list("grupos"))) {
            long id = num(group, "id_grupo");
            boolean joined = list(data(me), "grupos").stream().anyMatch(g -> toLong(g, -1) == id);
            answer.add(obj("id_grupo", id, "nombre", group.get("nombre"), "inscrito", joined,
                    "mensajes_pendientes", joined ? list(group, "mensajes").size() - toLong(read.get(String.valueOf(id)), 0) : 0));
        }
        return Answer.list(answer);
    }

    /** Pages of 20, newest first; reading a group marks its messages read. */
    private Answer groupMessages(Call call) {
        Map<String, Object> group = find(list("grupos"), "id_grupo", call.id());
        if (group == null) {
            return Answer.error(400, "Ese grupo no existe");
        }
        List<Object> messages = list(group, "mensajes");
        map(data(call.member).computeIfAbsent("mensajes_leidos", k -> new LinkedHashMap<>())).put(String.valueOf(call.id()), messages.size());
        int page = (int) Math.max(1, toLong(call.query.get("pag"), 1));
        List<Object> answer = new ArrayList<>();
        for (int i = messages.size() - 1 - (page - 1) * 20; i >= 0 && i > messages.size() - 1 - page * 20; i--) {
            Map<String, Object> message = map(messages.get(i));
            Map<String, Object> author = memberById(num(message, "id_socio"));
            Map<String, Object> item = new LinkedHashMap<>(message);
            if (author != null) {
                item.put("nick", author.get("nick"));
                item.put("avatar", author.get("avatar_mini"));
            }
            answer.add(item);
        }
        return Answer.list(answer);
    }

    private Answer sendGroupMessage(Call call) {
        Map<String, Object> group = find(list("grupos"), "id_grupo", call.id());
        if (group == null) {
            return Answer.error(400, "Ese grupo no existe");
        }
        if (list(data(call.member), "grupos").stream().noneMatch(g -> toLong(g, -1) == call.id())) {
            return Answer.error(400, "Únete al grupo para escribir en él");
        }
        Object image = call.body.get("imagen");
        if (call.text("mensaje").isEmpty() && !(image instanceof Map)) {
            return Answer.error(400, "El mensaje está vacío");
        }
        Map<String, Object> message = obj("id_socio", call.memberId(), "mensaje", call.text("mensaje"),
                "fecha", LocalDateTime.now().format(DATE_TIME));
        if (image instanceof Map) {
            message.put("imagen_mini", "{servidor}/ficheros/" + store("grupo-" + call.id() + "-" + nextId++ + ".jpeg", image));
        }
        list(group, "mensajes").add(message);
        return Answer.of().message("Mensaje enviado");
    }

    // // // Notifications, forms, shop, challenge

    private Answer notifications(Map<String, Object> me) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> notification : maps(list("notificaciones"))) {
            // Personal ones name their member
            if (!notification.containsKey("id_socio") || me != null && num(notification, "id_socio") == num(me, "id_socio")) {
                answer.add(notification);
            }
        }
        return Answer.list(answer);
    }

    private Map<String, Object> answers(Map<String, Object> form) {
        return map(form.computeIfAbsent("respuestas", k -> new LinkedHashMap<>()));
    }

    /** The form as FormDto reads it: this member's answers as values, results worked out from everyone's. */
    private Map<String, Object> form(Map<String, Object> form, Map<String, Object> me, String base) {
        Map<String, Object> answer = new LinkedHashMap<>(form);
        answer.remove("respuestas");
        Map<String, Object> all = answers(form);
        Object mine = me == null ? null : all.get(String.valueOf(num(me, "id_socio")));
        answer.put("participado", mine != null);
        answer.put("pago_pendiente", mine != null && dbl(form, "precio") > 0);
        answer.put("url_pago", dbl(form, "precio") > 0 ? paymentUrl(str(form, "titulo"), dbl(form, "precio")) : "");
        List<Object> fields = new ArrayList<>();
        for (Map<String, Object> field : maps(list(form, "campos"))) {
            Map<String, Object> item = new LinkedHashMap<>(field);
            String id = String.valueOf(num(field, "id_campo"));
            item.put("valor", mine == null ? null : map(mine).get(id));
            if (bool(form, "mostrar_resultado") && bool(field, "mostrar_resultado")) {
                item.put("porcentajes", results(field, id, all.values()));
            }
            fields.add(item);
        }
        answer.put("campos", fields);
        return answer;
    }

    /** Share of answers per option (0-100); for a score, the mean × 10. */
    private static List<Object> results(Map<String, Object> field, String id, Collection<Object> all) {
        List<Object> values = new ArrayList<>();
        for (Object one : all) {
            if (map(one).get(id) != null) {
                values.add(map(one).get(id));
            }
        }
        List<Object> percentages = new ArrayList<>();
        if ("puntuacion".equals(str(field, "tipo"))) {
            percentages.add(values.isEmpty() ? 0 : Math.round(values.stream().mapToDouble(v -> toDouble(v)).average().orElse(0) * 10));
        } else {
            for (Object option : list(field, "opciones")) {
                long count = values.stream().filter(option::equals).count();
                percentages.add(values.isEmpty() ? 0 : Math.round(count * 100.0 / values.size()));
            }
        }
        return percentages;
    }

    private Answer sendForm(Call call) {
        Map<String, Object> form = find(list("formularios"), "id_formulario", call.id());
        if (form == null) {
            return Answer.error(400, "Ese formulario no existe");
        }
        String me = String.valueOf(call.memberId());
        if (answers(form).get(me) != null && !bool(form, "editable")) {
            return Answer.error(409, "Ya has enviado este formulario");
        }
        Map<String, Object> sent = call.body.get("campos") instanceof Map ? map(call.body.get("campos")) : new LinkedHashMap<>();
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map<String, Object> field : maps(list(form, "campos"))) {
            String id = String.valueOf(num(field, "id_campo"));
            Object value = sent.get(id);
            if (value instanceof Map) {
                // A document: kept among the uploads, its name is the answer; an empty one ({name: "", base64: ""}) is no file
                value = str(map(value), "base64").isEmpty() ? null
                        : store("formulario-" + call.id() + "-" + me + "-" + str(map(value), "name"), value);
            }
            boolean empty = value == null || String.valueOf(value).trim().isEmpty() || Boolean.FALSE.equals(value) && bool(field, "obligatorio");
            if (empty) {
                if (bool(field, "obligatorio")) {
                    return Answer.error(400, "Falta la respuesta a «" + str(field, "titulo") + "»");
                }
                continue;
            }
            if ("opcion".equals(str(field, "tipo")) && !list(field, "opciones").contains(value)) {
                return Answer.error(400, "Respuesta no válida para «" + str(field, "titulo") + "»");
            }
            values.put(id, value);
        }
        answers(form).put(me, values);
        return Answer.of(form(form, call.member, call.base)).message(dbl(form, "precio") > 0
                ? "Formulario recibido: falta el pago" : "Formulario enviado. ¡Gracias!");
    }

    /** Purchasable passes and the like, each with its payment page. */
    private Answer purchasables(String key, String nameKey) {
        List<Object> answer = new ArrayList<>();
        for (Map<String, Object> item : maps(list(key))) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.put("url_pago", paymentUrl(str(item, nameKey), dbl(item, "precio")));
            answer.add(copy);
        }
        return Answer.list(answer);
    }

    private Answer buy(Call call) {
        List<Object> products = list(call.body, "productos");
        if (products.isEmpty()) {
            return Answer.error(400, "El carrito está vacío");
        }
        double total = 0;
        for (Map<String, Object> line : maps(products)) {
            Map<String, Object> product = find(list("tienda_productos"), "id_producto", num(line, "id_producto"));
            if (product == null || num(line, "unidades") < 1) {
                return Answer.error(400, "Hay un producto no válido en el carrito");
            }
            total += dbl(product, "precio") * num(line, "unidades");
        }
        if (bool(call.body, "envio")) {
            Map<String, Object> zone = find(list("tienda_zonas"), "id_zona", toLong(call.body.get("id_zona"), -1));
            if (zone == null || call.text("direccion").isEmpty() || call.text("codigo_postal").isEmpty()) {
                return Answer.error(400, "Faltan los datos de envío");
            }
            total += dbl(zone, "precio");
        }
        if (call.member == null && (call.text("nombre").isEmpty() || call.text("email").isEmpty())) {
            return Answer.error(400, "Faltan tu nombre y tu email");
        }
        long id = nextId++;
        list("pedidos").add(obj("id_pedido", id, "id_socio", call.member == null ? null : call.memberId(), "pedido", call.body,
                "total", total, "estado", "pendiente_pago"));
        return Answer.of(obj("id_pedido", id, "url_pago", paymentUrl("Pedido " + id, total)
                .replace("#formaPago#", call.text("forma_pago")).replace("#codigoPromocional#", call.text("codigo_promocional"))))
                .message("Pedido registrado: falta el pago");
    }

    private Answer challenge(Map<String, Object> me) {
        Map<String, Object> challenge = map(db.get("reto"));
        Map<String, Object> answer = new LinkedHashMap<>(challenge);
        List<Map<String, Object>> entries = maps(list(challenge, "participaciones"));
        entries.sort((a, b) -> Long.compare(num(b, "puntos"), num(a, "puntos")));
        answer.remove("participaciones");
        List<Object> ranking = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            Map<String, Object> entry = new LinkedHashMap<>(entries.get(i));
            Map<String, Object> member = memberById(num(entry, "id_socio"));
            entry.put("socio", member == null ? null : person(member));
            entry.put("posicion_ranking", i + 1);
            entry.put("es_ganador", i == 0 && "finalizado".equals(str(challenge, "estado")));
            ranking.add(entry);
            if (me != null && num(entry, "id_socio") == num(me, "id_socio")) {
                answer.put("participacion", entry);
            }
        }
        answer.put("ranking", bool(challenge, "tiene_ranking") ? ranking : List.of());
        return Answer.of(answer);
    }

    private Answer joinChallenge(Call call) {
        Map<String, Object> challenge = map(db.get("reto"));
        if (num(challenge, "id_reto") != call.id() || !"publicado".equals(str(challenge, "estado"))) {
            return Answer.error(400, "Este reto no admite participaciones");
        }
        for (String ask : new String[]{"foto:imagen", "texto:texto", "link:link", "ubicacion:latitud"}) {
            String[] names = ask.split(":");
            if (bool(challenge, "solicitar_" + names[0]) && (call.body.get(names[1]) == null || call.text(names[1]).isEmpty())) {
                return Answer.error(400, "Falta " + names[0] + " en tu participación");
            }
        }
        List<Object> entries = list(challenge, "participaciones");
        Map<String, Object> entry = find(entries, "id_socio", call.memberId());
        if (entry == null) {
            entry = obj("id_reto_socio", nextId++, "id_socio", call.memberId(), "puntos", 0, "estado", 0);
            entries.add(entry);
        }
        entry.put("fecha_alta", LocalDateTime.now().format(DATE_TIME));
        for (String key : new String[]{"texto", "link", "latitud", "longitud"}) {
            if (call.body.containsKey(key)) {
                entry.put(key, call.body.get(key));
            }
        }
        if (call.body.get("imagen") instanceof Map) {
            entry.put("imagen", "{servidor}/ficheros/" + store("reto-" + call.memberId() + "-" + nextId++ + ".jpeg", call.body.get("imagen")));
        }
        return challenge(call.member).message("Participación registrada");
    }

    // // // Exercises

    /** The exercise with this member's records, each with its estimated 1RM (Epley), and the best one. */
    private Map<String, Object> exercise(Map<String, Object> exercise, Map<String, Object> me) {
        Map<String, Object> answer = new LinkedHashMap<>(exercise);
        List<Object> records = new ArrayList<>();
        double best = 0;
        if (me != null) {
            for (Map<String, Object> record : maps(list(data(me), "registros"))) {
                if (num(record, "id_ejercicio") == num(exercise, "id_ejercicio")) {
                    records.add(record);
                    best = Math.max(best, dbl(record, "rm"));
                }
            }
        }
        records.sort((a, b) -> str(map(b), "fecha").compareTo(str(map(a), "fecha")));
        answer.put("registros", records);
        answer.put("rm", best);
        return answer;
    }

    private Answer addExerciseRecord(Call call) {
        Map<String, Object> exercise = find(list("ejercicios"), "id_ejercicio", call.id());
        // An exercise without registro_activo takes records too, without repetitions or weight (a timed one)
        if (exercise == null) {
            return Answer.error(400, "Ese ejercicio no existe");
        }
        long reps = toLong(call.body.get("repeticiones"), 0);
        double weight = dbl(call.body, "peso");
        if (reps < 0 || weight < 0) {
            return Answer.error(400, "Las repeticiones y el peso no pueden ser negativos");
        }
        Map<String, Object> previous = exercise(exercise, call.member);
        // Without repetitions or weight (a timed exercise) the record has no 1RM
        double rm = reps > 0 && weight > 0 ? Math.round(weight * (1 + reps / 30.0) * 10) / 10.0 : 0;
        Map<String, Object> record = new LinkedHashMap<>(call.body);
        record.putAll(obj("id_registro", nextId++, "id_ejercicio", call.id(), "rm", rm,
                "fecha", call.text("fecha").isEmpty() ? LocalDateTime.now().format(DATE_TIME) : call.text("fecha")));
        list(data(call.member), "registros").add(record);
        return Answer.of(exercise(exercise, call.member)).message(rm > dbl(previous, "rm") && dbl(previous, "rm") > 0
                ? "¡Nuevo récord! Tu 1RM estimado es " + rm + " kg" : "Registro guardado");
    }

    // // // Pages and files

    /** The payment page: this server takes no money, so every payment ends unpaid. */
    static String paymentUrl(String concept, double amount) {
        // Spaces as %20: the server's query reading keeps a '+' as it is
        return "{servidor}/pago?concepto=" + java.net.URLEncoder.encode(concept, StandardCharsets.UTF_8).replace("+", "%20")
                + "&importe=" + amount + "&formaPago=#formaPago#&codigoPromocional=#codigoPromocional#";
    }

    /**
     * No payment is taken: each visit only appends its query to pagos_intentados and returns a
     * page whose link back to the app always reports the payment as not made, whereas a real
     * payment page charges the amount and can report success.
     */
    synchronized String paymentPage(Map<String, String> query) {
        String concept = escape(query.getOrDefault("concepto", ""));
        String done = "ismygym:finish?resultado=201&msg=" + java.net.URLEncoder.encode("El pago no se ha realizado", StandardCharsets.UTF_8);
        list("pagos_intentados").add(new LinkedHashMap<>(query));
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Pago</title></head><body style=\"font-family:sans-serif;text-align:center\"><h2>Pago no realizado</h2>"
                + "<p>" + concept + " (" + escape(query.getOrDefault("importe", "")) + " " + escape(str(centre(), "simbolo_moneda")) + ")</p>"
                + "<p>El pago no se ha realizado: este servidor de pruebas no cobra.</p>"
                + "<p><a href=\"" + done + "\">Volver a la app</a></p></body></html>";
    }

    synchronized String managerPage(Map<String, String> query) {
        String manager = managerSessions.get(query.getOrDefault("sesion", ""));
        return manager == null ? null : bookings.managerPage(manager, query);
    }

    synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    /** Keeps a posted file ({name, base64}) under the given name, which it returns. */
    private String store(String name, Object file) {
        try {
            uploads.put(name, Base64.getMimeDecoder().decode(str(map(file), "base64")));
        } catch (IllegalArgumentException e) {
            uploads.put(name, new byte[0]);
        }
        return name;
    }

    /** Stores what a form posts in the named list, once the required fields are there. */
    private Answer keep(Call call, String key, String thanks, String... required) {
        for (String field : required) {
            if (call.text(field).isEmpty()) {
                return Answer.error(400, "Falta el campo " + field);
            }
        }
        Map<String, Object> item = new LinkedHashMap<>(call.body);
        if (item.get("imagen") instanceof Map) {
            item.put("imagen", "{servidor}/ficheros/" + store(key + "-" + nextId++ + "-" + str(map(item.get("imagen")), "name"), item.get("imagen")));
        }
        item.put("id_socio", call.member == null ? null : call.memberId());
        item.put("fecha", LocalDateTime.now().format(DATE_TIME));
        list(key).add(item);
        return Answer.of().message(thanks);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // // // Seed and JSON helpers

    private static Object resolveDates(Object value) {
        if (value instanceof String) {
            Matcher m = RELATIVE_DATE.matcher((String) value);
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", "")));
                return m.group(2) == null ? day.format(DATE) : day.format(DATE) + m.group(2) + ":00";
            }
        } else if (value instanceof Map) {
            map(value).replaceAll((k, v) -> resolveDates(v));
        } else if (value instanceof List) {
            list(value).replaceAll(Gym::resolveDates);
        }
        return value;
    }

    List<Object> list(String key) {
        return list(db, key);
    }

    static List<Object> list(Map<String, Object> owner, String key) {
        Object value = owner.get(key);
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            owner.put(key, value);
        }
        return list(value);
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return (List<Object>) value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return (Map<String, Object>) value;
    }

    static List<Map<String, Object>> maps(List<Object> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Map) {
                out.add(map(item));
            }
        }
        return out;
    }

    static Map<String, Object> find(List<Object> items, String key, Object value) {
        for (Map<String, Object> item : maps(items)) {
            Object own = item.get(key);
            if (value instanceof Number ? own instanceof Number && ((Number) own).longValue() == ((Number) value).longValue()
                    : String.valueOf(value).equalsIgnoreCase(String.valueOf(own))) {
                return item;
            }
        }
        return null;
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static String str(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    static long num(Map<String, Object> map, String key) {
        return toLong(map == null ? null : map.get(key), 0);
    }

    static double dbl(Map<String, Object> map, String key) {
        return toDouble(map == null ? null : map.get(key));
    }

    static boolean bool(Map<String, Object> map, String key) {
        Object value = map == null ? null : map.get(key);
        return Boolean.TRUE.equals(value) || "true".equals(value);
    }

    static long toLong(Object value, long def) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? def : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value).trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Lower-case hex MD5 of the UTF-8 bytes, as the app's AppUtils.MD5. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
