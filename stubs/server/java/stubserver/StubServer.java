/*
 * Stand-in for the app's REST backend (app/network/api/ApiService), which can't be had here.
 * A small working replacement on the JDK's HttpServer + Gson: in-memory state seeded from
 * seed.json (stubs/server/data, on the class path), the {code,msg,data} envelope, the
 * "Authorization: <token>" header checked on member endpoints, app errors (401 included) as
 * HTTP 200 with the JSON code. Images and media the data names ("@@/img/..", "@@/media/..")
 * are generated placeholders served by this server itself. The SMS gateway is part of the
 * stand-in: a "sent" code is printed and readable through smsCode(phone).
 * Gates: the VIP level-practice permission is false and every course unbought; only a test's
 * own Java call (setVipPermission, markCourseBought) changes them, no HTTP route does.
 * Run alone: java -cp gson.jar:stubs/server/data:<classes> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface H { Object run(Req q) throws Exception; }

    /** An app error: answered as HTTP 200 with this JSON code and msg. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** A whole envelope, for answers with top-level fields (login's token). */
    static class Raw { final JsonObject env; Raw(JsonObject env) { this.env = env; } }

    static class Req {
        String[] p; Map<String, String> query = new HashMap<>(); JsonObject body = new JsonObject();
        byte[] raw; String type; JsonObject me;
        int i(int k) { return Integer.parseInt(p[k].trim()); }
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
        int n(String k) { return Integer.parseInt(s(k)); }
    }

    record Route(String method, String[] seg, boolean open, H h) {}

    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private HttpServer http;
    JsonObject db;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>(), sms = new HashMap<>(), oneKey = new HashMap<>();
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    boolean vip;
    String lastCaptcha;
    final Set<Integer> bought = new HashSet<>();
    int nextId = 1000;

    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        s.reset();
        s.routes();
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
        s.http.start();
        return s;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer on " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** Reloads the seed and forgets tokens, codes, uploads and gates set by tests. */
    public synchronized void reset() {
        try (InputStreamReader r = new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear(); captchas.clear(); sms.clear(); oneKey.clear(); files.clear(); bought.clear();
        vip = false;
        nextId = 1000;
        for (JsonElement o : arr("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (order.has("dayOffset")) order.addProperty("orderDate", java.time.LocalDate.now().plusDays(num(order, "dayOffset")).toString());
        }
    }

    /** Gate: the VIP level-practice permission (false until a test sets it). */
    public synchronized void setVipPermission(boolean permitted) { vip = permitted; }

    /** Gate: marks a course bought by every member (unbought until a test marks it). */
    public synchronized void markCourseBought(int courseId) { bought.add(courseId); }

    /** The text of the captcha issued last, as a person reads it off the image the app shows. */
    public synchronized String captchaText() { return captchas.get(lastCaptcha); }

    /** The last SMS code "sent" to this phone. */
    public synchronized String smsCode(String phone) { return sms.get(phone); }

    /** What the one-key-login gateway would hand the app for this phone (the SDK stand-in gives none). */
    public synchronized String oneKeyToken(String phone) {
        String t = UUID.randomUUID().toString();
        oneKey.put(t, phone);
        return t;
    }

    /** Logs in as the password login does (same check): the token, or null when phone or password is wrong. */
    public synchronized String login(String phone, String password) {
        JsonObject m = member(o -> phone.equals(str(o, "telephone")));
        return m == null || !password.equals(str(m, "password")) ? null : login(m);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void on(String spec, H h) { add(spec, false, h); }

    void pub(String spec, H h) { add(spec, true, h); }

    private void add(String spec, boolean open, H h) {
        String[] mp = spec.split(" ");
        routes.add(new Route(mp[0], mp[1].substring(1).split("/"), open, h));
    }

    private void serve(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/img/") || path.startsWith("/files/") || path.startsWith("/media/")) {
                byte[] b = path.startsWith("/img/") ? Media.png(path) : path.startsWith("/media/") ? Media.wav() : files.get(path);
                send(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, path.startsWith("/media/") ? "audio/wav" : "image/png");
                return;
            }
            String[] seg = path.substring(1).split("/");
            Route best = null;
            int score = -1;
            for (Route r : routes) {
                if (!r.method.equals(ex.getRequestMethod()) || r.seg.length != seg.length) continue;
                int lit = 0;
                boolean ok = true;
                for (int k = 0; k < seg.length && ok; k++) {
                    if (r.seg[k].equals("*")) continue;
                    ok = r.seg[k].equals(seg[k]);
                    lit++;
                }
                if (ok && lit > score) { best = r; score = lit; }
            }
            if (best == null) { send(ex, 404, "{\"code\":404,\"msg\":\"no such path\"}".getBytes(), "application/json"); return; }
            Req q = new Req();
            List<String> p = new ArrayList<>();
            for (int k = 0; k < seg.length; k++) if (best.seg[k].equals("*")) p.add(URLDecoder.decode(seg[k], StandardCharsets.UTF_8));
            q.p = p.toArray(new String[0]);
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) for (String kv : qs.split("&")) {
                String[] a = kv.split("=", 2);
                q.query.put(URLDecoder.decode(a[0], StandardCharsets.UTF_8), a.length > 1 ? URLDecoder.decode(a[1], StandardCharsets.UTF_8) : "");
            }
            q.raw = in;
            q.type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject env;
            synchronized (this) {
                try {
                    if (q.type.contains("json") && in.length > 0) q.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (!best.open) {
                        Integer id = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                        q.me = id == null ? null : member(m -> m.get("memberId").getAsInt() == id);
                        if (q.me == null) throw new Fail(401, "登录状态已过期，请重新登录");
                    }
                    Object out = best.h.run(q);
                    if (out instanceof Raw) env = ((Raw) out).env;
                    else {
                        env = envelope(200, "操作成功");
                        env.add("data", out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out));
                    }
                } catch (Fail f) {
                    env = envelope(f.code, f.getMessage());
                } catch (Exception e) {
                    env = envelope(500, "参数错误: " + e);
                }
            }
            send(ex, 200, GSON.toJson(env).replace("@@/", baseUrl()).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b, String type) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
    }

    static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray arr(String name) { return db.getAsJsonArray(name); }

    static JsonArray arr(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static int num(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    static List<JsonObject> all(JsonArray a, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject one(JsonArray a, Predicate<JsonObject> f, String missing) {
        List<JsonObject> l = all(a, f);
        if (l.isEmpty()) throw new Fail(500, missing);
        return l.get(0);
    }

    static Predicate<JsonObject> is(String k, int v) { return o -> num(o, k) == v; }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String d : drop) c.remove(d);
        return c;
    }

    JsonObject member(Predicate<JsonObject> f) { List<JsonObject> l = all(arr("members"), f); return l.isEmpty() ? null : l.get(0); }

    String login(JsonObject m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, m.get("memberId").getAsInt());
        return t;
    }

    static Raw token(String token) {
        JsonObject env = envelope(200, "登录成功");
        env.addProperty("token", token);
        return new Raw(env);
    }

    /** A member's own records (learned letters, scores, exam records, collections, messages). */
    static JsonObject st(JsonObject me) {
        if (!me.has("state")) me.add("state", new JsonObject());
        return me.getAsJsonObject("state");
    }

    static boolean has(JsonArray a, int v) { for (JsonElement e : a) if (e.getAsInt() == v) return true; return false; }

    static void mark(JsonArray a, int v) { if (!has(a, v)) a.add(v); }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        account();
        home();
        alphabet();
        study();
        topik();
        train();
        classes();
        mine();
    }

    private void account() {
        pub("GET /app/member/captchaImage", q -> {
            String uuid = UUID.randomUUID().toString(), text = String.format("%04d", random.nextInt(10000));
            captchas.put(uuid, text);
            lastCaptcha = uuid;
            JsonObject d = new JsonObject();
            d.addProperty("uuid", uuid);
            d.addProperty("img", Base64.getEncoder().encodeToString(Media.captcha(text)));
            return d;
        });
        pub("POST /app/member/sendSms", q -> {
            String text = captchas.remove(String.valueOf(q.s("uuid"))), phone = q.s("telephone");
            if (text == null) throw new Fail(500, "验证码已失效");
            if (!text.equalsIgnoreCase(String.valueOf(q.s("captchaCode")).trim())) throw new Fail(500, "验证码错误");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            sms.put(phone, code);
            System.out.println("StubServer SMS to " + phone + ": " + code);
            return null;
        });
        pub("POST /app/member/login", q -> {
            String t = login(String.valueOf(q.s("username")), String.valueOf(q.s("password")));
            if (t == null) throw new Fail(500, "用户名或密码错误");
            return token(t);
        });
        pub("POST /app/member/smsLogin", q -> {
            String phone = String.valueOf(q.s("telephone")), code = sms.get(phone);
            if (code == null || !code.equals(q.s("smsCode"))) throw new Fail(500, "短信验证码错误");
            sms.remove(phone);
            return token(login(memberByPhone(phone)));
        });
        pub("POST /app/member/touthlogin", q -> {
            String phone = oneKey.remove(String.valueOf(q.s("accessToken")));
            if (phone == null) throw new Fail(500, "一键登录认证失败");
            return token(login(memberByPhone(phone)));
        });
        on("GET /app/mine/member", q -> copy(q.me, "password", "state"));
    }

    /** Items of a country-bound list, in sortNum order when they have one. */
    List<JsonObject> ofCountry(String list, int country) {
        List<JsonObject> l = all(arr(list), is("countryId", country));
        l.sort(java.util.Comparator.comparingInt(o -> num(o, "sortNum")));
        return l;
    }

    /** Today's date, noted as a day the member studied. */
    static void studied(JsonObject me) { mark(arr(st(me), "days"), java.time.LocalDate.now().toString()); }

    static void mark(JsonArray a, String v) { for (JsonElement e : a) if (e.getAsString().equals(v)) return; a.add(v); }

    private void home() {
        on("GET /app/common/country/listAll", q -> {
            List<JsonObject> l = all(arr("countries"), o -> true);
            l.sort(java.util.Comparator.comparingInt(o -> num(o, "sortNum")));
            return l;
        });
        on("GET /app/banner/*/*", q -> ofCountry("banners", q.i(0)).stream().filter(is("bannerType", q.i(1))).toList());
        on("GET /app/banner/*", q -> one(arr("banners"), is("bannerId", q.i(0)), "轮播图不存在"));
        on("GET /app/famous/teacher/index/*", q -> { List<JsonObject> l = ofCountry("famousTeachers", q.i(0)); return l.subList(0, Math.min(4, l.size())); });
        on("GET /app/famous/teacher/*", q -> one(arr("famousTeachers"), is("famousTeacherId", q.i(0)), "老师不存在"));
        // The level-practice permission (gate): false unless a test set it.
        on("GET /app/course/course/index/one/*", q -> vip);
        on("GET /app/topik/topik-test/listAll/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : ofCountry("topikTests", q.i(0))) {
                JsonObject c = copy(t, "questions");
                c.addProperty("totalQuestionNumber", t.getAsJsonArray("questions").size());
                l.add(c);
            }
            return l;
        });
    }

    // ---------------------------------------------------------------- alphabet and pronunciation

    /** Every letter line of a country (or of all when country is 0), each letter completed with its line's keys. */
    List<JsonObject> lines(int country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject top : all(arr("alphabet"), o -> country == 0 || num(o, "countryId") == country))
            for (JsonElement e : top.getAsJsonArray("alphabetLineItems")) {
                JsonObject line = e.getAsJsonObject();
                for (JsonElement a : line.getAsJsonArray("alphabetList")) {
                    JsonObject l = a.getAsJsonObject();
                    int id = num(l, "alphabetId");
                    l.addProperty("alphabetClassifyId", num(line, "alphabetClassifyId"));
                    l.addProperty("alphabetLine", num(line, "alphabetLine"));
                    l.addProperty("countryId", num(top, "countryId"));
                    l.addProperty("alphabetRadio", "@@/media/alphabet-" + id + ".mp3");
                    l.addProperty("alphabetVideo", "@@/media/alphabet-" + id + ".mp4");
                    l.addProperty("alphabetVideoCover", "@@/img/alphabet-" + id + "-cover.png");
                    l.addProperty("alphabetSkillCover", "@@/img/alphabet-" + id + "-skill.png");
                }
                line.addProperty("countryId", num(top, "countryId"));
                out.add(line);
            }
        return out;
    }

    List<JsonObject> letters(int country) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject line : lines(country)) for (JsonElement a : line.getAsJsonArray("alphabetList")) if (num(a.getAsJsonObject(), "isRelease") == 1) l.add(a.getAsJsonObject());
        return l;
    }

    JsonObject line(int classify, int line) {
        for (JsonObject l : lines(0)) if (num(l, "alphabetClassifyId") == classify && num(l, "alphabetLine") == line) return l;
        throw new Fail(500, "字母行不存在");
    }

    static int lineScore(JsonObject me, JsonObject line) {
        JsonElement e = st(me).has("lineScores") ? st(me).getAsJsonObject("lineScores").get(num(line, "alphabetClassifyId") + "-" + num(line, "alphabetLine")) : null;
        return e == null ? 0 : e.getAsInt();
    }

    int passedLines(JsonObject me, int country) { int n = 0; for (JsonObject l : lines(country)) if (lineScore(me, l) >= 60) n++; return n; }

    int learnedLetters(JsonObject me, int country) { int n = 0; for (JsonObject l : letters(country)) if (has(arr(st(me), "learned"), num(l, "alphabetId"))) n++; return n; }

    private void alphabet() {
        on("GET /app/alphabet/index/*", q -> {
            List<JsonObject> ls = letters(q.i(0));
            JsonArray learned = arr(st(q.me), "learned");
            JsonObject cur = ls.stream().filter(l -> !has(learned, num(l, "alphabetId"))).findFirst().orElse(ls.isEmpty() ? new JsonObject() : ls.get(ls.size() - 1));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"alphabetName", "alphabetId", "alphabetClassifyId", "alphabetLine"}) d.add(k, cur.has(k) ? cur.get(k) : JsonNull.INSTANCE);
            d.addProperty("classifyName", cur.has("alphabetId") ? str(line(num(cur, "alphabetClassifyId"), num(cur, "alphabetLine")), "classifyName") : null);
            d.addProperty("totalCount", ls.size());
            d.addProperty("learnCount", learnedLetters(q.me, q.i(0)));
            d.addProperty("testPassCount", passedLines(q.me, q.i(0)));
            return d;
        });
        on("GET /app/alphabet/learn/*", q -> {
            lines(q.i(0));
            JsonArray out = new JsonArray();
            for (JsonObject top : all(arr("alphabet"), is("countryId", q.i(0)))) {
                JsonObject t = copy(top);
                for (JsonElement e : t.getAsJsonArray("alphabetLineItems")) {
                    JsonObject line = e.getAsJsonObject();
                    line.remove("tests");
                    int learnt = 0;
                    for (JsonElement a : line.getAsJsonArray("alphabetList")) {
                        JsonObject l = a.getAsJsonObject();
                        l.addProperty("isLearn", has(arr(st(q.me), "learned"), num(l, "alphabetId")) ? 1 : 0);
                        learnt += num(l, "isLearn");
                    }
                    line.addProperty("alphabetCount", line.getAsJsonArray("alphabetList").size());
                    line.addProperty("alphabetLearnedCount", learnt);
                    line.addProperty("testScore", lineScore(q.me, line));
                }
                out.add(t);
            }
            return out;
        });
        on("GET /app/alphabet/exercise/*", q -> {
            JsonObject l = letter(q.i(0));
            List<String> opts = new ArrayList<>();
            for (JsonObject o : letters(num(l, "countryId"))) if (o != l) opts.add(str(o, "alphabetName"));
            java.util.Collections.shuffle(opts, random);
            opts = new ArrayList<>(opts.subList(0, Math.min(3, opts.size())));
            opts.add(random.nextInt(opts.size() + 1), str(l, "alphabetName"));
            JsonObject d = new JsonObject();
            d.addProperty("alphabetName", str(l, "alphabetName"));
            d.add("alphabetOptions", GSON.toJsonTree(opts));
            d.addProperty("alphabetRadio", str(l, "alphabetRadio"));
            return d;
        });
        on("POST /app/alphabet/learn/record", q -> {
            mark(arr(st(q.me), "learned"), num(letter(q.n("alphabetId")), "alphabetId"));
            studied(q.me);
            return null;
        });
        on("GET /app/alphabet/test/result/title/*/*", q -> {
            JsonObject line = line(q.i(0), q.i(1));
            int score = lineScore(q.me, line);
            JsonObject d = new JsonObject();
            d.addProperty("practiceTitle", score >= 90 ? "字母达人" : score >= 60 ? "顺利通关" : "继续加油");
            d.addProperty("alphabetClassifyName", str(line, "classifyName"));
            d.addProperty("alphabetLine", num(line, "alphabetLine"));
            return d;
        });
        on("POST /app/alphabet/test/result", q -> {
            JsonObject line = line(q.n("alphabetClassifyId"), q.n("alphabetLine"));
            int right = q.n("rightCount"), score = q.n("testScore");
            if (right < 0 || right > line.getAsJsonArray("tests").size() || score < 0 || score > 100) throw new Fail(500, "成绩不正确");
            JsonObject scores = st(q.me).has("lineScores") ? st(q.me).getAsJsonObject("lineScores") : new JsonObject();
            scores.addProperty(num(line, "alphabetClassifyId") + "-" + num(line, "alphabetLine"), score);
            st(q.me).add("lineScores", scores);
            studied(q.me);
            return null;
        });
        on("GET /app/alphabet/*/*", q -> {
            JsonObject line = line(q.i(0), q.i(1));
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement e : line.getAsJsonArray("tests")) {
                JsonObject t = copy(e.getAsJsonObject(), "options", "right");
                JsonArray opts = new JsonArray();
                int k = 0, type = num(t, "optionType");
                for (JsonElement o : e.getAsJsonObject().getAsJsonArray("options")) {
                    JsonObject op = new JsonObject();
                    op.addProperty("optionContent", o.getAsString());
                    String id = "test-" + q.p[0] + "-" + q.p[1] + "-" + n + "-" + k;
                    op.addProperty("optionUrl", type == 2 ? "@@/media/" + id + ".mp3" : type >= 3 ? "@@/img/" + id + ".png" : "");
                    op.addProperty("isRight", k++ == num(e.getAsJsonObject(), "right") ? 1 : 0);
                    opts.add(op);
                }
                t.add("options", opts);
                out.add(t);
                n++;
            }
            return out;
        });
        on("GET /app/alphabet/*", q -> letter(q.i(0)));
        on("GET /app/pronunciation/index/*", q -> {
            JsonArray rules = new JsonArray();
            int learnt = 0;
            for (JsonObject r : ofCountry("pronunciationRules", q.i(0))) {
                JsonObject c = copy(r, "tests");
                c.addProperty("isLearn", has(arr(st(q.me), "pronLearned"), num(r, "pronunciationRuleId")) ? 1 : 0);
                learnt += num(c, "isLearn");
                rules.add(c);
            }
            JsonObject d = new JsonObject();
            d.addProperty("exerciseCount", db.getAsJsonObject("learners").get("pronunciation").getAsInt()
                    + all(arr("members"), m -> arr(st(m), "pronLearned").size() > 0).size());
            d.addProperty("learnCount", learnt);
            d.add("ruleList", rules);
            return d;
        });
        on("GET /app/pronunciation/test/*", q -> one(arr("pronunciationRules"), is("pronunciationRuleId", q.i(0)), "规则不存在").get("tests"));
        on("POST /app/pronunciation/test/result", q -> {
            JsonObject r = one(arr("pronunciationRules"), is("pronunciationRuleId", q.n("ruleId")), "规则不存在");
            int right = q.n("rightCount"), score = q.n("testScore");
            if (right < 0 || right > r.getAsJsonArray("tests").size() || score < 0 || score > 100) throw new Fail(500, "成绩不正确");
            mark(arr(st(q.me), "pronLearned"), num(r, "pronunciationRuleId"));
            studied(q.me);
            return null;
        });
    }

    JsonObject letter(int id) {
        for (JsonObject l : letters(0)) if (num(l, "alphabetId") == id) return l;
        throw new Fail(500, "字母不存在");
    }

    // ---------------------------------------------------------------- study tab and Yonsei

    private void study() {
        on("GET /app/video/understand/classify/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : ofCountry("videoClassifies", q.i(0))) l.add(copy(c, "videos"));
            return l;
        });
        on("GET /app/video/understand/index/*", q -> {
            JsonArray v = one(arr("videoClassifies"), is("videoClassifyId", q.i(0)), "分类不存在").getAsJsonArray("videos");
            JsonArray out = new JsonArray();
            for (int k = 0; k < Math.min(4, v.size()); k++) out.add(v.get(k));
            return out;
        });
        on("GET /app/video/understand/list/*", q -> one(arr("videoClassifies"), is("videoClassifyId", q.i(0)), "分类不存在").get("videos"));
        on("GET /app/abroad/strategy/classify/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : ofCountry("strategyClassifies", q.i(0))) l.add(copy(c, "articles"));
            return l;
        });
        on("GET /app/abroad/strategy/list/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement a : one(arr("strategyClassifies"), is("abroadStrategyClassifyId", q.i(0)), "分类不存在").getAsJsonArray("articles"))
                l.add(copy(a.getAsJsonObject(), "abroadStrategySource"));
            return l;
        });
        on("GET /app/abroad/strategy/*", q -> {
            for (JsonElement c : arr("strategyClassifies")) for (JsonElement a : c.getAsJsonObject().getAsJsonArray("articles"))
                if (num(a.getAsJsonObject(), "abroadStrategyId") == q.i(0)) return a;
            throw new Fail(500, "攻略不存在");
        });
        on("GET /app/study/study/listAll/*", q -> {
            JsonArray learnt = arr(st(q.me), "sectionsLearned");
            int last = learnt.size() == 0 ? -1 : learnt.get(learnt.size() - 1).getAsInt();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : ofCountry("studies", q.i(0))) {
                JsonObject c = copy(s, "courses");
                c.addProperty("studyPicUrl", "@@/img/study-" + num(s, "studyId") + ".png");
                c.addProperty("studyCourseCount", s.getAsJsonArray("courses").size());
                c.addProperty("recentLearnFlag", sections(s).stream().anyMatch(x -> num(x, "studyCourseSectionId") == last));
                l.add(c);
            }
            return l;
        });
        on("GET /app/study/study-course/listAll/*", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : one(arr("studies"), is("studyId", q.i(0)), "教材不存在").getAsJsonArray("courses")) {
                JsonObject c = copy(e.getAsJsonObject(), "sections");
                JsonArray list = new JsonArray();
                int learnt = 0;
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonObject sec = copy(x.getAsJsonObject(), "dialogues", "knowledgePoints");
                    sec.addProperty("isLearn", has(arr(st(q.me), "sectionsLearned"), num(sec, "studyCourseSectionId")));
                    if (sec.get("isLearn").getAsBoolean()) learnt++;
                    list.add(sec);
                }
                // A fraction (0..1): the progress widget takes it as it comes, as it takes TOPIK's correctRate / 100.
                c.addProperty("learnRatio", list.size() == 0 ? 0f : (float) learnt / list.size());
                c.add("studyCourseSectionList", list);
                out.add(c);
            }
            return out;
        });
        on("GET /app/study/study-course-section/*", q -> {
            JsonObject s = section(q.i(0)), d = copy(s, "dialogues");
            d.addProperty("backgroundPicUrl", "@@/img/section-" + q.i(0) + ".png");
            d.addProperty("backgroundMusicUrl", "@@/media/section-" + q.i(0) + ".mp3");
            JsonArray list = new JsonArray();
            int k = 0;
            for (JsonElement e : s.getAsJsonArray("dialogues")) {
                JsonObject line = copy(e.getAsJsonObject(), "dialoguePersonnelId");
                line.addProperty("voiceUrl", "@@/media/section-" + q.i(0) + "-" + k++ + ".mp3");
                line.add("dialoguePersonnel", one(arr("dialoguePersonnel"), is("dialoguePersonnelId", num(e.getAsJsonObject(), "dialoguePersonnelId")), "人物不存在"));
                list.add(line);
            }
            d.add("studyCourseSectionDialogueList", list);
            return d;
        });
        on("POST /app/study/study-course-section-learn-record", q -> {
            int id = num(section(q.n("studyCourseSectionId")), "studyCourseSectionId");
            JsonArray l = arr(st(q.me), "sectionsLearned");
            for (int k = 0; k < l.size(); k++) if (l.get(k).getAsInt() == id) l.remove(k--);
            l.add(id);
            studied(q.me);
            return null;
        });
    }

    static List<JsonObject> sections(JsonObject study) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement c : study.getAsJsonArray("courses")) for (JsonElement s : c.getAsJsonObject().getAsJsonArray("sections")) l.add(s.getAsJsonObject());
        return l;
    }

    JsonObject section(int id) {
        for (JsonElement s : arr("studies")) for (JsonObject x : sections(s.getAsJsonObject())) if (num(x, "studyCourseSectionId") == id) return x;
        throw new Fail(500, "课程不存在");
    }

    // ---------------------------------------------------------------- TOPIK

    static String now() { return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '); }

    /** A TOPIK question as the app reads it, with the member's collect status. */
    JsonObject topikQ(JsonObject me, int id) {
        for (JsonElement t : arr("topikTests")) for (JsonElement e : t.getAsJsonObject().getAsJsonArray("questions")) {
            JsonObject q = copy(e.getAsJsonObject());
            if (num(q, "topikTestQuestionId") != id) continue;
            q.addProperty("topikTestId", num(t.getAsJsonObject(), "topikTestId"));
            q.addProperty("countryId", num(t.getAsJsonObject(), "countryId"));
            q.addProperty("topikTestQuestionTypeName", str(one(arr("topikQuestionTypes"), is("topikTestQuestionTypeId", num(q, "topikTestQuestionTypeId")), "题型不存在"), "topikTestQuestionTypeName"));
            q.addProperty("collectStatus", has(arr(st(me), "topikCollects"), id));
            return q;
        }
        throw new Fail(500, "题目不存在");
    }

    List<JsonObject> topikQs(JsonObject me, JsonObject test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : test.getAsJsonArray("questions")) l.add(topikQ(me, num(e.getAsJsonObject(), "topikTestQuestionId")));
        return l;
    }

    JsonObject topikTest(int id) { return one(arr("topikTests"), is("topikTestId", id), "试卷不存在"); }

    JsonObject topikRecord(JsonObject me, int id) { return one(arr(st(me), "topikRecords"), is("topikTestExamRecordId", id), "考试记录不存在"); }

    /** The record's answers, each question with myAnswer and isCorrect. */
    List<JsonObject> marked(JsonObject me, JsonObject rec) {
        List<JsonObject> l = topikQs(me, topikTest(num(rec, "topikTestId")));
        for (JsonObject q : l) {
            String my = str(rec.getAsJsonObject("answers"), String.valueOf(num(q, "topikTestQuestionId")));
            q.addProperty("myAnswer", my == null ? "" : my);
            q.addProperty("isCorrect", str(q, "correctAnswer").equals(my));
        }
        return l;
    }

    int topikScore(JsonObject me, JsonObject rec) {
        int s = 0;
        for (JsonObject q : marked(me, rec)) if (q.get("isCorrect").getAsBoolean()) s += num(q, "score");
        return s;
    }

    /** The questions whose latest answer by the member (in the country's tests) was wrong, with that answer. */
    List<JsonObject> wrongTopik(JsonObject me, int country) {
        Map<Integer, JsonObject> last = new java.util.LinkedHashMap<>();
        for (JsonElement r : arr(st(me), "topikRecords"))
            for (JsonObject q : marked(me, r.getAsJsonObject())) if (country == 0 || num(q, "countryId") == country) last.put(num(q, "topikTestQuestionId"), q);
        return last.values().stream().filter(q -> !q.get("isCorrect").getAsBoolean()).toList();
    }

    List<JsonObject> collectedTopik(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(st(me), "topikCollects")) l.add(topikQ(me, e.getAsInt()));
        return l;
    }

    /** Counts by question type. */
    JsonArray byType(List<JsonObject> qs, String idKey, String nameKey, JsonArray types) {
        JsonArray out = new JsonArray();
        for (JsonElement t : types) {
            int id = num(t.getAsJsonObject(), idKey), n = (int) qs.stream().filter(is(idKey, id)).count();
            if (n == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty(idKey, id);
            o.addProperty(nameKey, str(t.getAsJsonObject(), nameKey));
            o.addProperty("questionCount", n);
            out.add(o);
        }
        return out;
    }

    private void topik() {
        on("GET /app/topik/topik-test-question/listAll/*", q -> topikQs(q.me, topikTest(q.i(0))));
        on("POST /app/topik/topik-test-exam-record", q -> {
            JsonObject test = topikTest(q.n("topikTestId")), answers = new JsonObject(), rec = new JsonObject();
            for (JsonElement e : q.body.has("myAnswerList") ? q.body.getAsJsonArray("myAnswerList") : new JsonArray()) {
                JsonObject a = e.getAsJsonObject();
                int qid = num(a, "topikTestQuestionId");
                if (test.getAsJsonArray("questions").asList().stream().noneMatch(x -> num(x.getAsJsonObject(), "topikTestQuestionId") == qid)) throw new Fail(500, "题目不属于该试卷");
                if (str(a, "myAnswer") != null) answers.addProperty(String.valueOf(qid), str(a, "myAnswer"));
            }
            int id = nextId++;
            rec.addProperty("topikTestExamRecordId", id);
            rec.addProperty("topikTestId", num(test, "topikTestId"));
            rec.addProperty("submitTime", now());
            rec.addProperty("examDuration", q.body.has("examDuration") ? q.n("examDuration") : 0);
            rec.add("answers", answers);
            arr(st(q.me), "topikRecords").add(rec);
            studied(q.me);
            return id;
        });
        on("GET /app/topik/topik-test-exam-record/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(st(q.me), "topikRecords")) {
                JsonObject test = topikTest(num(e.getAsJsonObject(), "topikTestId")), r = copy(e.getAsJsonObject(), "answers");
                if (q.query.containsKey("countryId") && num(test, "countryId") != Integer.parseInt(q.query.get("countryId"))) continue;
                r.addProperty("topikTestName", str(test, "topikTestName"));
                r.addProperty("topikTestPicUrl", str(test, "topikTestPicUrl"));
                r.addProperty("totalQuestionNumber", test.getAsJsonArray("questions").size());
                l.add(0, r);
            }
            return l;
        });
        on("GET /app/topik/topik-test-exam-record/incorrect-analysis/*", q ->
                marked(q.me, topikRecord(q.me, q.i(0))).stream().filter(x -> !x.get("isCorrect").getAsBoolean()).toList());
        on("GET /app/topik/topik-test-exam-record/getIncorrectQuestionStat/*", q ->
                byType(wrongTopik(q.me, q.i(0)), "topikTestQuestionTypeId", "topikTestQuestionTypeName", arr("topikQuestionTypes")));
        on("GET /app/topik/topik-test-exam-record/getIncorrectQuestionList/*", q -> wrongTopik(q.me, 0).stream().filter(is("topikTestQuestionTypeId", q.i(0))).toList());
        on("GET /app/topik/topik-test-exam-record/*", q -> {
            JsonObject rec = topikRecord(q.me, q.i(0)), test = topikTest(num(rec, "topikTestId")), d = copy(rec, "answers");
            List<JsonObject> list = marked(q.me, rec);
            int right = (int) list.stream().filter(x -> x.get("isCorrect").getAsBoolean()).count(), total = 0, max = 0, sum = 0;
            for (JsonObject x : list) total += num(x, "score");
            List<JsonObject> mine = all(arr(st(q.me), "topikRecords"), is("topikTestId", num(test, "topikTestId")));
            for (JsonObject r : mine) { int sc = topikScore(q.me, r); max = Math.max(max, sc); sum += sc; }
            d.addProperty("topikTestName", str(test, "topikTestName"));
            d.addProperty("topikTestPicUrl", str(test, "topikTestPicUrl"));
            d.addProperty("totalQuestionNumber", list.size());
            d.addProperty("correctQuestionNumber", right);
            d.addProperty("correctRate", list.isEmpty() ? 0 : Math.round(right * 100f / list.size()));
            d.addProperty("totalScore", total);
            d.addProperty("myScore", topikScore(q.me, rec));
            d.addProperty("myMaxScore", max);
            d.addProperty("myAvgScore", sum / mine.size());
            d.addProperty("memberId", num(q.me, "memberId"));
            d.addProperty("countryId", num(test, "countryId"));
            d.add("myAnswerList", GSON.toJsonTree(list));
            return d;
        });
        on("POST /app/topik/topik-test-collect/collect/*", q -> {
            mark(arr(st(q.me), "topikCollects"), num(topikQ(q.me, q.i(0)), "topikTestQuestionId"));
            return null;
        });
        on("POST /app/topik/topik-test-collect/cancel-collect/*", q -> {
            JsonArray l = arr(st(q.me), "topikCollects");
            for (int k = 0; k < l.size(); k++) if (l.get(k).getAsInt() == q.i(0)) { l.remove(k); return null; }
            throw new Fail(500, "未收藏该题目");
        });
        on("GET /app/topik/topik-test-collect/getCollectQuestionStat/*", q -> byType(collectedTopik(q.me).stream().filter(is("countryId", q.i(0))).toList(),
                "topikTestQuestionTypeId", "topikTestQuestionTypeName", arr("topikQuestionTypes")));
        on("GET /app/topik/topik-test-collect/getCollectQuestionList/*", q -> collectedTopik(q.me).stream().filter(is("topikTestQuestionTypeId", q.i(0))).toList());
    }

    // ---------------------------------------------------------------- level practice (special train), behind the VIP gate

    void vip(String spec, H h) {
        on(spec, q -> {
            if (!vip) throw new Fail(403, "VIP 加练区暂未开通");
            return h.run(q);
        });
    }

    JsonObject trainTest(int id) { return one(arr("trainTests"), is("specialTrainTestId", id), "试卷不存在"); }

    /** A level-practice question with its stem's fields, as AnalysisEntity reads it. */
    JsonObject trainQ(JsonObject me, int questionId) {
        for (JsonElement t : arr("trainTests")) for (JsonElement s : t.getAsJsonObject().getAsJsonArray("stems"))
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("questionList")) {
                if (num(e.getAsJsonObject(), "specialTrainTestQuestionId") != questionId) continue;
                JsonObject stem = s.getAsJsonObject(), o = copy(e.getAsJsonObject());
                for (String k : new String[]{"stemTitle", "stemType", "contentType", "stemContent", "stemUrl"}) o.add(k, stem.get(k));
                o.addProperty("questionId", questionId);
                o.addProperty("testId", num(t.getAsJsonObject(), "specialTrainTestId"));
                o.addProperty("stemId", num(stem, "specialTrainTestStemId"));
                o.addProperty("countryId", num(t.getAsJsonObject(), "countryId"));
                List<JsonObject> c = all(arr(st(me), "trainCollections"), is("questionId", questionId));
                o.addProperty("isCollection", c.isEmpty() ? 0 : 1);
                o.addProperty("specialTrainTestQuestionCollectionId", c.isEmpty() ? 0 : num(c.get(0), "specialTrainTestQuestionCollectionId"));
                return o;
            }
        throw new Fail(500, "题目不存在");
    }

    List<JsonObject> trainQs(JsonObject test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement s : test.getAsJsonArray("stems")) for (JsonElement e : s.getAsJsonObject().getAsJsonArray("questionList")) l.add(e.getAsJsonObject());
        return l;
    }

    /** The answered questions of a result, as the report and the wrong-answer analysis read them. */
    List<JsonObject> answered(JsonObject me, JsonObject res) {
        List<JsonObject> l = new ArrayList<>();
        int k = 0;
        for (JsonObject x : trainQs(trainTest(num(res, "specialTrainTestId")))) {
            JsonObject o = trainQ(me, num(x, "specialTrainTestQuestionId"));
            String a = str(res.getAsJsonObject("answers"), String.valueOf(num(x, "specialTrainTestQuestionId")));
            o.addProperty("answerOption", a == null ? "" : a);
            o.addProperty("isRight", a == null || a.isEmpty() ? 2 : a.equals(str(o, "rightOption")) ? 1 : 0);
            o.addProperty("testResultId", num(res, "specialTrainTestResultId"));
            o.addProperty("specialTrainTestQuestionResultId", num(res, "specialTrainTestResultId") * 100 + k++);
            o.addProperty("createTime", str(res, "finishTime"));
            l.add(o);
        }
        return l;
    }

    JsonObject trainResult(JsonObject me, int id) { return one(arr(st(me), "trainResults"), is("specialTrainTestResultId", id), "练习记录不存在"); }

    /** Questions whose latest answer by the member (in the country's tests) was not right. */
    List<JsonObject> wrongTrain(JsonObject me, int country) {
        Map<Integer, JsonObject> last = new java.util.LinkedHashMap<>();
        for (JsonElement r : arr(st(me), "trainResults"))
            for (JsonObject q : answered(me, r.getAsJsonObject())) if (country == 0 || num(q, "countryId") == country) last.put(num(q, "questionId"), q);
        return last.values().stream().filter(q -> num(q, "isRight") != 1).toList();
    }

    List<JsonObject> collectedTrain(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(st(me), "trainCollections")) l.add(trainQ(me, num(e.getAsJsonObject(), "questionId")));
        return l;
    }

    private void train() {
        vip("GET /app/special/train/test/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : ofCountry("trainTests", q.i(0))) {
                JsonObject c = copy(t, "stems");
                c.addProperty("questionNum", trainQs(t).size());
                c.addProperty("stemType", num(t.getAsJsonArray("stems").get(0).getAsJsonObject(), "stemType"));
                l.add(c);
            }
            return l;
        });
        vip("GET /app/special/train/stem/*", q -> {
            JsonObject test = trainTest(q.i(0));
            JsonArray out = new JsonArray();
            for (JsonElement s : test.getAsJsonArray("stems")) {
                JsonObject stem = copy(s.getAsJsonObject(), "questionList");
                stem.addProperty("specialTrainTestId", q.i(0));
                JsonArray qs = new JsonArray();
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("questionList")) {
                    JsonObject full = trainQ(q.me, num(e.getAsJsonObject(), "specialTrainTestQuestionId")), o = copy(e.getAsJsonObject());
                    for (String k : new String[]{"testId", "stemId", "isCollection", "specialTrainTestQuestionCollectionId"}) o.add(k, full.get(k));
                    qs.add(o);
                }
                stem.add("questionList", qs);
                out.add(stem);
            }
            return out;
        });
        vip("POST /app/special/train/result", q -> {
            JsonObject test = trainTest(q.n("specialTrainTestId")), answers = new JsonObject(), res = new JsonObject();
            List<JsonObject> qs = trainQs(test);
            for (JsonElement e : q.body.has("questionList") ? q.body.getAsJsonArray("questionList") : new JsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (qs.stream().noneMatch(is("specialTrainTestQuestionId", num(a, "questionId")))) throw new Fail(500, "题目不属于该试卷");
                if (str(a, "answerOption") != null) answers.addProperty(String.valueOf(num(a, "questionId")), str(a, "answerOption"));
            }
            int id = nextId++;
            res.addProperty("specialTrainTestResultId", id);
            res.addProperty("specialTrainTestId", num(test, "specialTrainTestId"));
            res.addProperty("finishTime", now());
            res.add("answers", answers);
            arr(st(q.me), "trainResults").add(res);
            studied(q.me);
            return id;
        });
        vip("GET /app/special/train/report/*", q -> {
            JsonObject res = trainResult(q.me, q.i(0)), test = trainTest(num(res, "specialTrainTestId")), d = copy(res, "answers");
            List<JsonObject> l = answered(q.me, res);
            int right = (int) l.stream().filter(is("isRight", 1)).count();
            d.addProperty("testName", str(test, "testName"));
            d.addProperty("totalCount", l.size());
            d.addProperty("rightCount", right);
            d.addProperty("testScore", right * 100 / l.size());
            d.add("questionList", GSON.toJsonTree(l));
            return d;
        });
        vip("GET /app/special/train/result/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : arr(st(q.me), "trainResults")) {
                JsonObject test = trainTest(num(e.getAsJsonObject(), "specialTrainTestId")), r = copy(e.getAsJsonObject(), "answers");
                if (num(test, "countryId") != q.i(0)) continue;
                r.addProperty("testName", str(test, "testName"));
                r.addProperty("cover", str(test, "cover"));
                r.addProperty("questionNum", trainQs(test).size());
                l.add(0, r);
            }
            return l;
        });
        vip("GET /app/special/train/wrong/analysis/*", q -> answered(q.me, trainResult(q.me, q.i(0))).stream().filter(x -> num(x, "isRight") != 1).toList());
        vip("GET /app/special/train/wrong/classify/*", q -> byType(wrongTrain(q.me, q.i(0)), "stemType", "stemTypeName", arr("trainStemTypes")));
        vip("GET /app/special/train/wrong/type/*", q -> wrongTrain(q.me, 0).stream().filter(is("stemType", q.i(0))).toList());
        vip("GET /app/special/train/collection/classify/*", q -> byType(collectedTrain(q.me).stream().filter(is("countryId", q.i(0))).toList(), "stemType", "stemTypeName", arr("trainStemTypes")));
        vip("GET /app/special/train/collection/type/*", q -> collectedTrain(q.me).stream().filter(is("stemType", q.i(0))).toList());
        vip("POST /app/special/train/collection", q -> {
            JsonObject x = trainQ(q.me, q.n("questionId"));
            if (num(x, "isCollection") == 1) return num(x, "specialTrainTestQuestionCollectionId");
            JsonObject c = new JsonObject();
            int id = nextId++;
            c.addProperty("specialTrainTestQuestionCollectionId", id);
            for (String k : new String[]{"testId", "stemId", "questionId"}) c.addProperty(k, num(x, k));
            arr(st(q.me), "trainCollections").add(c);
            return id;
        });
        vip("DELETE /app/special/train/collection/*", q -> {
            JsonArray l = arr(st(q.me), "trainCollections");
            for (int k = 0; k < l.size(); k++) if (num(l.get(k).getAsJsonObject(), "specialTrainTestQuestionCollectionId") == q.i(0)) { l.remove(k); return null; }
            throw new Fail(500, "收藏不存在");
        });
    }

    // ---------------------------------------------------------------- class tab: courses and 1-on-1 booking

    JsonObject course(JsonObject c) {
        JsonObject o = copy(c, "videos");
        o.addProperty("memberBuyStatus", bought.contains(num(c, "courseId")));
        return o;
    }

    /** The country's courses matching the optional classification (own or parent) and keywords. */
    List<JsonObject> courses(Req q, boolean mine) {
        String cls = q.query.getOrDefault("courseClassificationId", ""), kw = q.query.getOrDefault("keywords", "").trim();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : ofCountry("courses", q.i(0))) {
            if (mine && !bought.contains(num(c, "courseId"))) continue;
            if (!cls.isEmpty() && !java.util.Arrays.asList(str(c, "courseClassificationIds").split(",")).contains(cls)) continue;
            if (!kw.isEmpty() && !(str(c, "courseName") + str(c, "courseDesc") + str(c, "courseLabels") + str(c, "courseSchool")).contains(kw)) continue;
            l.add(course(c));
        }
        return l;
    }

    JsonObject teacher(int id) { return one(arr("teachers"), is("teacherId", id), "老师不存在"); }

    JsonObject teacherOut(JsonObject t) {
        JsonObject o = copy(t, "slots", "descriptions", "tags");
        JsonArray tags = new JsonArray();
        int k = 0;
        for (JsonElement e : t.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("teacherTagId", num(t, "teacherId") * 10 + k);
            tag.addProperty("teacherId", num(t, "teacherId"));
            tag.addProperty("tagName", e.getAsString());
            tag.addProperty("sortNum", k++);
            tags.add(tag);
        }
        o.add("tags", tags);
        return o;
    }

    /** Each slot of a teacher on a date, with its bookings; a slot is bookable (isOrder 1) when not full and not begun. */
    JsonArray slots(JsonObject t, java.time.LocalDate day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("slots")) {
            JsonObject s = copy(e.getAsJsonObject());
            int n = all(arr("orders"), o -> num(o, "classTimeId") == num(s, "classTimeId") && day.toString().equals(str(o, "orderDate"))).size();
            boolean begun = java.time.LocalDateTime.of(day, java.time.LocalTime.parse(str(s, "startTime"))).isBefore(java.time.LocalDateTime.now());
            s.addProperty("orderNum", n);
            s.addProperty("isOrder", n < num(s, "limitNum") && !begun ? 1 : 0);
            out.add(s);
        }
        return out;
    }

    /** The teacher's bookable days from today on, each with its totals. */
    JsonArray days(JsonObject t) {
        JsonArray out = new JsonArray();
        for (int k = 0; k < db.get("bookingDays").getAsInt(); k++) {
            java.time.LocalDate day = java.time.LocalDate.now().plusDays(k);
            JsonObject d = new JsonObject();
            int limit = 0, orders = 0, open = 0;
            for (JsonElement e : slots(t, day)) { limit += num(e.getAsJsonObject(), "limitNum"); orders += num(e.getAsJsonObject(), "orderNum"); open += num(e.getAsJsonObject(), "isOrder"); }
            d.addProperty("date", day.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")));
            d.addProperty("dateInfo", k == 0 ? "今天" : "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
            d.addProperty("formatDate", day.toString());
            d.addProperty("isOrder", open > 0 ? 1 : 0);
            d.addProperty("limitNum", limit);
            d.addProperty("orderNum", orders);
            out.add(d);
        }
        return out;
    }

    static java.time.LocalDate day(String s) {
        try {
            return java.time.LocalDate.parse(String.valueOf(s).trim());
        } catch (java.time.format.DateTimeParseException e) {
            throw new Fail(500, "日期格式不正确");
        }
    }

    private void classes() {
        on("GET /app/course/course-classification/listAll", q -> arr("courseClassifications"));
        on("GET /app/course/course/listAll/*", q -> courses(q, false));
        on("GET /app/course/course/myListAll/*", q -> courses(q, true));
        on("GET /app/course/course-video/listAll/*", q -> {
            JsonObject c = one(arr("courses"), is("courseId", q.i(0)), "课程不存在");
            if (!c.get("isRelease").getAsBoolean()) throw new Fail(500, "课程尚未上线");
            if (!bought.contains(q.i(0))) throw new Fail(500, "请先购买该课程");
            JsonArray out = new JsonArray();
            int k = 0;
            for (JsonElement e : c.getAsJsonArray("videos")) {
                JsonObject v = copy(e.getAsJsonObject());
                v.addProperty("courseId", q.i(0));
                v.addProperty("countryId", num(c, "countryId"));
                v.addProperty("courseVideoUrl", "@@/media/course-video-" + num(v, "courseVideoId") + ".mp4");
                v.addProperty("sortNum", k++);
                out.add(v);
            }
            return out;
        });
        on("GET /app/1v1/teacher/*/*", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : ofCountry("teachers", q.i(1))) if (num(t, "teacherLevel") == q.i(0)) l.add(teacherOut(t));
            return l;
        });
        on("GET /app/1v1/teacher/*", q -> {
            JsonObject t = teacher(q.i(0)), o = teacherOut(t);
            JsonArray desc = new JsonArray();
            int k = 0;
            for (JsonElement e : t.getAsJsonArray("descriptions")) {
                JsonObject d = new JsonObject();
                d.addProperty("teacherDescId", q.i(0) * 10 + k);
                d.addProperty("teacherId", q.i(0));
                d.addProperty("description", e.getAsString());
                d.addProperty("sortNum", k++);
                desc.add(d);
            }
            o.add("descriptions", desc);
            o.add("dateOrderStates", days(t));
            return o;
        });
        on("GET /app/1v1/class/order/state/*", q -> days(teacher(q.i(0))));
        on("GET /app/1v1/time/*/*", q -> slots(teacher(q.i(0)), day(q.p[1])));
        on("POST /app/1v1/class/order", q -> {
            JsonObject t = teacher(q.n("teacherId"));
            java.time.LocalDate d = day(q.s("orderDate"));
            if (d.isBefore(java.time.LocalDate.now()) || !d.isBefore(java.time.LocalDate.now().plusDays(db.get("bookingDays").getAsInt()))) throw new Fail(500, "该日期不可预约");
            JsonObject slot = all(slots(t, d), is("classTimeId", q.n("classTimeId"))).stream().findFirst().orElseThrow(() -> new Fail(500, "该时段不存在"));
            if (!all(arr("orders"), o -> num(o, "memberId") == num(q.me, "memberId") && num(o, "classTimeId") == num(slot, "classTimeId") && d.toString().equals(str(o, "orderDate"))).isEmpty())
                throw new Fail(500, "您已预约该时段");
            if (num(slot, "isOrder") != 1) throw new Fail(500, num(slot, "orderNum") >= num(slot, "limitNum") ? "该时段已约满" : "该时段已过，不可预约");
            JsonObject o = new JsonObject();
            o.addProperty("orderId", nextId++);
            o.addProperty("memberId", num(q.me, "memberId"));
            o.addProperty("teacherId", num(t, "teacherId"));
            o.addProperty("classTimeId", num(slot, "classTimeId"));
            o.addProperty("orderDate", d.toString());
            arr("orders").add(o);
            return null;
        });
    }

    // ---------------------------------------------------------------- Me: summary, messages, profile

    private void mine() {
        on("GET /app/mine/index/*", q -> {
            JsonObject c = one(arr("countries"), is("countryId", q.i(0)), "国家不存在"), d = new JsonObject();
            d.addProperty("memberId", num(q.me, "memberId"));
            d.addProperty("countryId", q.i(0));
            d.addProperty("countryName", str(c, "countryName"));
            d.addProperty("remindMessage", all(arr(st(q.me), "messages"), is("isRead", 0)).isEmpty() ? 0 : 1);
            d.addProperty("nickName", str(q.me, "nickName"));
            d.addProperty("avatar", str(q.me, "avatar") == null ? "" : str(q.me, "avatar"));
            d.addProperty("introduction", str(q.me, "introduction"));
            d.addProperty("learnCount", learnedLetters(q.me, q.i(0)));
            d.addProperty("testPassCount", passedLines(q.me, q.i(0)));
            d.addProperty("learnDays", arr(st(q.me), "days").size());
            return d;
        });
        on("GET /app/mine/message", q -> {
            int page = Math.max(1, Integer.parseInt(q.query.getOrDefault("pageNum", "1"))), size = Math.max(1, Integer.parseInt(q.query.getOrDefault("pageSize", "10")));
            List<JsonObject> l = new ArrayList<>(all(arr(st(q.me), "messages"), o -> true));
            l.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            JsonObject d = new JsonObject();
            d.addProperty("total", l.size());
            d.add("rows", GSON.toJsonTree(l.subList(Math.min(l.size(), (page - 1) * size), Math.min(l.size(), page * size))));
            return d;
        });
        on("GET /app/mine/message/*", q -> {
            JsonObject m = one(arr(st(q.me), "messages"), is("messageId", q.i(0)), "消息不存在");
            m.addProperty("isRead", 1);
            return m;
        });
        on("PUT /app/mine/member", q -> {
            int n = 0;
            for (String k : new String[]{"avatar", "birthday", "nickName", "introduction", "sex"}) {
                if (!q.body.has(k)) continue;
                String v = q.s(k);
                n++;
                if (k.equals("sex")) {
                    if (v == null || !v.matches("[012]")) throw new Fail(500, "性别不正确");
                    q.me.add(k, v.equals("2") ? JsonNull.INSTANCE : q.body.get(k));
                    continue;
                }
                if (k.equals("birthday") && day(v).isAfter(java.time.LocalDate.now())) throw new Fail(500, "生日不能晚于今天");
                if ((k.equals("nickName") || k.equals("avatar")) && (v == null || v.isBlank())) throw new Fail(500, "内容不能为空");
                if (v != null && v.length() > (k.equals("nickName") ? 20 : 500)) throw new Fail(500, "内容过长");
                q.me.addProperty(k, v == null ? null : v.replace(baseUrl(), "@@/"));
            }
            if (n == 0) throw new Fail(500, "没有要修改的内容");
            return null;
        });
        on("POST /app/mine/member/avatar", q -> {
            String body = new String(q.raw, StandardCharsets.ISO_8859_1), b = "--" + q.type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            int part = body.indexOf("name=\"file\""), start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
            int end = start < 0 ? -1 : body.indexOf("\r\n" + b, start + 4);
            if (!q.type.startsWith("multipart/") || end < 0 || end == start + 4) throw new Fail(500, "请选择要上传的图片");
            String head = body.substring(part, start), name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String ext = name.contains(".") && !name.equals(head) ? name.substring(name.lastIndexOf('.')).replaceAll("[^.\\w]", "") : ".png";
            String path = "/files/avatar-" + num(q.me, "memberId") + "-" + nextId++ + ext;
            files.put(path, body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
            return "@@" + path;
        });
        on("GET /app/mine/member/logoff", q -> {
            int id = num(q.me, "memberId");
            arr("members").remove(q.me);
            tokens.values().removeIf(v -> v == id);
            return null;
        });
    }

    /** The member with this phone; a first login by code registers one. */
    JsonObject memberByPhone(String phone) {
        JsonObject m = member(o -> phone.equals(str(o, "telephone")));
        if (m != null) return m;
        m = new JsonObject();
        m.addProperty("memberId", nextId++);
        m.addProperty("telephone", phone);
        m.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
        m.addProperty("avatar", "");
        m.add("sex", JsonNull.INSTANCE);
        m.add("birthday", JsonNull.INSTANCE);
        m.add("introduction", JsonNull.INSTANCE);
        m.addProperty("createTime", "2026-01-01 00:00:00");
        arr("members").add(m);
        return m;
    }
}
