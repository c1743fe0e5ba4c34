// The gym server's replacement (stubs/server): the app's real server cannot be had, so this small plain-JDK
// program serves its API on 127.0.0.1, keeping its state in memory, seeded from the JSON files of data/.
package com.zalribex.ismygym.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Starts alone (main, with the port as argument, 0 for any free one) or inside the app's tests
 * (start(0), port(), stop()). The API answers at http://127.0.0.1:&lt;port&gt;/&lt;any prefix&gt;/6-11/&lt;endpoint&gt;
 * with the envelope {"data": [...], "mensaje": "ok" | text, "response_code": n}. Beside it, the
 * server serves the files its answers name (/ficheros/..., the seed's web pages among them), the
 * payment page (/pago, never paid) and the managers' panel (/gestor/panel).
 */
public class GymServer {

    private static final Pattern API_PATH = Pattern.compile("/\\d+-\\d+/(.*)$");

    private final Gym gym = new Gym();
    private HttpServer http;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        GymServer server = new GymServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Gym server replacement (stubs/server) listening on port " + server.port()
                + ", API base " + server.apiUrl());
    }

    public GymServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base the app's setting ismygym.apiUrl takes. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/6-11/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            byte[] body = exchange.getRequestBody().readAllBytes();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/ficheros/")) {
                String name = decode(path.substring("/ficheros/".length()));
                byte[] upload = gym.upload(name);
                send(exchange, 200, contentType(name), upload != null ? upload : makeFile(name));
                return;
            }
            if (path.equals("/pago") || path.equals("/gestor/panel")) {
                String html = path.equals("/pago") ? gym.paymentPage(query) : gym.managerPage(query);
                send(exchange, html != null ? 200 : 403, "text/html; charset=utf-8",
                        (html != null ? html : "<h1>Acceso denegado</h1>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Matcher matcher = API_PATH.matcher(path);
            Gym.Answer answer;
            if (!matcher.find()) {
                answer = Gym.Answer.error(400, "Ruta desconocida: " + path);
            } else {
                String endpoint = decode(matcher.group(1));
                Map<String, String> headers = new LinkedHashMap<>();
                exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(), values.get(0)));
                answer = gym.call(exchange.getRequestMethod(), endpoint, query, new String(body, StandardCharsets.UTF_8), headers, base);
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("data", answer.data);
            envelope.put("mensaje", answer.mensaje);
            if (answer.responseCode != 0) {
                envelope.put("response_code", answer.responseCode);
            }
            String json = Json.write(envelope).replace("{servidor}", base);
            send(exchange, answer.status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    "{\"data\":[],\"mensaje\":\"Error interno del servidor\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    /**
     * The seed names files that nobody uploaded: a PDF gets one page with its name, an image a
     * plain picture in a colour of its own, anything else a line of text.
     */
    private static byte[] makeFile(String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return makePdf(name.replaceAll("[()\\\\]", ""));
        }
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.75f);
            g.setColor(color);
            g.fillRect(0, 0, 256, 256);
            g.setColor(color.brighter().brighter());
            g.fillOval(64, 64, 128, 128);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, lower.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        return ("Documento " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] makePdf(String title) {
        String text = "BT /F1 18 Tf 72 720 Td (" + title + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
