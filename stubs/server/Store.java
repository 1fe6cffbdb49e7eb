/*
 * Stand-in for the app's server (see AppServer): the state it keeps in memory. Accounts, tokens and
 * issued SMS codes; profiles, photos, settings and balances; posts, comments and likes; gifts,
 * records, orders, calls, messages and the rest. Catalogue data (gifts, price lists, cities, jobs,
 * questions) and the first users come from seed.json. Callers hold the Store's monitor (AppServer
 * runs each call under it), so the maps here are plain ones.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Store {
    final String base;
    /** Catalogue data from seed.json with {base} replaced. */
    final JsonObject seed;
    final JsonObject settings;
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> oneTapTokens = new HashMap<>();
    final Map<String, JsonObject> trends = new LinkedHashMap<>();
    final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** "a>b": a likes (follows) b. */
    final Set<String> likes = new HashSet<>();
    /** "user>trend" and "user>comment" likes, with the time they were made. */
    final Map<String, String> trendLikes = new LinkedHashMap<>();
    final Set<String> commentLikes = new HashSet<>();
    /** Invite rewards: inviter, invitee, kind (reg, call, charge), amount. */
    final List<JsonObject> rewards = new ArrayList<>();
    final Set<String> blacks = new HashSet<>();
    final Set<String> subscribes = new HashSet<>();
    final List<JsonObject> visits = new ArrayList<>();
    final List<JsonObject> giftRecords = new ArrayList<>();
    final List<JsonObject> goldRecords = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> calls = new LinkedHashMap<>();
    final List<JsonObject> notifications = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> withdraws = new ArrayList<>();
    final List<JsonObject> flowerRecords = new ArrayList<>();
    final List<JsonObject> interacts = new ArrayList<>();
    final List<JsonObject> thoughts = new ArrayList<>();
    final List<JsonObject> props = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> errors = new ArrayList<>();
    final Map<String, Double> intimacy = new HashMap<>();

    Store(String base, JsonObject seedData) {
        this.base = base;
        this.seed = JsonParser.parseString(seedData.toString().replace("{base}", base)).getAsJsonObject();
        JsonObject s = Json.obj(seed, "settings");
        this.settings = s != null ? s : new JsonObject();
        for (JsonObject u : Json.objects(Json.array(seed, "users"))) {
            JsonObject rec = newUser(Json.str(u, "mobile"), Json.str(u, "id"));
            for (Map.Entry<String, JsonElement> e : u.entrySet()) {
                rec.add(e.getKey(), e.getValue().deepCopy());
            }
            rec.addProperty("complete", 0);
            rec.addProperty("rong_status", 1);
            if (!u.has("avatar")) {
                rec.addProperty("avatar", base + "img/avatar_" + Json.str(u, "id") + ".png");
            }
            JsonArray photos = new JsonArray();
            photos.add(Json.str(rec, "avatar"));
            photos.add(base + "img/photo_" + Json.str(u, "id") + "_2.png");
            rec.add("avatars", photos);
            boolean girl = Json.i(rec, "gender") == 2;
            rec.addProperty("voice_status", girl ? 1 : 0);
            rec.addProperty("video_status", girl ? 1 : 0);
            rec.addProperty("message_status", girl ? 1 : 0);
            rec.addProperty("auth_server", girl ? 1 : 0);
            // a score inside the seeded level's range: from its min_score, under the next level's
            for (JsonObject l : Json.objects(Json.array(seed, "charm_levels"))) {
                if (Json.i(l, "level") == Json.i(rec, "charm_level")) {
                    rec.addProperty("charm_score", Json.i(l, "min_score") + 50);
                }
            }
            // the props that the seed gives the user (templates of the seed's props)
            for (JsonObject p : Json.objects(Json.array(u, "props"))) {
                Api2.grant(this, rec, Json.str(p, "template_id"), Json.i(p, "quantity"));
            }
            // the seed's users came before: past their first day, told of the level they hold
            rec.addProperty("created_at", date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
            rec.addProperty("charm_reminded", Json.i(rec, "charm_level"));
        }
        for (JsonObject t : Json.objects(Json.array(seed, "trends"))) {
            addTrend(t.get("user_id").getAsString(), t);
        }
        for (JsonObject n : Json.objects(Json.array(seed, "thoughts"))) {
            n.addProperty("id", nextId());
            n.addProperty("created_at", now());
            thoughts.add(n);
        }
        for (JsonObject n : Json.objects(Json.array(seed, "notifications"))) {
            notify(null, Json.str(n, "title"), Json.str(n, "content"), Json.i(n, "target_page"));
        }
    }

    // ---------------------------------------------------------------- seed file

    /** seed: a file, or null for the seed.json beside this class (class path, then the source tree). */
    static JsonObject readSeed(Path seed) throws IOException {
        if (seed == null && System.getProperty("ttchat.server.seed") != null) {
            seed = Paths.get(System.getProperty("ttchat.server.seed"));
        }
        if (seed != null) {
            return JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        return JsonParser.parseString(new String(shipped("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A file shipped beside this class (seed.json, clip.mp4): from the class path, then the source tree. */
    static byte[] shipped(String name) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in != null) {
                return AppServer.readAll(in);
            }
        }
        List<Path> tries = new ArrayList<>();
        tries.add(Paths.get(System.getProperty("user.dir"), "stubs", "server", name));
        try {
            Path p = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                tries.add(p.resolve("stubs/server/" + name));
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: only the working directory is tried
        }
        for (Path p : tries) {
            if (Files.isRegularFile(p)) {
                return Files.readAllBytes(p);
            }
        }
        throw new IOException("app server: " + name + " not found on the class path nor under stubs/server");
    }

    // ---------------------------------------------------------------- ids, time

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    String url(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : base + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---------------------------------------------------------------- accounts

    /** Issues a 4-digit SMS code for the mobile and keeps it (read it back with smsCode). */
    public synchronized String issueSmsCode(String mobile) {
        String fixed = Json.str(settings, "free_sms_code", "");
        String code = !fixed.isEmpty() ? fixed : String.format(Locale.ROOT, "%04d", 1000 + random.nextInt(9000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last SMS code issued for the mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return mobile == null ? null : smsCodes.get(mobile);
    }

    /** Registers a one-tap login token for a mobile (the one-tap stand-in can hand such tokens out). */
    public synchronized void addOneTapToken(String accessToken, String mobile) {
        oneTapTokens.put(accessToken, mobile);
    }

    /** The id of the account of this mobile, or null. */
    public synchronized String userIdByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (mobile != null && mobile.equals(Json.str(u, "mobile"))) {
                return Json.str(u, "id");
            }
        }
        return null;
    }

    /**
     * Signs in the account of this mobile (made if new, as the login call does) and returns a
     * token for the "token" header or field; a test or a run can skip the SMS step with it.
     */
    public synchronized String signIn(String mobile) {
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = newUser(mobile, null);
        }
        return login(u);
    }

    /** The user id that an IM token from login (User.rong_token) belongs to, or null. */
    public synchronized String userIdByImToken(String imToken) {
        for (JsonObject u : users.values()) {
            if (imToken != null && imToken.equals(Json.str(u, "rong_token"))) {
                return Json.str(u, "id");
            }
        }
        return null;
    }

    /** A copy of a user's record (for a test to read). */
    public synchronized JsonObject userRecord(String id) {
        JsonObject u = users.get(id);
        return u == null ? null : u.deepCopy();
    }

    /** Sets one value of a user's record (for a test to set a balance, a bound account or a flag). */
    public synchronized void setUserValue(String id, String key, Object value) {
        users.get(id).add(key, Json.of(value));
    }

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    JsonObject userByToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    JsonObject userByMobile(String mobile) {
        return user(userIdByMobile(mobile));
    }

    JsonObject newUser(String mobile, String id) {
        if (id == null) {
            id = nextId();
            while (users.containsKey(id)) {
                id = nextId();
            }
        }
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("user_id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "用户" + (mobile != null && mobile.length() >= 4 ? mobile.substring(mobile.length() - 4) : id));
        u.addProperty("gender", 0);
        u.addProperty("avatar", base + "img/avatar_" + id + ".png");
        JsonArray photos = new JsonArray();
        photos.add(base + "img/avatar_" + id + ".png");
        u.add("avatars", photos);
        u.add("labels", new JsonArray());
        u.addProperty("complete", 1);
        u.addProperty("golds", Json.num(settings, "new_user_golds"));
        u.addProperty("complimentary_golds", 0);
        u.addProperty("income", 0);
        u.addProperty("flowers", 0);
        u.addProperty("vip_level", 0);
        u.addProperty("vip_expire", 0);
        u.addProperty("auth_real_name", 0);
        u.addProperty("charm_level", 0);
        u.addProperty("charm_score", 0);
        u.addProperty("voice_price", 0);
        u.addProperty("video_price", 0);
        u.addProperty("message_price", 0);
        u.addProperty("voice_status", 0);
        u.addProperty("video_status", 0);
        u.addProperty("message_status", 0);
        u.addProperty("rong_status", 0);
        u.addProperty("unsubscribe_status", 0);
        u.addProperty("invite_code", "T" + id);
        u.addProperty("rong_token", "rong-" + id + "-" + Long.toHexString(random.nextLong()));
        u.addProperty("created_at", now());
        JsonObject s = new JsonObject();
        for (String k : new String[]{"disturb_switch", "vibrate_switch", "sound_switch", "friend_notice_switch", "visit_notice_switch",
                "new_notice_switch", "match_switch", "add_friend_switch", "audio_switch", "video_switch", "video_meet_switch"}) {
            s.addProperty(k, "disturb_switch".equals(k) || "video_meet_switch".equals(k) ? "0" : "1");
        }
        s.addProperty("video_meet_price", "0");
        s.addProperty("video_meet_topic", "");
        u.add("settings", s);
        users.put(id, u);
        return u;
    }

    /** Signs the user in: a new token that the next calls send. */
    String login(JsonObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, Json.str(u, "id"));
        u.addProperty("rong_status", 1);
        u.addProperty("last_login", now());
        return token;
    }

    void logout(String token) {
        JsonObject u = userByToken(token);
        tokens.remove(token);
        if (u != null && !tokens.containsValue(Json.str(u, "id"))) {
            u.addProperty("rong_status", 0);
        }
    }

    static String age(JsonObject u) {
        String birth = Json.str(u, "birth_date");
        if (birth == null || birth.length() < 10) {
            return Json.str(u, "age", "");
        }
        try {
            return String.valueOf(Period.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return Json.str(u, "age", "");
        }
    }

    String mobileOrNull(JsonObject u) {
        return Json.str(u, "mobile");
    }

    // ---------------------------------------------------------------- relations

    static String pair(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a;
    }

    double intimacy(String a, String b) {
        return intimacy.getOrDefault(pair(a, b), 0.0);
    }

    void addIntimacy(String a, String b, double v) {
        intimacy.merge(pair(a, b), v, Double::sum);
    }

    JsonObject intimacyLevel(double value) {
        JsonObject best = null;
        for (JsonObject l : Json.objects(Json.array(seed, "intimacy_levels"))) {
            if (value >= Json.num(l, "min_value")) {
                best = l;
            }
        }
        return best != null ? best : Json.o("level", 0, "min_value", 0, "name", "");
    }

    boolean isBlack(String owner, String target) {
        return blacks.contains(owner + ">" + target);
    }

    boolean likes(String a, String b) {
        return likes.contains(a + ">" + b);
    }

    /** Records that viewer looked at target's profile (one entry per pair, counted). */
    void visit(JsonObject viewer, String target) {
        if (viewer == null || target == null || target.equals(Json.str(viewer, "id"))) {
            return;
        }
        for (JsonObject v : visits) {
            if (target.equals(Json.str(v, "target")) && Json.str(viewer, "id").equals(Json.str(v, "visitor"))) {
                Json.add(v, "visit_counts", 1);
                v.addProperty("updated_at", now());
                visits.remove(v);
                visits.add(0, v);
                return;
            }
        }
        visits.add(0, Json.o("visitor", Json.str(viewer, "id"), "target", target, "visit_counts", 1, "updated_at", now()));
    }

    void interact(String toUser, String fromUser, int type, String content, String trendId) {
        interacts.add(0, Json.o("id", nextId(), "user_id", toUser, "from_user_id", fromUser, "type", type,
                "content", content, "trend_id", trendId, "created_at", now()));
    }

    void notify(String userId, String title, String content, int targetPage) {
        notifications.add(0, Json.o("id", Long.parseLong(nextId()), "user_id", userId, "title", title, "content", content,
                "target_page", targetPage, "created_at", now(), "updated_at", now()));
    }

    // ---------------------------------------------------------------- money

    /** Changes the user's gold balance and writes a gold record; a balance too low answers code 203. */
    double golds(JsonObject u, double delta, String title, String type) {
        double balance = Json.num(u, "golds");
        if (delta < 0 && balance + delta < 0) {
            throw new AppServer.ApiError(AppServer.NO_MONEY, "糖豆不足，请先充值");
        }
        double after = Json.add(u, "golds", delta);
        JsonObject r = Json.o("id", nextId(), "user_id", Json.str(u, "id"), "balance_title", title, "balance_type", type,
                "created_at", now(), "gold_coin_desc", title, "time", now(), "subject", title, "balance", after);
        if (delta >= 0) {
            Json.put(r, "income", delta);
            r.addProperty("expense", "0");
        } else {
            Json.put(r, "expense", -delta);
            r.addProperty("income", "0");
        }
        goldRecords.add(0, r);
        return after;
    }

    /** Income for a user (calls, gifts and messages received), kept apart from bought golds. */
    void income(JsonObject u, double amount, String title) {
        Json.add(u, "income", amount);
        Json.add(u, "charm_score", amount);
        goldRecords.add(0, Json.o("id", nextId(), "user_id", Json.str(u, "id"), "balance_title", title, "balance_type", "income",
                "created_at", now(), "time", now(), "subject", title, "gold_coin_desc", title, "income", amount, "expense", 0, "kind", "income"));
        updateCharm(u);
    }

    void updateCharm(JsonObject u) {
        int level = 0;
        for (JsonObject l : Json.objects(Json.array(seed, "charm_levels"))) {
            if (Json.num(u, "charm_score") >= Json.num(l, "min_score")) {
                level = Json.i(l, "level");
            }
        }
        if (Json.i(u, "gender") == 2) {
            u.addProperty("charm_level", Math.max(level, 1));
        }
    }

    // ---------------------------------------------------------------- posts

    JsonObject addTrend(String userId, JsonObject fields) {
        String id = nextId();
        JsonObject t = fields.deepCopy();
        t.addProperty("trend_id", id);
        t.addProperty("id", id);
        t.addProperty("user_id", userId);
        if (!t.has("created_at")) {
            t.addProperty("created_at", now());
        }
        t.addProperty("like_count", 0);
        t.addProperty("comment_count", 0);
        t.addProperty("play_count", 0);
        t.addProperty("share_count", 0);
        trends.put(id, t);
        return t;
    }

    List<JsonObject> trendsNewestFirst() {
        List<JsonObject> out = new ArrayList<>(trends.values());
        java.util.Collections.reverse(out);
        return out;
    }

    // ---------------------------------------------------------------- debug

    JsonObject dump() {
        JsonObject o = new JsonObject();
        o.add("users", Json.of(users));
        o.add("tokens", Json.of(tokens));
        o.add("sms_codes", Json.of(smsCodes));
        o.addProperty("trends", trends.size());
        o.addProperty("comments", comments.size());
        o.add("orders", Json.of(orders));
        o.add("calls", Json.of(calls));
        o.add("withdraws", Json.of(withdraws));
        o.add("reports", Json.of(reports));
        o.add("feedback", Json.of(feedback));
        return o;
    }

    static <T> List<T> list(Collection<T> c) {
        return new ArrayList<>(c);
    }
}
