package com.garbedor.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server. Listens on loopback; each endpoint is served at "/<name>" and
 * answers JSON in the app's envelope: {"code":"0","message":..,"data":..} on success, another
 * code with a message on a refusal, "99" when the user's token is missing or unknown.
 * The pictures the data names (/img/...) are served as plain one-colour placeholders, uploaded
 * files (/upload/...) as their stored bytes.
 * Each module's endpoints are in their own XxxEndpoints class, registered below.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18631;

    /** One endpoint: answers the `data` of the reply, or throws a Refusal. */
    public interface Endpoint {
        Object answer(Params p) throws Refusal;
    }

    public final State state;
    private final int port;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Plain HTML pages (the H5 pages the app opens), by path without the leading "/". */
    private final Map<String, String> pages = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public StubServer(int port) {
        this(port, System.getProperty("stubs.server.data", "stubs/server/data.json"));
    }

    public StubServer(int port, String dataPath) {
        this.port = port;
        this.state = new State(dataPath);
        StartEndpoints.register(this);
        AccountEndpoints.register(this);
        PartnerEndpoints.register(this);
        CarEndpoints.register(this);
        ShopEndpoints.register(this);
        SecurityEndpoints.register(this);
        HomeSearchEndpoints.register(this);
        BookingEndpoints.register(this);
        MyTabEndpoints.register(this);
        ReviewEndpoints.register(this);
        ComplaintEndpoints.register(this);
        OrderEndpoints.register(this);
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public void page(String path, String html) {
        pages.put(path, html);
    }

    public void start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[stub-server] listening on http://localhost:" + port + "/");
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        // One request a connection, so the app's client never reuses one the server has dropped.
        ex.getResponseHeaders().set("Connection", "close");
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] upload = ComplaintEndpoints.files.get("http://localhost:" + DEFAULT_PORT + "/" + path);
        if (path.startsWith("img/") || upload != null) {
            byte[] out = upload != null ? upload : image(path);
            String type = upload != null ? URLConnection.guessContentTypeFromName(path) : "image/png";
            ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        String page = pages.get(path);
        if (page != null) {
            byte[] out = page.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(ex.getRequestURI().getPath().substring(1));
        if (endpoint == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Params p = new Params(ex, state);
        JsonObject reply = new JsonObject();
        synchronized (state) {
            try {
                Object data = endpoint.answer(p);
                reply.addProperty("code", "0");
                reply.addProperty("message", p.message);
                p.top.forEach((k, v) -> reply.add(k, gson.toJsonTree(v)));
                reply.add("data", gson.toJsonTree(data));
            } catch (Refusal r) {
                reply.addProperty("code", r.code);
                reply.addProperty("message", r.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.addProperty("code", "500");
                reply.addProperty("message", "服务器错误");
            }
        }
        System.out.println("[stub-server] " + ex.getRequestURI().getPath() + " " + p + " -> " + reply.get("code"));
        byte[] out = ascii(gson.toJson(reply)).getBytes(StandardCharsets.US_ASCII);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture the data names: one solid colour, told apart by its name. */
    private static byte[] image(String path) throws IOException {
        BufferedImage image = new BufferedImage(240, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Non-ASCII characters as \\uXXXX escapes, so the reply reads the same in any charset. */
    private static String ascii(String json) {
        StringBuilder b = new StringBuilder(json.length());
        for (char c : json.toCharArray()) {
            if (c < 0x80) {
                b.append(c);
            } else {
                b.append(String.format("\\u%04x", (int) c));
            }
        }
        return b.toString();
    }

    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
    }
}
