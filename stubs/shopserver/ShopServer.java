/*
 * Stand-in for the shop's REST server (base URL https://shop.example/api/ in
 * Injection/NetworkModule), which can't be had here. It serves the endpoints of
 * Injection/ApiInterface that the app calls, on 127.0.0.1, with the JDK's HTTP server and Gson.
 * Its data lives in memory, seeded from stubs/shopserver/seed.json; the work itself (login codes,
 * tokens, profiles, carts, orders, addresses, chat, wallet) is done in Shop. The app is pointed at
 * it with the system property shop.api.url.
 * Start: java -cp <classes>:<gson jar> shopserver.ShopServer PORT
 */
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {

    private final HttpServer http;
    private final Shop shop;
    private JsonObject lastAnswer = new JsonObject();

    private ShopServer(HttpServer http, Shop shop) {
        this.http = http;
        this.shop = shop;
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static ShopServer start() {
        return start(0);
    }

    public static ShopServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ShopServer server = new ShopServer(http, new Shop(Paths.get("stubs/shopserver/seed.json")));
            server.shop.baseUrl = server.baseUrl();
            http.createContext("/api/", server::handle);
            // A request whose body never arrives (an upload that failed on the phone) must not hold up the others.
            http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL to give the app, ending in "/api/" like the app's own. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The last login code issued for the number (what the SMS would carry), or null. */
    public String otpFor(String phone) {
        synchronized (shop) {
            return shop.otps.get(phone);
        }
    }

    /** The number of a user who signed up before (from the seed). */
    public String existingPhone() {
        return Shop.str(Shop.list(shop.seed, "users").get(0), "mobile");
    }

    /** The token last issued to the number, or null. */
    public String tokenFor(String phone) {
        synchronized (shop) {
            String token = null;
            for (Map.Entry<String, Shop.User> e : shop.tokens.entrySet()) {
                token = e.getValue().mobile.equals(phone) ? e.getKey() : token;
            }
            return token;
        }
    }

    /** The text fields of the stored profile of the number, and the titles of its places (empty if no such user). */
    public Map<String, String> profileOf(String phone) {
        Map<String, String> out = new HashMap<>();
        synchronized (shop) {
            Shop.User u = shop.users.get(phone);
            if (u != null) {
                u.profile.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> out.put(e.getKey(), e.getValue().getAsString()));
                u.profile.entrySet().stream().filter(e -> e.getValue().isJsonObject())
                        .forEach(e -> out.put(e.getKey(), Shop.str(e.getValue().getAsJsonObject(), "title")));
            }
        }
        return out;
    }

    /** The user_message of the last JSON answer. */
    public String lastUserMessage() {
        synchronized (shop) {
            return Shop.str(lastAnswer, "user_message");
        }
    }

    /** A test's own call: support answers in the user's support chat. */
    public void supportReply(String phone, String text) {
        synchronized (shop) {
            shop.addMessage(shop.users.get(phone), true, text, null);
        }
    }

    /** A test's own call: the payment at this bank_url went through; the wallet is credited. */
    public void markChargePaid(String bankUrl) {
        synchronized (shop) {
            shop.markChargePaid(bankUrl);
        }
    }

    /** A test's own call: the newest app version that application/start announces, and its links. */
    public void setLatestVersion(int lastVersion, String directLink, String marketLink) {
        synchronized (shop) {
            shop.app().addProperty("last_version", lastVersion);
            shop.app().addProperty("direct_link", directLink);
            shop.app().addProperty("market_link", marketLink);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop] serving " + server.baseUrl() + " (run the app with -Dshop.api.url=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            byte[] body = ex.getRequestBody().readAllBytes();
            Shop.File file;
            synchronized (shop) {
                file = shop.file(path);
            }
            if (file != null) {
                send(ex, 200, file.type, file.bytes);
                return;
            }
            Request r = new Request(ex.getRequestMethod(), path);
            parseQuery(ex.getRequestURI().getRawQuery(), r.query);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.length > 0) {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.contains("x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.form);
            } else if (type.contains("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject answer;
            synchronized (shop) {
                r.user = auth != null && auth.startsWith("Bearer ") ? shop.tokens.get(auth.substring(7).trim()) : null;
                answer = shop.answer(r);
                lastAnswer = answer == null ? lastAnswer : answer;
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", "{\"success\":0,\"user_message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", Shop.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** Text parts go to the form, file parts (the first of each name) to the uploads. */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile("filename=\"([^\"]*)\"");
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher n = name.matcher(headers);
            Matcher f = fileName.matcher(headers);
            if (n.find()) {
                if (f.find()) {
                    r.uploads.putIfAbsent(n.group(1), Shop.File.named(f.group(1), content));
                } else {
                    r.form.computeIfAbsent(n.group(1), k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One API call as Shop sees it: path after /api/, query, form or JSON body, and the caller. */
    static class Request {
        final String method;
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, List<String>> form = new HashMap<>();
        final Map<String, Shop.File> uploads = new HashMap<>();
        JsonObject json = new JsonObject();
        Shop.User user;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** A form field (the first of its name), or else a JSON body member, or null. */
        String str(String key) {
            List<String> values = form.get(key);
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
            return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
        }

        int num(String key) {
            String value = str(key);
            try {
                return value == null ? 0 : (int) Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
