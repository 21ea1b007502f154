/*
 * Stand-in for the app's own server (https://api.example/appManage/..., the paths of ServiceApi and
 * MyServiceApi, and the feedback path) and for the outside services the app calls: WeChat sign-in
 * (/sns/oauth2/access_token, /sns/userinfo), WeChat's unified order (/pay/unifiedorder) and the
 * public-IP lookup (/cityjson). Not the real services: every answer is computed from the JSON files
 * of the data dir (made-up entries) and from what the app sent. Billing is a stand-in too: orders
 * stay unpaid; only a test's own call, setOrderPaid, marks one paid (never reachable over HTTP).
 * Protocol: the "type 2" encoding of com.ralvidex.endelib.jni.EnDeCodeV2 (UTF-8 bytes bit-inverted,
 * then Base64), answers {"code":0,"msg":"成功","data":URL-encoded encoded JSON}, failures code 1.
 * Run alone: java -cp ... stubserver.StubServer PORT [DATA_DIR]  (default data dir stubs/data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private final Gson gson = new Gson();
    private final HttpServer http;
    private final File dataDir;
    private final String base;
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> collects = new HashMap<>(), courseHistory = new HashMap<>(), examRecords = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private int seq = 10000;

    /** Starts on 127.0.0.1:port (0 = a free port), serving the JSON files of dataDir. */
    public static StubServer start(int port, File dataDir) {
        try {
            return new StubServer(port, dataDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data dir: " + dataDir);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), UTF_8).replace("${base}", base);
            data.put(f.getName().replace(".json", ""), JsonParser.parseString(text).getAsJsonObject());
        }
        http.createContext("/", this);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("StubServer on " + s.base + " (data " + s.dataDir + ")");
    }

    // ---- test-only calls (never reachable over HTTP) ----

    /** Billing stand-in: marks an order paid and makes its user a VIP. False if there is no such order. */
    public synchronized boolean setOrderPaid(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null) return false;
        o.addProperty("paid", true);
        JsonObject u = users.get(num(str(o, "userId"), 0));
        if (u != null) {
            int days = o.get("days").getAsInt();
            u.addProperty("vipState", 1);
            if (days == 0) u.addProperty("perpetualState", 1);
            else u.addProperty("vipEndTime", LocalDate.now().plusDays(days).toString());
        }
        return true;
    }

    /** Replaces a value of the served config, e.g. setConfig("adInfo.adSwitch", true). */
    public synchronized void setConfig(String path, Object value) {
        String[] keys = path.split("\\.");
        JsonObject o = data.get("config");
        for (int i = 0; i < keys.length - 1; i++) o = o.getAsJsonObject(keys[i]);
        o.add(keys[keys.length - 1], gson.toJsonTree(value));
    }

    /** The feedback forms received so far (their form fields). */
    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The ids of the orders a user placed for a price plan. */
    public synchronized List<String> orders(int userId, int vipPriceId) {
        return orders.entrySet().stream().filter(e -> str(e.getValue(), "userId").equals(userId + "")
                && e.getValue().get("vipPriceId").getAsInt() == vipPriceId).map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    public synchronized boolean hasUser(int userId) {
        return users.containsKey(userId);
    }

    // ---- HTTP ----

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            if (path.equals("/appManage/api/users/feedback")) {
                feedbacks.add(form(body));
                send(ex, 200, "application/json;charset=utf-8", "{\"code\":0,\"msg\":\"反馈成功\"}");
            } else if (path.startsWith("/appManage/img/")) {
                send(ex, 200, "image/png", Files.readAllBytes(new File(dataDir, "img.png").toPath()));
            } else if (path.matches("/appManage/[\\w-]+\\.html") && new File(dataDir, path.substring(11)).isFile()) {
                send(ex, 200, "text/html;charset=utf-8", Files.readAllBytes(new File(dataDir, path.substring(11)).toPath()));
            } else if (path.startsWith("/appManage/")) {
                api(ex, path.substring(11), query, body);
            } else if (path.equals("/sns/oauth2/access_token")) {
                JsonObject r = new JsonObject();
                String code = query.getOrDefault("code", "");
                if (code.isEmpty()) {
                    r.addProperty("errcode", 40029);
                    r.addProperty("errmsg", "invalid code");
                } else {
                    // WeChat accepts a code only once. Here the same code may be sent again, and
                    // each time it gives a new token for the same openid, "openid-" plus the code.
                    String token = "token-" + (++seq);
                    // Tokens are kept until the server stops, although the answer says they expire
                    // after 7200 seconds, as WeChat's do.
                    tokens.put(token, "openid-" + code);
                    r.addProperty("access_token", token);
                    r.addProperty("expires_in", 7200);
                    r.addProperty("openid", "openid-" + code);
                    r.addProperty("scope", "snsapi_userinfo");
                }
                send(ex, 200, "application/json;charset=utf-8", r.toString());
            } else if (path.equals("/sns/userinfo")) {
                JsonObject r = new JsonObject();
                String openid = tokens.get(query.get("access_token"));
                if (openid == null || !openid.equals(query.get("openid"))) {
                    r.addProperty("errcode", 40001);
                    r.addProperty("errmsg", "invalid credential");
                } else {
                    // The nickname and head image URL come from the openid's hash code rather than
                    // a real profile. The province, city and country fields of WeChat's answer are
                    // left out.
                    String tag = Integer.toHexString(openid.hashCode());
                    r.addProperty("openid", openid);
                    r.addProperty("nickname", "用户" + tag);
                    r.addProperty("sex", 1);
                    r.addProperty("headimgurl", base + "/appManage/img/head-" + tag + ".png");
                    r.add("privilege", new JsonArray());
                }
                send(ex, 200, "application/json;charset=utf-8", r.toString());
            } else if (path.equals("/pay/unifiedorder")) {
                Map<String, String> in = new HashMap<>(), out = new LinkedHashMap<>();
                // The XML is read with a pattern, not a parser, so only innermost elements whose
                // text has no '<' or ']' are taken. The sign is never verified, unlike WeChat,
                // which rejects a bad one.
                Matcher m = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[)?([^<\\]]*)(?:]]>)?</\\1>").matcher(body);
                while (m.find()) in.put(m.group(1), m.group(2));
                // WeChat also requires mch_id, nonce_str, sign, body, total_fee, spbill_create_ip,
                // notify_url and trade_type, but only these two are checked here.
                if (in.getOrDefault("out_trade_no", "").isEmpty() || in.getOrDefault("appid", "").isEmpty()) {
                    out.put("return_code", "FAIL");
                    out.put("return_msg", "缺少参数");
                } else {
                    // The answer has no sign field, which WeChat's carries, and its values are not
                    // wrapped in CDATA.
                    out.putAll(prepay(in.get("appid"), in.get("mch_id")));
                    orders.putIfAbsent(in.get("out_trade_no"), order("", 0, 0));
                }
                send(ex, 200, "text/xml;charset=utf-8", "<xml>" + out.entrySet().stream()
                        .map(e -> "<" + e.getKey() + ">" + e.getValue() + "</" + e.getKey() + ">").collect(Collectors.joining()) + "</xml>");
            } else if (path.equals("/cityjson")) {
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                send(ex, 200, "text/javascript;charset=utf-8", "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"本机\"};");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, Map<String, String> query, String body) throws IOException {
        String enc = query.get("parameter");
        if (enc == null && body.startsWith("{")) enc = str(JsonParser.parseString(body).getAsJsonObject(), "parameter");
        JsonObject p = enc == null || enc.isEmpty() ? new JsonObject() : JsonParser.parseString(decode(enc)).getAsJsonObject();
        String head = ex.getRequestHeaders().getFirst("data");
        String uid = head == null || head.isEmpty() ? "0" : str(JsonParser.parseString(decode(head)).getAsJsonObject(), "userId");
        JsonObject r = new JsonObject();
        try {
            Object d = answer(path, p, uid.isEmpty() ? "0" : uid);
            r.addProperty("code", 0);
            r.addProperty("msg", "成功");
            r.addProperty("data", URLEncoder.encode(encode(gson.toJson(d)), "UTF-8"));
        } catch (Fail f) {
            r.addProperty("code", 1);
            r.addProperty("msg", f.getMessage());
        }
        send(ex, 200, "application/json;charset=utf-8", r.toString());
    }

    private Object answer(String path, JsonObject p, String uid) {
        String id = s(p, "id");
        switch (path) {
            case "api/configAll/getConfigAll":
                return data.get("config");
            case "api/users/wxUserLogin":
                return login(p);
            case "api/users/userLogout": {
                String user = s(p, "userId").isEmpty() ? uid : s(p, "userId");
                if (users.remove(num(user, 0)) == null) throw new Fail("用户不存在");
                collects.remove(user);
                courseHistory.remove(user);
                examRecords.remove(user);
                return null;
            }
            case "api/vipPrice/getVipPrice":
                return data.get("misc").get("vipPrices");
            case "api/wxPay/newOrder":
            case "api/aLiPay/newOrder": {
                JsonObject price = find(objs("misc", "vipPrices"), "vipPriceId", s(p, "vipPriceId"));
                String user = s(p, "userId").isEmpty() ? uid : s(p, "userId");
                if (!users.containsKey(num(user, 0))) throw new Fail("请先登录");
                boolean wx = path.startsWith("api/wx");
                String orderId = (wx ? "WX" : "ALI") + System.currentTimeMillis() + (++seq);
                orders.put(orderId, order(user, price.get("days").getAsInt(), price.get("vipPriceId").getAsInt()));
                JsonObject r = new JsonObject();
                r.addProperty("orderId", orderId);
                JsonObject wxInfo = data.get("config").getAsJsonObject("payInfo").getAsJsonObject("wxInfo");
                if (wx) r.add("orderResult", gson.toJsonTree(prepay(str(wxInfo, "appId"), str(wxInfo, "mchId"))));
                else r.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + str(price, "price") + "&subject=" + str(price, "timeMsg"));
                return r;
            }
            case "api/wxPay/searchOrder":
            case "api/aLiPay/searchOrder": {
                JsonObject o = orders.get(s(p, "orderId"));
                if (o == null) throw new Fail("订单不存在");
                JsonObject r = new JsonObject();
                r.add("status", o.get("paid"));
                r.add("users", users.get(num(str(o, "userId"), 0)));
                return r;
            }
            case "meridian/getAcupointList": {
                if (num(s(p, "type"), 0) < 1) throw new Fail("经络分类不存在");
                List<JsonObject> points = objs("acupoints", "acupoints");
                return where(objs("acupoints", "meridians"), "type", s(p, "type")).stream().map(m -> {
                    JsonObject r = new JsonObject(), title = new JsonObject();
                    title.add("title", m.get("title"));
                    r.add("meridianData", gson.toJsonTree(List.of(title)));
                    r.add("time", m.get("time"));
                    r.add("acupointsList", gson.toJsonTree(ids(points, "id", m.get("acupoints"), "id", "type", "title")));
                    return r;
                }).collect(Collectors.toList());
            }
            case "meridian/getAcupoint":
                return collected(find(objs("acupoints", "acupoints"), "id", id), uid, 1, id);
            case "meridian/getAcupointPage":
                return page(like(objs("acupoints", "acupoints"), "title", s(p, "keyword")).stream()
                        .map(a -> pick(a, "id", "type", "title")).collect(Collectors.toList()), p);
            case "meridian/getAcupointMapList":
                return data.get("acupoints").get("maps");
            case "meridian/getDongsAcupointList": {
                List<JsonObject> points = objs("acupoints", "dongAcupoints");
                return objs("acupoints", "dongGroups").stream().map(g -> {
                    JsonObject r = new JsonObject();
                    r.add("title", g.get("title"));
                    r.add("list", gson.toJsonTree(ids(points, "id", g.get("acupoints"), "id", "title")));
                    return r;
                }).collect(Collectors.toList());
            }
            case "meridian/getDongsAcupoint":
                return collected(find(objs("acupoints", "dongAcupoints"), "id", id), uid, 2, id);
            case "meridian/getTcmTerminologyType":
                return data.get("knowledge").get("termTypes");
            case "meridian/getTcmTerminologyPage": {
                List<JsonObject> l = like(where(objs("knowledge", "terms"), "typeId", s(p, "typeId")), "title", s(p, "keyword"));
                return page(l.stream().map(t -> collected(t, uid, 5, str(t, "id"))).collect(Collectors.toList()), p);
            }
            case "meridian/getTcmTheoryType":
                return data.get("knowledge").get("theoryTypes");
            case "meridian/getTcmTheory":
                return collected(find(objs("knowledge", "theories"), "typeId", id), uid, 7, id);
            case "meridian/getTcmFourDiagnosisType":
                return objs("knowledge", "fourDiagnosis").stream().map(t -> collected(t, uid, 3, str(t, "id"))).collect(Collectors.toList());
            case "meridian/getTcmFourDiagnosis":
                return collected(find(objs("knowledge", "fourDiagnosis"), "id", id), uid, 3, id);
            case "meridian/getPulseList": {
                List<JsonObject> pulses = objs("knowledge", "pulses");
                return objs("knowledge", "pulseTypes").stream().map(t -> {
                    JsonObject r = new JsonObject();
                    r.add("title", t.get("title"));
                    r.add("children", gson.toJsonTree(where(pulses, "typeId", str(t, "id")).stream()
                            .map(x -> pick(x, "id", "title")).collect(Collectors.toList())));
                    return r;
                }).collect(Collectors.toList());
            }
            case "meridian/getPulse":
                return collected(find(objs("knowledge", "pulses"), "id", id), uid, 6, id);
            case "meridian/getIllnessType": {
                List<JsonObject> diseases = objs("illness", "diseases");
                return objs("illness", "types").stream().map(t -> {
                    JsonObject r = pick(t, "title");
                    r.add("children", gson.toJsonTree(objs(t.getAsJsonArray("children")).stream().map(c -> {
                        JsonObject sub = pick(c, "title");
                        sub.add("children", gson.toJsonTree(ids(diseases, "diseaseId", c.get("diseases"), "title")));
                        return sub;
                    }).collect(Collectors.toList())));
                    return r;
                }).collect(Collectors.toList());
            }
            case "meridian/getIllnessPage":
                return page(like(objs("illness", "diseases"), "title", s(p, "keyword")).stream()
                        .map(d -> pick(d, "diseaseId", "title")).collect(Collectors.toList()), p);
            case "meridian/getIllness":
                return collected(find(objs("illness", "diseases"), "diseaseId", s(p, "diseaseId")), uid, 4, s(p, "diseaseId"));
            case "meridian/getHerbPage": {
                String parent = s(p, "parenId").isEmpty() ? s(p, "parentId") : s(p, "parenId");
                if (!parent.isEmpty() && !"0".equals(parent)) find(objs("herbs", "herbs"), "id", parent); // an unknown category fails
                return page(where(objs("herbs", "herbs"), "parentId", parent).stream()
                        .map(h -> pick(h, "id", "parentId", "name", "resource")).collect(Collectors.toList()), p);
            }
            case "meridian/getHerbDetail":
                return collected(find(objs("herbs", "herbs"), "id", id), uid, 10, id);
            case "meridian/getCoursePage": {
                List<JsonObject> l = where(objs("courses", "courses"), "type", s(p, "type"));
                return page(like("1".equals(s(p, "hotTags")) ? where(l, "hotTags", "1") : l, "title", s(p, "title")), p);
            }
            case "meridian/getDoctorPage":
                return page(objs("misc", "doctors"), p);
            case "meridian/getHotSearchPage":
                return page(objs("misc", "hotSearch"), p);
            case "meridian/geDateKoujueList": {
                LocalDate d = s(p, "date").isEmpty() ? LocalDate.now() : LocalDate.parse(s(p, "date"));
                int i = Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(1900, 1, 1), d) + 10, 60); // 1900-01-01 was a 甲戌 day
                JsonObject r = objs("misc", "dateKoujue").get(i % 10).deepCopy();
                r.addProperty("date", d.toString());
                r.addProperty("ganZhi", STEMS.charAt(i % 10) + "" + BRANCHES.charAt(i % 12) + "日");
                return List.of(r);
            }
            case "meridian/getExamTopicList":
                return where(objs("exam", "topics"), "examId", s(p, "examId")).stream().map(t -> {
                    JsonObject r = t.deepCopy();
                    r.add("optionList", data.get("exam").get("options"));
                    return r;
                }).collect(Collectors.toList());
            case "meridian/getExamResultCodeList":
                return where(objs("exam", "codes"), "examId", s(p, "examId"));
            case "meridian/getExamResultList":
                return where(where(objs("exam", "results"), "examId", s(p, "examId")), "code", s(p, "code"));
            case "meridian/addExamRecord": {
                JsonObject r = pick(p, "code", "examId", "physiqueType");
                r.addProperty("id", String.valueOf(++seq));
                r.addProperty("addTime", now());
                list(examRecords, uid).add(0, r);
                return null;
            }
            case "meridian/getExamRecordPage":
                return page(list(examRecords, uid), p);
            case "meridian/addCollect": {
                JsonObject c = collect(uid, s(p, "type"), s(p, "recordId"));
                if (c == null) {
                    c = pick(p, "recordId", "title");
                    c.addProperty("collectId", String.valueOf(++seq));
                    c.addProperty("type", num(s(p, "type"), 0));
                    c.addProperty("createTime", now());
                    list(collects, uid).add(0, c);
                }
                return str(c, "collectId");
            }
            case "meridian/delCollect": {
                String ids = s(p, "collectIds"), type = s(p, "type");
                List<String> idList = Arrays.asList(ids.split(","));
                list(collects, uid).removeIf(c -> ids.isEmpty() ? type.isEmpty() || type.equals(str(c, "type")) : idList.contains(str(c, "collectId")));
                return null;
            }
            case "meridian/getCollectPage":
                return page(where(list(collects, uid), "type", s(p, "type")), p);
            case "meridian/addCourseHistory": {
                String courseId = s(p, "courseId");
                JsonObject h = pick(p, "courseId", "hisProgress");
                h.add("course", find(objs("courses", "courses"), "courseId", courseId));
                h.addProperty("id", String.valueOf(++seq));
                h.addProperty("updateTime", now());
                list(courseHistory, uid).removeIf(x -> str(x, "courseId").equals(courseId));
                list(courseHistory, uid).add(0, h);
                return null;
            }
            case "meridian/getCourseHistoryPage":
                return page(list(courseHistory, uid), p);
            case "meridian/delCourseHistory": {
                String courseId = s(p, "courseId");
                list(courseHistory, uid).removeIf(h -> id.isEmpty() && courseId.isEmpty() || str(h, "id").equals(id) || str(h, "courseId").equals(courseId));
                return null;
            }
            default:
                throw new Fail("接口不存在：" + path);
        }
    }

    private JsonObject login(JsonObject p) {
        String openId = s(p, "openId"), userId = s(p, "userId");
        JsonObject u;
        if (!openId.isEmpty()) {
            u = users.values().stream().filter(x -> openId.equals(str(x, "openId"))).findFirst().orElseGet(() -> newUser(openId));
            if (!s(p, "name").isEmpty()) u.addProperty("userName", s(p, "name"));
            if (!s(p, "img").isEmpty()) u.addProperty("img", s(p, "img"));
            u.addProperty("updateTime", now());
        } else if (num(userId, 0) > 0) { // 0: a device that never logged in
            u = users.get(num(userId, 0));
            if (u == null) throw new Fail("用户不存在");
        } else {
            u = newUser("");
        }
        return u;
    }

    private JsonObject newUser(String openId) {
        int id = ++seq;
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("alias", String.valueOf(id));
        u.addProperty("openId", openId);
        u.addProperty("vipState", 0);
        u.addProperty("perpetualState", 0);
        u.addProperty("createTime", now());
        u.addProperty("updateTime", now());
        users.put(id, u);
        return u;
    }

    private JsonObject order(String userId, int days, int vipPriceId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("days", days);
        o.addProperty("vipPriceId", vipPriceId);
        o.addProperty("paid", false);
        return o;
    }

    /** A unified-order answer with a new prepay id (the fields WxOrderResult reads). */
    private Map<String, String> prepay(String appId, String mchId) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("return_code", "SUCCESS");
        m.put("return_msg", "OK");
        m.put("appid", appId);
        m.put("mch_id", mchId);
        m.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        m.put("result_code", "SUCCESS");
        m.put("prepay_id", "wx" + System.currentTimeMillis() + (++seq));
        m.put("trade_type", "APP");
        return m;
    }

    // ---- small helpers ----

    private JsonObject collect(String uid, String type, String recordId) {
        return list(collects, uid).stream().filter(c -> str(c, "type").equals(type) && str(c, "recordId").equals(recordId)).findFirst().orElse(null);
    }

    /** A copy of o with the user's collect state of (type, recordId): isccollect and collectId. */
    private JsonObject collected(JsonObject o, String uid, int type, String recordId) {
        JsonObject r = o.deepCopy(), c = collect(uid, String.valueOf(type), recordId);
        r.addProperty("isccollect", c != null);
        r.addProperty("collectId", c == null ? "" : str(c, "collectId"));
        return r;
    }

    /** {"total","pages","pageNum","pageSize","list"} of the page that pageNum and pageSize ask for. */
    private static JsonObject page(List<JsonObject> all, JsonObject p) {
        int num = Math.max(1, num(s(p, "pageNum"), 1)), size = Math.max(1, num(s(p, "pageSize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) list.add(all.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("total", all.size());
        r.addProperty("pages", (all.size() + size - 1) / size);
        r.addProperty("pageNum", num);
        r.addProperty("pageSize", size);
        r.add("list", list);
        return r;
    }

    private List<JsonObject> objs(String file, String key) {
        return objs(data.get(file).getAsJsonArray(key));
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** The entries whose field equals value (all of them for an empty value). */
    private static List<JsonObject> where(List<JsonObject> l, String field, String value) {
        return value.isEmpty() ? l : l.stream().filter(o -> value.equals(str(o, field))).collect(Collectors.toList());
    }

    private static List<JsonObject> like(List<JsonObject> l, String field, String keyword) {
        return keyword.isEmpty() ? l : l.stream().filter(o -> str(o, field).contains(keyword)).collect(Collectors.toList());
    }

    private static JsonObject find(List<JsonObject> l, String field, String value) {
        return l.stream().filter(o -> str(o, field).equals(value)).findFirst().orElseThrow(() -> new Fail("内容不存在"));
    }

    /** The entries of l named by the ids in array ids (in that order), each cut down to keys. */
    private static List<JsonObject> ids(List<JsonObject> l, String field, JsonElement ids, String... keys) {
        List<JsonObject> r = new ArrayList<>();
        ids.getAsJsonArray().forEach(i -> r.add(pick(find(l, field, i.getAsString()), keys)));
        return r;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> m, String uid) {
        return m.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String s(JsonObject p, String key) {
        return str(p, key).trim();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    /** Type-2 encoding as EnDeCodeV2: UTF-8 bytes bit-inverted, then Base64. */
    static String encode(String text) {
        return Base64.getEncoder().encodeToString(flip(text.getBytes(UTF_8)));
    }

    /** Reverses encode; takes the text URL-encoded (once or twice) or plain. */
    static String decode(String s) {
        while (s.contains("%")) s = URLDecoder.decode(s, UTF_8);
        return new String(flip(Base64.getDecoder().decode(s.replace(' ', '+'))), UTF_8);
    }

    private static byte[] flip(byte[] b) {
        for (int i = 0; i < b.length; i++) b[i] = (byte) ~b[i];
        return b;
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A failure answered as code 1 with this message. */
    private static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }
}
