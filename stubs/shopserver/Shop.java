/*
 * Stand-in for the shop server's data and work (see ShopServer): the catalogue, users, tokens,
 * orders and payments in memory, seeded from seed.json, and one method per endpoint that the app
 * calls. Business errors answer success 0 with a user_message, like the real server.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class Shop {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Digits in a login code, as the app's Constants.OTP_LENGTH expects. */
    static final int OTP_LENGTH = 4;
    /** Orders per page of the order list. */
    static final int ORDERS_PER_PAGE = 9;

    final JsonObject seed;
    final Map<Integer, JsonObject> groups = new LinkedHashMap<>();
    final Map<Integer, JsonObject> markets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Charge> charges = new ArrayList<>();
    final Map<String, File> uploads = new HashMap<>();
    final Map<Pattern, BiFunction<ShopServer.Request, Matcher, JsonObject>> routes = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    String baseUrl;
    int lastId = 1000;

    Shop(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject g : list(seed, "product_groups")) {
            groups.put(num(g, "id"), g);
        }
        for (JsonObject m : list(seed, "markets")) {
            markets.put(num(m, "id"), m);
            for (JsonObject p : list(m, "products")) {
                p.addProperty("market_id", num(m, "id"));
                products.put(num(p, "id"), p);
            }
        }
        for (JsonObject known : list(seed, "users")) {
            User u = newUser(str(known, "mobile"));
            u.profile.addProperty("first_name", str(known, "first_name"));
            u.profile.addProperty("last_name", str(known, "last_name"));
            u.profile.add("gender", idTitle(seedItem("genders", num(known, "gender"))));
            setPlaces(u, num(known, "province_id"), num(known, "city_id"), num(known, "region_id"), String.valueOf(known.get("user_groups")));
            u.registered = true;
            users.put(u.mobile, u);
        }
        route("GET application/start", (r, m) -> ok("", obj("user_login", r.user != null ? 1 : 0, "update", obj("android", obj(
                "last_version", num(app(), "last_version"), "direct_link", url(str(app(), "direct_link")), "market_link", str(app(), "market_link"))))));
        route("POST users/send/otp", (r, m) -> sendOtp(r));
        route("POST users/login/otp", (r, m) -> login(r));
        route("POST users/update", (r, m) -> signedIn(r, () -> updateProfile(r)));
        route("GET users/profile", (r, m) -> signedIn(r, () -> profile(r.user, "")));
        route("GET application/index", (r, m) -> signedIn(r, () -> appMenu(r.user)));
        route("GET services/requests/must/have/comment", (r, m) -> ok("", obj("allow_to_continue", 1, "request_id", 0)));
        route("GET application/slideshow", (r, m) -> ok("", slides()));
        route("GET application/usual/([^/]+)", (r, m) -> seed.getAsJsonObject("pages").has(m.group(1))
                ? ok("", obj("content", str(seed.getAsJsonObject("pages"), m.group(1)))) : fail("این صفحه پیدا نشد"));
        route("GET application/invite/friends", (r, m) -> signedIn(r, () -> invite(r.user)));
        route("GET locations/provinces/(\\d+)", (r, m) -> ok("", obj("provinces", idTitles("provinces", "country_id", m))));
        route("GET locations/cities/exist/worker", (r, m) -> ok("", obj("cities", idTitles(list(seed, "cities").stream()
                .filter(c -> markets.values().stream().anyMatch(k -> num(k, "city_id") == num(c, "id"))).collect(Collectors.toList())))));
        route("GET locations/cities/(\\d+)", (r, m) -> ok("", obj("cities", idTitles("cities", "province_id", m))));
        route("GET locations/regions/(\\d+)", (r, m) -> ok("", obj("regions", idTitles("regions", "city_id", m))));
        route("GET users/user-groups/(\\d+)", (r, m) -> ok("", obj("user_groups", idTitles("user_groups", "parent_id", m))));
        route("POST shop/product-groups/search", (r, m) -> groupSearch(r));
        route("POST shop/products/search", (r, m) -> productSearch(r));
        route("POST shop/markets/search", (r, m) -> marketSearch(r));
        route("GET shop/markets/favorites", (r, m) -> signedIn(r, () -> favorites(r.user)));
        route("GET shop/markets/(\\d+)/favorite", (r, m) -> signedIn(r, () -> toggleFavorite(r.user, Integer.parseInt(m.group(1)))));
        route("GET shop/markets/(\\d+)/details", (r, m) -> markets.containsKey(Integer.parseInt(m.group(1)))
                ? ok("", obj("market", marketJson(markets.get(Integer.parseInt(m.group(1))), r.user))) : fail("فروشگاه پیدا نشد"));
        route("POST shop/cart/details", (r, m) -> cart(r));
        route("GET users/addresses/(\\d+)", (r, m) -> signedIn(r, () -> addresses(r.user, markets.get(Integer.parseInt(m.group(1))), "")));
        route("POST users/addresses/save", (r, m) -> signedIn(r, () -> saveAddress(r)));
        route("POST shop/orders/create", (r, m) -> signedIn(r, () -> createOrder(r)));
        route("GET shop/orders/statuses", (r, m) -> ok("", obj("order_statuses", seed.get("order_statuses"))));
        route("POST shop/orders/list", (r, m) -> signedIn(r, () -> orderList(r)));
        route("GET shop/orders/(\\d+)/view", (r, m) -> signedIn(r, () -> viewOrder(r.user, Integer.parseInt(m.group(1)))));
        route("GET shop/orders/(\\d+)/received/([^/]+)", (r, m) -> signedIn(r, () -> setOrderStatus(r.user, Integer.parseInt(m.group(1)), m.group(2))));
        route("POST chat/get/messages", (r, m) -> signedIn(r, () -> ok("", obj("messages", chat(r)))));
        route("POST chat/send/message", (r, m) -> signedIn(r, () -> sendChat(r)));
        route("GET payment/banks", (r, m) -> ok("", obj("banks", banks())));
        route("POST payment/wallet/charge", (r, m) -> signedIn(r, () -> charge(r)));
        route("GET wallet/transactions", (r, m) -> signedIn(r, () -> ok("", obj("transactions", newestFirst(r.user.transactions), "wallet_inventory", r.user.wallet))));
    }

    // ---- plumbing ----

    private void route(String methodAndPath, BiFunction<ShopServer.Request, Matcher, JsonObject> handler) {
        routes.put(Pattern.compile(methodAndPath), handler);
    }

    /** The answer to an API call, or null when no endpoint has that method and path. */
    JsonObject answer(ShopServer.Request r) {
        for (Map.Entry<Pattern, BiFunction<ShopServer.Request, Matcher, JsonObject>> e : routes.entrySet()) {
            Matcher m = e.getKey().matcher(r.method + " " + r.path);
            if (m.matches()) {
                return e.getValue().apply(r, m);
            }
        }
        return null;
    }

    private JsonObject signedIn(ShopServer.Request r, Supplier<JsonObject> work) {
        return r.user == null ? fail("برای ادامه، وارد حساب کاربری خود شوید") : work.get();
    }

    static JsonObject ok(String message, JsonElement results) {
        return obj("success", 1, "user_message", message, "developer_message", "", "results", results);
    }

    static JsonObject fail(String message) {
        return obj("success", 0, "user_message", message, "developer_message", message, "results", new JsonObject());
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v != null) {
                o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    static int num(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? 0 : o.get(key).getAsDouble();
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /** The ids of a request filter (basic_filters.KEY.values, or KEY.values at the top). */
    static List<Integer> filter(JsonObject body, String key) {
        JsonObject holder = body.has("basic_filters") ? body.getAsJsonObject("basic_filters") : body;
        JsonObject f = holder.has(key) && holder.get(key).isJsonObject() ? holder.getAsJsonObject(key) : null;
        List<Integer> out = new ArrayList<>();
        if (f != null && f.has("values") && f.get("values").isJsonArray()) {
            f.getAsJsonArray("values").forEach(e -> out.add(e.getAsInt()));
        }
        return out;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Folds Arabic ye/kaf into the Persian ones so that searches match either way of typing. */
    static String fold(String s) {
        return s == null ? "" : s.replace('ي', 'ی').replace('ك', 'ک').trim();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
    }

    JsonObject app() {
        return seed.getAsJsonObject("app");
    }

    /** A seed file name becomes a URL that this stand-in serves; absolute URLs stay. */
    String url(String name) {
        return blank(name) ? "" : name.startsWith("http") ? name : baseUrl + "files/" + name;
    }

    JsonObject seedItem(String list, int id) {
        return list(seed, list).stream().filter(o -> num(o, "id") == id).findFirst().orElse(null);
    }

    static JsonObject idTitle(JsonObject o) {
        return o == null ? null : obj("id", num(o, "id"), "title", str(o, "title"));
    }

    JsonArray idTitles(String list, String parentKey, Matcher m) {
        int parent = Integer.parseInt(m.group(1));
        return idTitles(list(seed, list).stream().filter(o -> num(o, parentKey) == parent).collect(Collectors.toList()));
    }

    static JsonArray idTitles(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(o -> out.add(idTitle(o)));
        return out;
    }

    static JsonArray newestFirst(List<JsonObject> items) {
        List<JsonObject> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return GSON.toJsonTree(copy).getAsJsonArray();
    }

    /** Page number (from ?page=, else the body; 0 or none is page 1) and size of a list answer. */
    static class Page {
        final int page;
        final int perPage;
        final int lastPage;

        Page(ShopServer.Request r, int perPage, int total) {
            String q = r.query.containsKey("page") ? r.query.get("page").get(0) : r.str("page");
            this.page = Math.max(1, q == null ? 1 : Integer.parseInt(q.trim()));
            this.perPage = perPage > 0 ? perPage : 9;
            this.lastPage = Math.max(1, (total + this.perPage - 1) / this.perPage);
        }

        <T> List<T> slice(List<T> all) {
            int from = Math.min(all.size(), (page - 1) * perPage);
            return all.subList(from, Math.min(all.size(), from + perPage));
        }

        JsonObject json() {
            return obj("current_page", page, "last_page", lastPage, "per_page", perPage);
        }
    }

    // ---- files and the payment page ----

    static class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        /** An uploaded file, typed by its name. */
        static File named(String name, byte[] bytes) {
            return new File(name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    /** Uploaded avatars, a plain one-colour picture for any other image, and payment pages. */
    File file(String path) {
        if (path.startsWith("files/")) {
            String name = path.substring("files/".length());
            if (uploads.containsKey(name)) {
                return uploads.get(name);
            }
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color colour = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int x = 0; x < 96; x++) {
                for (int y = 0; y < 96; y++) {
                    image.setRGB(x, y, colour.getRGB());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new File("image/png", out.toByteArray());
        }
        Matcher pay = Pattern.compile("payment/pay/(\\d+)").matcher(path);
        if (pay.matches()) {
            Charge c = charges.stream().filter(x -> x.id == Integer.parseInt(pay.group(1))).findFirst().orElse(null);
            String html = c == null ? "<p>پرداخت پیدا نشد</p>"
                    : "<h3>درگاه " + c.bank + "</h3><p>مبلغ: " + c.amount + " " + str(app(), "currency") + "</p><p>وضعیت: "
                    + (c.paid ? "پرداخت شده" : "پرداخت نشده") + "</p>";
            return new File("text/html; charset=utf-8", ("<html dir=\"rtl\"><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    // ---- sign-in and profile ----

    static class User {
        int id;
        String mobile;
        String inviteCode;
        String createdAt = now();
        boolean registered;
        User reagent;
        long wallet;
        final JsonObject profile = new JsonObject();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final Map<Boolean, List<JsonObject>> chats = new HashMap<>();
        final List<JsonObject> transactions = new ArrayList<>();
    }

    JsonObject sendOtp(ShopServer.Request r) {
        String mobile = r.str("mobile");
        if (mobile == null || !mobile.matches("09\\d{9}")) {
            return fail("شماره موبایل معتبر نیست");
        }
        String code = String.format("%0" + OTP_LENGTH + "d", random.nextInt((int) Math.pow(10, OTP_LENGTH)));
        otps.put(mobile, code);
        // The code is only printed to standard output here; no SMS is sent, though the answer says
        // one was.
        System.out.println("[shop] SMS to " + mobile + ": login code " + code);
        User u = users.get(mobile);
        int isNew = u == null || !u.registered ? 1 : 0;
        return ok("کد ورود به " + mobile + " پیامک شد", obj("new_user", isNew, "is_registered", 1 - isNew));
    }

    JsonObject login(ShopServer.Request r) {
        String mobile = r.str("mobile");
        String code = otps.get(mobile);
        if (code == null || !code.equals(r.str("otp"))) {
            return fail("کد وارد شده درست نیست");
        }
        User u = users.containsKey(mobile) ? users.get(mobile) : newUser(mobile);
        if (r.str("last_name") != null) {
            String error = signUp(u, r);
            if (error != null) {
                return fail(error);
            }
        }
        otps.remove(mobile);
        users.put(mobile, u);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        return ok("خوش آمدید", obj("token", token, "user", obj("id", u.id), "user_groups", u.profile.has("user_groups_guild") ? u.profile.get("user_groups_guild") : new JsonArray()));
    }

    /** A user's text fields: "" until given, as the app reads them as strings that are always there. */
    static final String[] TEXT_FIELDS = {"first_name", "last_name", "email", "tel", "birth_date"};

    User newUser(String mobile) {
        User u = new User();
        u.id = users.size() + 1;
        u.mobile = mobile;
        u.inviteCode = "VIP" + (1000 + u.id);
        u.profile.addProperty("avatar", "");
        for (String key : TEXT_FIELDS) {
            u.profile.addProperty(key, "");
        }
        return u;
    }

    /** Sign-up form (last_name, province, city, region, reagent_code, user_groups). */
    String signUp(User u, ShopServer.Request r) {
        String name = r.str("last_name");
        String reagentCode = r.str("reagent_code");
        User reagent = blank(reagentCode) ? null : users.values().stream()
                .filter(x -> x.inviteCode.equalsIgnoreCase(reagentCode.trim())).findFirst().orElse(null);
        if (blank(name)) {
            return "نام و نام خانوادگی را وارد کنید";
        }
        if (!blank(reagentCode) && (reagent == null || reagent == u)) {
            return "کد معرف معتبر نیست";
        }
        u.profile.addProperty("last_name", name.trim());
        setPlaces(u, r);
        if (u.reagent == null) {
            u.reagent = reagent;
        }
        u.registered = true;
        return null;
    }

    private void setPlaces(User u, ShopServer.Request r) {
        setPlaces(u, r.num("province_id"), r.num("city_id"), r.num("region_id"), String.valueOf(r.form.getOrDefault("user_groups", Collections.emptyList())));
    }

    /** Province, city and region by id, and the user groups whose ids the text holds. */
    private void setPlaces(User u, int province, int city, int region, String userGroupIds) {
        u.profile.add("province", idTitle(seedItem("provinces", province)));
        u.profile.add("city", idTitle(seedItem("cities", city)));
        u.profile.add("region", idTitle(seedItem("regions", region)));
        JsonArray userGroups = new JsonArray();
        Matcher ids = Pattern.compile("\\d+").matcher(userGroupIds);
        while (ids.find()) {
            JsonObject g = seedItem("user_groups", Integer.parseInt(ids.group()));
            if (g != null) {
                userGroups.add(idTitle(g));
            }
        }
        u.profile.add("user_groups_guild", userGroups);
    }

    /** users/update: the sign-up form, or the profile editor's multipart form with its avatar. */
    JsonObject updateProfile(ShopServer.Request r) {
        User u = r.user;
        if (r.uploads.isEmpty() && !r.form.containsKey("first_name")) {
            String error = signUp(u, r);
            return error != null ? fail(error) : profile(u, "ثبت‌نام شما کامل شد");
        }
        for (String key : TEXT_FIELDS) {
            String value = r.str(key);
            if (value != null) {
                u.profile.addProperty(key, value.trim());
            }
        }
        JsonObject gender = seedItem("genders", r.num("gender"));
        u.profile.add("gender", gender == null ? null : idTitle(gender));
        setPlaces(u, r);
        if ("1".equals(r.str("delete_avatar"))) {
            u.profile.addProperty("avatar", "");
        }
        File avatar = r.uploads.get("avatar");
        if (avatar != null) {
            String name = "avatar-" + u.id + "-" + (++lastId) + (avatar.type.equals("image/png") ? ".png" : ".jpg");
            uploads.put(name, avatar);
            u.profile.addProperty("avatar", url(name));
        }
        u.registered = u.registered || !blank(str(u.profile, "last_name"));
        return profile(u, "اطلاعات شما ذخیره شد");
    }

    JsonObject userJson(User u) {
        JsonObject user = u.profile.deepCopy();
        user.addProperty("id", u.id);
        user.addProperty("mobile", u.mobile);
        user.addProperty("my_reagent_code", u.inviteCode);
        user.addProperty("wallet_inventory", u.wallet);
        user.addProperty("created_at", u.createdAt);
        if (u.reagent != null) {
            user.add("reagent", obj("id", u.reagent.id, "first_name", str(u.reagent.profile, "first_name"), "last_name", str(u.reagent.profile, "last_name")));
        }
        JsonArray addresses = new JsonArray();
        if (!u.addresses.isEmpty()) {
            addresses.add(ok("", obj("addresses", GSON.toJsonTree(u.addresses))));
        }
        user.add("addresses", addresses);
        return user;
    }

    JsonObject profile(User u, String message) {
        JsonArray genders = new JsonArray();
        int chosen = num(u.profile.has("gender") ? u.profile.getAsJsonObject("gender") : null, "id");
        list(seed, "genders").forEach(g -> genders.add(obj("id", num(g, "id"), "title", str(g, "title"), "selected", num(g, "id") == chosen ? 1 : 0)));
        return ok(message, obj("is_owner", 1, "can_edit", 1, "options", obj("contact_title", new JsonArray()),
                "complete_options", obj("gender", genders), "user", userJson(u)));
    }

    int inviteScore(User u) {
        return (int) users.values().stream().filter(x -> x.reagent == u).count() * num(app(), "invite_score");
    }

    JsonObject appMenu(User u) {
        List<Order> mine = orders.stream().filter(o -> o.user == u).collect(Collectors.toList());
        int points = mine.stream().mapToInt(o -> num(o.json, "total_received_points")).sum();
        String today = now().substring(0, 10);
        long total = u.transactions.stream().mapToLong(t -> t.get("increase_amount").getAsLong()).sum();
        long todayTotal = u.transactions.stream().filter(t -> str(t, "created_at").startsWith(today)).mapToLong(t -> t.get("increase_amount").getAsLong()).sum();
        return ok("", obj("user", userJson(u), "order_count", mine.size(), "score", points + inviteScore(u),
                "currency_unit", obj("name", str(app(), "currency")), "wallet_inventory", u.wallet,
                "wallet_increase_today", todayTotal, "wallet_increase_total", total, "service_providers", new JsonArray(),
                "favorite_markets_count", u.favorites.size(), "user_groups", u.profile.has("user_groups_guild") ? u.profile.get("user_groups_guild") : new JsonArray()));
    }

    JsonObject invite(User u) {
        return ok("", obj("my_reagent_code", u.inviteCode, "content", str(app(), "invite_text").replace("{code}", u.inviteCode),
                "income_score", obj("score", inviteScore(u), "sub_users", users.values().stream().filter(x -> x.reagent == u).count())));
    }

    JsonArray slides() {
        JsonArray out = new JsonArray();
        list(seed, "slides").forEach(s -> {
            JsonObject slide = s.deepCopy();
            slide.addProperty("image", url(str(s, "image")));
            out.add(slide);
        });
        return out;
    }

    // ---- catalogue ----

    boolean inGroup(int groupId, int ancestor) {
        for (int g = groupId; g != 0; g = num(groups.get(g), "parent_id")) {
            if (g == ancestor) {
                return true;
            }
        }
        return ancestor == 0;
    }

    List<JsonObject> productsOf(int groupId, List<Integer> marketIds) {
        return products.values().stream().filter(p -> inGroup(num(p, "group_id"), groupId)
                && (marketIds.isEmpty() || marketIds.contains(num(p, "market_id")))).collect(Collectors.toList());
    }

    JsonObject groupJson(int id, int depth, Predicate<JsonObject> keep, List<Integer> marketIds) {
        JsonObject seedGroup = groups.get(id);
        JsonObject g = obj("id", id, "name", seedGroup == null ? "همه گروه‌ها" : str(seedGroup, "name"),
                "icon", url(str(seedGroup, "icon")), "cover", url(str(seedGroup, "cover")));
        List<JsonObject> kids = groups.values().stream().filter(x -> num(x, "parent_id") == id && keep.test(x)).collect(Collectors.toList());
        g.addProperty("direct_children_count", kids.size());
        g.addProperty("direct_products_count", productsOf(id, marketIds).stream().filter(p -> num(p, "group_id") == id).count());
        JsonArray children = new JsonArray();
        if (depth > 0) {
            kids.forEach(k -> children.add(groupJson(num(k, "id"), depth - 1, keep, marketIds)));
        }
        g.add("children", children);
        return g;
    }

    /** Groups under parent_id, as deep as group_depth; with market/has_product filters only groups that hold such products. */
    JsonObject groupSearch(ShopServer.Request r) {
        JsonObject b = r.json;
        List<Integer> marketIds = filter(b, "market_id");
        boolean needProducts = filter(b, "has_product").contains(1) || !marketIds.isEmpty();
        Predicate<JsonObject> keep = g -> !needProducts || !productsOf(num(g, "id"), marketIds).isEmpty();
        int parent = num(b, "parent_id");
        JsonObject node = groupJson(parent, num(b, "group_depth"), keep, marketIds);
        if (num(b, "load_all_children_flat") == 1) {
            JsonArray flat = new JsonArray();
            groups.values().stream().filter(g -> num(g, "id") != parent && inGroup(num(g, "id"), parent) && keep.test(g))
                    .forEach(g -> flat.add(groupJson(num(g, "id"), 0, keep, marketIds)));
            node.add("all_children", flat);
        }
        return ok("", obj("parent_group", node));
    }

    /** Unit price, unit discount and unit tax of a product bought `count` at a time. */
    static long[] unitPrice(JsonObject p, int count) {
        long price = p.get("price").getAsLong();
        int threshold = num(p, "bulk_threshold");
        double percent = threshold > 0 && count >= threshold ? dbl(p, "bulk_discount_percent") : dbl(p, "discount_percent");
        long discount = Math.round(price * percent / 100);
        long tax = Math.round((price - discount) * dbl(p, "tax_percent") / 100);
        return new long[]{price, discount, tax};
    }

    JsonObject productJson(JsonObject p, int count, User user) {
        long[] one = unitPrice(p, 1);
        int threshold = num(p, "bulk_threshold");
        long[] bulk = unitPrice(p, Math.max(1, threshold));
        JsonObject fullPrice = obj("sale_price", String.valueOf(one[0]), "discount_percent", dbl(p, "discount_percent"),
                "discount_amount", String.valueOf(one[1]), "sale_price_with_discount", String.valueOf(one[0] - one[1]),
                "tax_percent", num(p, "tax_percent"), "tax_amount", String.valueOf(one[2]),
                "sale_price_with_tax_and_discount", String.valueOf(one[0] - one[1] + one[2]),
                "box_price", String.valueOf((one[0] - one[1] + one[2]) * Math.max(1, num(p, "count_in_box"))),
                "volumetric", obj("discount_threshold", threshold, "discount_percent", threshold > 0 ? dbl(p, "bulk_discount_percent") : dbl(p, "discount_percent"),
                        "discount_amount", bulk[1], "sale_price_with_discount", bulk[0] - bulk[1], "tax_percent", num(p, "tax_percent"),
                        "tax_amount", bulk[2], "sale_price_with_tax_and_discount", bulk[0] - bulk[1] + bulk[2]));
        JsonArray images = new JsonArray();
        p.getAsJsonArray("images").forEach(i -> images.add(obj("path", url(i.getAsString()))));
        JsonObject group = groups.get(num(p, "group_id"));
        return obj("id", num(p, "id"), "name", str(p, "name"), "brief_description", String.valueOf(str(p, "brief_description")),
                "description", String.valueOf(str(p, "description")), "cover", images.size() > 0 ? images.get(0).getAsJsonObject().get("path") : "",
                "images", images, "count", count, "count_unit", obj("title", str(p, "count_unit")),
                "box_count_unit", str(p, "box_count_unit") == null ? null : obj("title", str(p, "box_count_unit")),
                "count_in_box", num(p, "count_in_box"), "existing_number", num(p, "stock"), "is_offer", num(p, "is_offer"),
                "is_active", 1, "is_visible", 1, "key_words", str(p, "key_words"), "unique_code", "P" + num(p, "id"),
                "full_price", fullPrice, "group", obj("id", num(group, "id"), "name", str(group, "name")),
                "market", marketJson(markets.get(num(p, "market_id")), user));
    }

    JsonObject marketJson(JsonObject m, User user) {
        JsonArray images = new JsonArray();
        m.getAsJsonArray("images").forEach(i -> images.add(obj("path", url(i.getAsString()))));
        int id = num(m, "id");
        int delivery = num(m, "free_delivery") == 1 ? 0 : num(m, "delivery_cost");
        return obj("id", id, "title", str(m, "title"), "icon", url(str(m, "icon")), "cover", url(str(m, "cover")), "images", images,
                "address", str(m, "address"), "brief_description", str(m, "brief_description"), "description", str(m, "description"),
                "phone", str(m, "phone"), "lat", dbl(m, "lat"), "lng", dbl(m, "lng"), "city", idTitle(seedItem("cities", num(m, "city_id"))),
                "minimum_order", num(m, "minimum_order"), "free_delivery", num(m, "free_delivery"), "have_delivery", 1,
                "delivery_cost_from", delivery, "delivery_cost_to", delivery, "local_pay", 1, "online_pay", 0, "wallet_pay", 0, "credit_pay", 0,
                "pay_type_string", list(seed, "pay_types").stream().map(t -> str(t, "title")).collect(Collectors.joining("، ")),
                "today_work_hour", obj("from", str(m, "work_from"), "to", str(m, "work_to")), "unique_code", "M" + id,
                "products_count", productsOf(0, List.of(id)).size(), "is_favorite", user != null && user.favorites.contains(id) ? 1 : 0,
                "followers_count", users.values().stream().filter(u -> u.favorites.contains(id)).count(), "more_contact", new JsonArray());
    }

    static boolean matches(String key, String... texts) {
        if (blank(key)) {
            return true;
        }
        for (String text : texts) {
            if (text != null && fold(text).contains(fold(key))) {
                return true;
            }
        }
        return false;
    }

    /** Products filtered by search_key, group (with its subgroups), market, city and offer; paged. */
    JsonObject productSearch(ShopServer.Request r) {
        JsonObject b = r.json;
        List<Integer> groupIds = filter(b, "group_id");
        List<Integer> marketIds = filter(b, "market_id");
        List<Integer> cityIds = filter(b, "city_id");
        boolean offers = filter(b, "is_offer").contains(1) || filter(b, "special_offer").contains(1);
        String key = str(b, "search_key");
        int parent = num(b, "parent_id");
        List<JsonObject> hits = products.values().stream().filter(p ->
                (groupIds.isEmpty() || groupIds.stream().anyMatch(g -> inGroup(num(p, "group_id"), g)))
                        && (marketIds.isEmpty() || marketIds.contains(num(p, "market_id")))
                        && (cityIds.isEmpty() || cityIds.contains(num(markets.get(num(p, "market_id")), "city_id")))
                        && (!offers || num(p, "is_offer") == 1)
                        && inGroup(num(p, "group_id"), parent)
                        && matches(key, str(p, "name"), str(p, "key_words"), str(p, "brief_description"))).collect(Collectors.toList());
        Page page = new Page(r, num(b, "per_page"), hits.size());
        JsonArray items = new JsonArray();
        if (!b.has("load_products") || num(b, "load_products") == 1) {
            page.slice(hits).forEach(p -> items.add(productJson(p, 0, r.user)));
        }
        JsonObject results = obj("products", items, "paginate_for_products", page.json());
        if (num(b, "load_group") == 1) {
            results.add("group", groupJson(parent, num(b, "group_depth"), g -> hits.stream().anyMatch(p -> inGroup(num(p, "group_id"), num(g, "id"))), marketIds));
        }
        return ok("", results);
    }

    /** Markets filtered by search_key, group (markets selling in it), market and city; paged. */
    JsonObject marketSearch(ShopServer.Request r) {
        JsonObject b = r.json;
        List<Integer> groupIds = filter(b, "group_id");
        List<Integer> marketIds = filter(b, "market_id");
        List<Integer> cityIds = filter(b, "city_id");
        String key = str(b, "search_key");
        List<JsonObject> hits = markets.values().stream().filter(m ->
                (groupIds.isEmpty() || groupIds.stream().anyMatch(g -> !productsOf(g, List.of(num(m, "id"))).isEmpty()))
                        && (marketIds.isEmpty() || marketIds.contains(num(m, "id")))
                        && (cityIds.isEmpty() || cityIds.contains(num(m, "city_id")))
                        && matches(key, str(m, "title"), str(m, "brief_description"))).collect(Collectors.toList());
        Page page = new Page(r, num(b, "per_page"), hits.size());
        JsonArray items = new JsonArray();
        page.slice(hits).forEach(m -> items.add(marketJson(m, r.user)));
        return ok("", obj("markets", items, "paginate", page.json()));
    }

    JsonObject favorites(User u) {
        JsonArray out = new JsonArray();
        for (int id : u.favorites) {
            JsonObject m = marketJson(markets.get(id), u);
            m.add("picture", m.get("icon"));
            m.add("phone_number", m.get("phone"));
            m.add("code", m.get("unique_code"));
            m.add("delivery_cost", obj("from", m.get("delivery_cost_from"), "to", m.get("delivery_cost_to")));
            out.add(m);
        }
        return ok("", obj("markets", out, "count", out.size()));
    }

    JsonObject toggleFavorite(User u, int marketId) {
        if (!markets.containsKey(marketId)) {
            return fail("فروشگاه پیدا نشد");
        }
        boolean added = u.favorites.add(marketId) || !u.favorites.remove(marketId);
        return ok(added ? "به علاقه‌مندی‌ها افزوده شد" : "از علاقه‌مندی‌ها حذف شد", obj("market_is_favorite", added ? 1 : 0));
    }

    // ---- cart and orders ----

    /** The posted items priced from the catalogue: product lines, order lines and the totals. */
    class Priced {
        final JsonArray products = new JsonArray();
        final JsonArray details = new JsonArray();
        long price;
        long discount;
        long tax;
        long delivery;
        int count;
        int points;
        String error;

        Priced(JsonObject market, JsonArray items, User user) {
            for (JsonElement e : items == null ? new JsonArray() : items) {
                JsonObject p = Shop.this.products.get(num(e.getAsJsonObject(), "id"));
                int n = num(e.getAsJsonObject(), "count");
                if (p == null || num(p, "market_id") != num(market, "id")) {
                    error = "این کالا در این فروشگاه نیست";
                    return;
                }
                if (n > num(p, "stock")) {
                    error = "موجودی «" + str(p, "name") + "» کافی نیست";
                    return;
                }
                if (n <= 0) {
                    continue;
                }
                long[] unit = unitPrice(p, n);
                price += unit[0] * n;
                discount += unit[1] * n;
                tax += unit[2] * n;
                count += n;
                points += num(p, "points") * n;
                JsonObject product = productJson(p, n, user);
                products.add(product);
                details.add(obj("id", details.size() + 1, "count", n, "price", String.valueOf(unit[0]), "discount", String.valueOf(unit[1]),
                        "discount_amount", String.valueOf(unit[0] - unit[1]), "tax", num(p, "tax_percent"), "tax_amount", String.valueOf(unit[2] * n),
                        "received_points", num(p, "points") * n, "total_price", String.valueOf((unit[0] - unit[1] + unit[2]) * n), "rate", 0, "product", product));
            }
            if (count == 0) {
                error = "سبد خرید خالی است";
            }
            delivery = num(market, "free_delivery") == 1 ? 0 : num(market, "delivery_cost");
        }

        long payable() {
            return price - discount + tax + delivery;
        }
    }

    JsonObject cart(ShopServer.Request r) {
        JsonObject market = markets.get(num(r.json, "market_id"));
        if (market == null) {
            return fail("فروشگاه پیدا نشد");
        }
        Priced c = new Priced(market, r.json.getAsJsonArray("products"), r.user);
        if (c.count == 0 && c.products.size() == 0 && r.json.getAsJsonArray("products").size() == 0) {
            return ok("", obj());  // every item removed: no cart left (the cart screen closes)
        }
        if (c.error != null) {
            return fail(c.error);
        }
        return ok("", obj("cart", obj("date", now(), "market", marketJson(market, r.user), "products", c.products,
                "total_count", c.count, "total_price", String.valueOf(c.price), "total_discount", String.valueOf(c.discount),
                "total_tax", String.valueOf(c.tax), "delivery_cost", c.delivery, "payable", String.valueOf(c.payable()),
                "total_received_points", c.points, "min_succeed", c.price - c.discount >= num(market, "minimum_order"))));
    }

    static class Order {
        final User user;
        final JsonObject json;

        Order(User user, JsonObject json) {
            this.user = user;
            this.json = json;
        }
    }

    JsonObject createOrder(ShopServer.Request r) {
        JsonObject b = r.json;
        JsonObject market = markets.get(num(b, "market_id"));
        JsonObject address = r.user.addresses.stream().filter(a -> num(a, "id") == num(b, "address_id")).findFirst().orElse(null);
        JsonObject payType = seedItem("pay_types", num(b, "pay_type"));
        if (market == null) {
            return fail("فروشگاه پیدا نشد");
        }
        if (address == null) {
            return fail("آدرس تحویل را انتخاب کنید");
        }
        if (payType == null) {
            return fail("روش پرداخت را انتخاب کنید");
        }
        Priced c = new Priced(market, b.getAsJsonArray("products"), r.user);
        if (c.error != null) {
            return fail(c.error);
        }
        for (JsonElement e : b.getAsJsonArray("products")) {
            JsonObject p = products.get(num(e.getAsJsonObject(), "id"));
            p.addProperty("stock", num(p, "stock") - Math.max(0, num(e.getAsJsonObject(), "count")));
        }
        int id = orders.size() + 1;
        JsonObject status = idTitle(list(seed, "order_statuses").get(0));
        JsonObject order = obj("id", id, "created_at", now(), "tracking_code", "PV" + (100000 + id), "user_description", str(b, "user_description"),
                "status", status, "order_status", status, "pay_type", idTitle(payType), "type", num(b, "type"),
                "address", addressFor(address, market), "market", marketJson(market, r.user), "order_details", c.details,
                "total_count", c.count, "total_price", String.valueOf(c.price), "total_discount", String.valueOf(c.discount),
                "total_tax", String.valueOf(c.tax), "delivery_cost", c.delivery, "payable_price", String.valueOf(c.payable()),
                "total_received_points", c.points, "market_description", "", "manager_description", "",
                "user", obj("id", r.user.id, "first_name", str(r.user.profile, "first_name"), "last_name", str(r.user.profile, "last_name"), "mobile", r.user.mobile));
        orders.add(new Order(r.user, order));
        return ok("سفارش شما ثبت شد", orderResults(order));
    }

    static JsonObject orderResults(JsonObject order) {
        return obj("order", order, "factor_details", obj("total_count", order.get("total_count"), "total_price", order.get("total_price"),
                "total_discount", order.get("total_discount"), "payable_price", order.get("payable_price"),
                "total_received_points", order.get("total_received_points")));
    }

    /** The user's orders, newest first, of the statuses asked (none or 0: all) and markets; paged. */
    JsonObject orderList(ShopServer.Request r) {
        List<Integer> statuses = filter(r.json, "order_status_id");
        List<Integer> marketIds = filter(r.json, "market_id");
        boolean oldestFirst = "asc".equalsIgnoreCase(str(r.json, "sort_order"));
        List<JsonObject> mine = orders.stream().filter(o -> o.user == r.user).map(o -> o.json).filter(o ->
                (statuses.isEmpty() || statuses.contains(0) || statuses.contains(num(o.getAsJsonObject("order_status"), "id")))
                && (marketIds.isEmpty() || marketIds.contains(num(o.getAsJsonObject("market"), "id")))).collect(Collectors.toList());
        if (!oldestFirst) {
            Collections.reverse(mine);
        }
        Page page = new Page(r, ORDERS_PER_PAGE, mine.size());
        return ok("", obj("orders", GSON.toJsonTree(page.slice(mine)), "paginate", page.json()));
    }

    Order ownOrder(User u, int id) {
        return id >= 1 && id <= orders.size() && orders.get(id - 1).user == u ? orders.get(id - 1) : null;
    }

    JsonObject viewOrder(User u, int id) {
        Order o = ownOrder(u, id);
        return o == null ? fail("سفارش پیدا نشد") : ok("", orderResults(o.json));
    }

    JsonObject setOrderStatus(User u, int id, String status) {
        Order o = ownOrder(u, id);
        JsonObject s = status.matches("\\d+") ? seedItem("order_statuses", Integer.parseInt(status)) : null;
        if (o == null || s == null) {
            return fail(o == null ? "سفارش پیدا نشد" : "وضعیت معتبر نیست");
        }
        o.json.add("status", idTitle(s));
        o.json.add("order_status", idTitle(s));
        return ok("وضعیت سفارش به «" + str(s, "title") + "» تغییر کرد", new JsonObject());
    }

    // ---- addresses ----

    /** A saved address as a market sees it: with its delivery cost and distance from the market. */
    JsonObject addressFor(JsonObject address, JsonObject market) {
        JsonObject a = address.deepCopy();
        if (market != null) {
            a.addProperty("delivery_cost", num(market, "free_delivery") == 1 ? 0 : num(market, "delivery_cost"));
            if (dbl(a, "lat") != 0 && dbl(a, "lng") != 0) {
                double dLat = Math.toRadians(dbl(a, "lat") - dbl(market, "lat"));
                double dLng = Math.toRadians(dbl(a, "lng") - dbl(market, "lng"));
                double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(dbl(market, "lat")))
                        * Math.cos(Math.toRadians(dbl(a, "lat"))) * Math.pow(Math.sin(dLng / 2), 2);
                a.addProperty("distance", String.format("%.1f کیلومتر", 2 * 6371 * Math.asin(Math.sqrt(h))));
            }
        }
        return a;
    }

    JsonObject addresses(User u, JsonObject market, String message) {
        JsonArray out = new JsonArray();
        u.addresses.forEach(a -> out.add(addressFor(a, market)));
        return ok(message, obj("addresses", out));
    }

    /** id 0 adds an address, another id edits that address of the user. */
    JsonObject saveAddress(ShopServer.Request r) {
        JsonObject b = r.json;
        int id = num(b, "id");
        JsonObject a = id == 0 ? new JsonObject() : r.user.addresses.stream().filter(x -> num(x, "id") == id).findFirst().orElse(null);
        if (a == null) {
            return fail("آدرس پیدا نشد");
        }
        if (blank(str(b, "address"))) {
            return fail("نشانی را وارد کنید");
        }
        if (id == 0) {
            a.addProperty("id", ++lastId);
            a.addProperty("created_at", now());
            a.addProperty("is_default", r.user.addresses.isEmpty() ? 1 : 0);
            r.user.addresses.add(a);
        }
        a.addProperty("title", String.valueOf(str(b, "title")));
        a.addProperty("address", str(b, "address").trim());
        a.addProperty("postal_code", num(b, "postal_code") == 0 ? "" : String.valueOf(num(b, "postal_code")));
        a.addProperty("contact_number", String.valueOf(str(b, "contact_number")));
        a.addProperty("lat", dbl(b, "lat"));
        a.addProperty("lng", dbl(b, "lng"));
        a.add("city", idTitle(seedItem("cities", num(b, "city_id"))));
        a.addProperty("delivery_cost", 0);
        a.addProperty("distance", "");
        return addresses(r.user, null, id == 0 ? "آدرس ذخیره شد" : "آدرس ویرایش شد");
    }

    // ---- chat ----

    JsonArray chat(ShopServer.Request r) {
        boolean support = r.json.has("support") && r.json.get("support").getAsBoolean();
        return GSON.toJsonTree(r.user.chats.computeIfAbsent(support, k -> new ArrayList<>())).getAsJsonArray();
    }

    JsonObject sendChat(ShopServer.Request r) {
        String text = r.str("message");
        if (blank(text)) {
            return fail("متن پیام را بنویسید");
        }
        boolean support = r.json.has("support") && r.json.get("support").getAsBoolean();
        return ok("", obj("is_sent", 1, "message", addMessage(r.user, support, text, r.user)));
    }

    /** A chat message: from the user ("me") or, when `from` is null, from the other side. */
    JsonObject addMessage(User u, boolean support, String text, User from) {
        JsonObject message = obj("id", ++lastId, "message", text.trim(), "created_at", now(), "the_side", from == u ? "me" : "other",
                "is_seen", 0, "message_file", "", "sender_user", from == null ? obj("id", 0, "first_name", "پشتیبانی")
                        : obj("id", from.id, "first_name", str(from.profile, "first_name"), "last_name", str(from.profile, "last_name")));
        u.chats.computeIfAbsent(support, k -> new ArrayList<>()).add(message);
        return message;
    }

    // ---- wallet ----

    static class Charge {
        int id;
        User user;
        long amount;
        String bank;
        boolean paid;
    }

    JsonArray banks() {
        JsonArray out = new JsonArray();
        list(seed, "banks").forEach(k -> out.add(obj("unique_code", str(k, "unique_code"), "title", str(k, "title"), "logo", url(str(k, "logo")))));
        return out;
    }

    /** A charge waits unpaid at its payment page until markChargePaid. */
    JsonObject charge(ShopServer.Request r) {
        String price = String.valueOf(r.str("price")).replaceAll("[^0-9]", "");
        JsonObject bank = list(seed, "banks").stream().filter(k -> str(k, "unique_code").equals(r.str("bank_unique_code"))).findFirst().orElse(null);
        if (price.isEmpty() || price.length() > 12 || Long.parseLong(price) <= 0) {
            return fail("مبلغ را وارد کنید");
        }
        if (bank == null) {
            return fail("درگاه پرداخت را انتخاب کنید");
        }
        Charge c = new Charge();
        c.id = charges.size() + 1;
        c.user = r.user;
        c.amount = Long.parseLong(price);
        c.bank = str(bank, "title");
        charges.add(c);
        return ok("به درگاه پرداخت می‌روید", obj("bank_url", baseUrl + "payment/pay/" + c.id));
    }

    void markChargePaid(String bankUrl) {
        Matcher m = Pattern.compile(".*payment/pay/(\\d+)").matcher(bankUrl);
        Charge c = m.matches() ? charges.stream().filter(x -> x.id == Integer.parseInt(m.group(1))).findFirst().orElse(null) : null;
        if (c == null) {
            throw new IllegalArgumentException("no charge at " + bankUrl);
        }
        if (!c.paid) {
            c.paid = true;
            c.user.wallet += c.amount;
            c.user.transactions.add(obj("id", ++lastId, "person_id", c.user.id, "type", 1, "increase_amount", c.amount, "decrease_amount", 0,
                    "description", "شارژ کیف پول از " + c.bank, "created_at", now()));
        }
    }
}
