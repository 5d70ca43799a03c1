// Part of the stand-in backend replacement (stubs/backend): the endpoints, written from the app's
// request/response classes (crowdsourcing/api, crowdsourcing/tcp). Answers derive from State.
package stub.backend;

import static stub.backend.State.pick;
import static stub.backend.State.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Api {
    static final String OK = "000000";
    static final String USER_INVALID = "user.invalid";

    interface Handler { Object handle(Call c) throws Fail; }

    /** An error answer: responseCode and the responseMsg the app shows. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    /** One REST call (data = reqData) or push frame (data = param). A handler may replace session. */
    static final class Call {
        final State st;
        State.Session session;
        final JsonElement data;
        final byte[] raw;
        final String contentType;

        Call(State st, State.Session session, JsonElement data, byte[] raw, String contentType) {
            this.st = st; this.session = session; this.data = data; this.raw = raw; this.contentType = contentType;
        }

        JsonObject req() { return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(); }
        String str(String field) { return State.str(req(), field); }
    }

    record Route(boolean login, Handler handler) {}

    /** Keyed by path less "/los/zuche-intf-" and "cs-": "web.staffAppLogin", "staff.findAppDocPageList", "fss.upLoad". */
    final Map<String, Route> rest = new HashMap<>();
    /** Push WebSocket services by serviceName; all need a logged-in session. */
    final Map<String, Handler> push = new HashMap<>();

    void open(String key, Handler h) { rest.put(key, new Route(false, h)); }
    void login(String key, Handler h) { rest.put(key, new Route(true, h)); }

    Api() {
        open("web.updateSession", this::updateSession);
        open("web.staffAppLogin", this::staffAppLogin);
        login("web.staffAppLogout", this::logout);
        login("staff.csStaffLogout", this::logout);
        open("web.findLatestAppInfo", this::latestApp);
        open("staff.findAppDocPageList", c -> obj("resultList", rows(c.st, "documents", "docUrl", "docName")));
        login("web.queryDataDict", this::dataDict);
        login("fss.upLoad", this::upload);
        open("web.saveNettyErrorLog", c -> {
            JsonObject e = pick(c.req(), "errorMsg", "source");
            e.addProperty("staffNo", c.session == null ? null : c.session.staffNo);
            e.addProperty("time", System.currentTimeMillis());
            c.st.errors.add(e);
            return null;
        });
        login("web.getCarRealStatusByCarNo", this::carStatus);
        push.put("getCarRealStatusByCarNo", this::carStatus);
        MainApi.register(this);
        LoginApi.register(this);
        MoneyApi.register(this);
        AuthApi.register(this);
        TrainApi.register(this);
        WebApi.register(this);
        TaskApi.register(this);
    }

    /** reqData: Base64 RSA-1024 of the client's 16-char AES key. Keeps a valid session (and its login), else starts one. */
    private Object updateSession(Call c) throws Fail {
        String key = c.data != null && c.data.isJsonPrimitive() ? Crypto.rsaDecrypt(c.st.rsa1024, c.data.getAsString()) : null;
        if (key == null || key.length() != 16) throw new Fail("decrypt.error", "会话密钥无效");
        if (c.session == null) c.session = c.st.newSession();
        c.session.aesKey = key;
        return obj("pwdTime", System.currentTimeMillis());
    }

    /** loginPwd: Base64 RSA-2048 of len2(ts)+ts+len2(pwd)+pwd (LoginSecurityUtils.getEncryptedText). */
    private Object staffAppLogin(Call c) throws Fail {
        if (c.session == null || c.session.aesKey == null) throw new Fail("login.session.key.empty", "会话已失效，请重试");
        JsonObject staff = c.st.find("staff", "mobile", c.str("loginNo"));
        String pwd = password(c.st, c.str("loginPwd"));
        if (staff == null || pwd == null || !pwd.equals(str(staff, "password"))) throw new Fail("login.pwd.error", "账号或密码错误");
        c.session.staffNo = str(staff, "staffNo");
        return pick(staff, "function", "staffNo", "repairFactory", "repairFactoryName", "staffType", "staffTypeName",
                "cityId", "custName");
    }

    /** The password out of a getEncryptedText ciphertext, or null if it is not one. */
    static String password(State st, String b64) {
        String s = b64 == null ? null : Crypto.rsaDecrypt(st.rsa2048, b64);
        try {
            String rest = s.substring(2 + Integer.parseInt(s.substring(0, 2)));
            int n = Integer.parseInt(rest.substring(0, 2));
            return rest.length() == 2 + n ? rest.substring(2) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object logout(Call c) {
        c.st.sessions.remove(c.session.id);
        c.session = null;
        return null;
    }

    /** UpdateReq{versionNo} → UpdateResp against the seeded latestApp. */
    private Object latestApp(Call c) throws Fail {
        JsonElement seeded = c.st.db.get("latestApp");
        if (seeded == null || seeded.isJsonNull()) throw new Fail("sys.error", "暂无版本信息");
        JsonObject app = seeded.getAsJsonObject();
        String mine = c.str("versionNo");
        if (mine == null || !mine.matches("\\d+(\\.\\d+)*")) throw new Fail("param.error", "版本号不正确");
        boolean latest = compareVersions(mine, str(app, "versionNo")) >= 0;
        JsonObject o = pick(app, "desc", "versionNo", "url");
        o.addProperty("latest", latest);
        o.addProperty("force", !latest && app.get("force").getAsBoolean());
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** QueryDataDictReq{dictId}: that dictionary's entries, or all of them when dictId is absent. */
    private Object dataDict(Call c) {
        String id = c.str("dictId");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : c.st.db.getAsJsonObject("dataDicts").entrySet()) {
            if (id == null || id.equals(e.getKey())) list.addAll(e.getValue().getAsJsonArray().deepCopy());
        }
        return obj("dataDictList", list);
    }

    /** Multipart (UploadApi): each _fileN part is stored and served back at internetUrl; delReadKeys = keys&md5(salt+keys) drops earlier uploads. */
    private Object upload(Call c) throws Fail {
        List<Part> parts = multipart(c.raw, c.contentType);
        for (Part p : parts) {
            if (p.file() != null || !p.name().equals("delReadKeys")) continue;
            String v = new String(p.data(), StandardCharsets.UTF_8), keys = v.substring(0, Math.max(0, v.lastIndexOf('&')));
            if (!v.equals(keys + "&" + Crypto.md5(c.st.salt, keys.getBytes(StandardCharsets.UTF_8))))
                throw new Fail("sign.error", "删除文件校验失败");
            List<String> del = List.of(keys.split(","));
            c.st.uploads.values().removeIf(u -> del.contains(u.readKey()));
        }
        JsonObject rets = new JsonObject();
        for (Part p : parts) {
            if (p.file() == null) continue;
            String id = UUID.randomUUID().toString().replace("-", ""), readKey = "RK" + id.substring(0, 12);
            Path f = c.st.uploadDir.resolve(id);
            try { Files.write(f, p.data()); } catch (IOException e) { throw new Fail("file.save.error", "文件保存失败"); }
            c.st.uploads.put(id, new State.Upload(f, p.file(), readKey));
            rets.add(p.name(), obj("readKey", readKey, "fileId", id, "internetUrl", "https://service.example/files/" + id));
        }
        if (rets.size() == 0) throw new Fail("file.empty", "请选择上传文件");
        return obj("upLoadRets", rets);
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    record Part(String name, String file, byte[] data) {}

    /** Parts of a multipart/form-data body; file is the part's filename, null for a plain field. */
    static List<Part> multipart(byte[] body, String contentType) throws Fail {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) throw new Fail("param.error", "请求格式错误");
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        List<Part> parts = new ArrayList<>();
        for (String chunk : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0 || !chunk.endsWith("\r\n")) continue;
            String head = chunk.substring(0, h);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (!n.find()) continue;
            parts.add(new Part(n.group(1), f.find() ? f.group(1) : null,
                    chunk.substring(h + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    /** GetCarRealStatusByCarNo(Tcp)Req{carPlateNo} → the seeded car's status; statusTime is when it last changed state. */
    private Object carStatus(Call c) throws Fail {
        JsonObject car = c.st.find("cars", "carPlateNo", c.str("carPlateNo"));
        if (car == null) throw new Fail("car.not.exist", "车辆不存在");
        long now = System.currentTimeMillis(), min = (now - car.get("statusTime").getAsLong()) / 60000;
        return obj("currentMin", String.valueOf(min), "mileage", str(car, "mileage"), "currentTimeMillis", String.valueOf(now),
                "inHoldingTimeStr", (min >= 1440 ? min / 1440 + " 天 " : " ") + min / 60 % 24 + " 小时 " + min % 60 + " 分钟",
                "kmStr", str(car, "mileage") + " Km");
    }

    /** The named fields of every row of a seed table. */
    private static JsonArray rows(State st, String table, String... fields) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.table(table)) a.add(pick(e.getAsJsonObject(), fields));
        return a;
    }

    /** A JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
