// Part of the stand-in backend replacement (stubs/backend): it stands in for the app's unreachable
// backend (https://service.example, wss://push.example/websocket, ws://push.example/websocket) and Baidu's
// OCR service (https://jrws.baidu.com, OcrApi).
//
// Start (as root, from the project folder; the app's JVM runs with -Djdk.net.hosts.file=stubs/hosts):
//   java -cp <classes>:gson-2.10.1.jar:Java-WebSocket-1.5.7.jar:slf4j-api.jar:zxing-core-3.5.3.jar \
//     -Dstub.tls.keystore=target/stub-tls/server.p12 -Dstub.tls.password=changeit stub.backend.Backend
// System properties: stub.data (seed, default stubs/backend/data.json), stub.tls.keystore + stub.tls.password
// (PKCS12, alias "tls"), stub.keys (default stubs/backend/keys.p12, password "stubkeys", aliases rsa1024 and
// rsa2048, whose certificates are src/main/assets/crt1024.crt and crt2048.crt), zendalia.native (default
// stubs/native.properties: its salt checks the shths header). Prints "stub backend ready" once listening.
//
// The build (src/build/android-res.sh) makes the TLS key for the three host names in target/stub-tls/server.p12
// and the truststore target/stub-tls/truststore.p12 that the app's JVM is given.
// keys.p12 was made once with: keytool -genkeypair -alias rsa1024 (rsa2048) -keyalg RSA -keysize 1024 (2048)
//   -validity 36500 -storetype PKCS12 -keystore stubs/backend/keys.p12 -storepass stubkeys;
//   keytool -exportcert -rfc -alias rsa1024 ... -file src/main/assets/crt1024.crt (same for rsa2048).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String COOKIE = "UFO-SESSION-ID";
    private static final String API_PREFIX = "/los/zuche-intf-";

    private final State st;
    private final Api api;
    private volatile boolean offline;

    private Backend(State st, Api api) { this.st = st; this.api = api; }

    public static void main(String[] args) throws Exception {
        Properties nat = new Properties();
        try (Reader r = Files.newBufferedReader(Path.of(System.getProperty("zendalia.native", "stubs/native.properties")))) {
            nat.load(r);
        }
        char[] kp = "stubkeys".toCharArray();
        KeyStore keys = keyStore(System.getProperty("stub.keys", "stubs/backend/keys.p12"), kp);
        State st = new State(Path.of(System.getProperty("stub.data", "stubs/backend/data.json")), nat.getProperty("salt"),
                (PrivateKey) keys.getKey("rsa1024", kp), (PrivateKey) keys.getKey("rsa2048", kp));

        char[] tp = System.getProperty("stub.tls.password", "changeit").toCharArray();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore(System.getProperty("stub.tls.keystore", "target/stub-tls/server.p12"), tp), tp);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        Backend b = new Backend(st, new Api());
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", b::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        Push.start(st, b.api, ssl);
        OcrApi.start(ssl);
        System.out.println("stub backend ready");
    }

    private static KeyStore keyStore(String file, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(file))) {
            ks.load(in, password);
        }
        return ks;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("POST") && path.equals("/__reset")) {
                // Test hook: tests call it to reload state (seed, no sessions, no logs, no uploads) from the data file;
                // a JSON object in the body replaces the seed's top-level entries of the same names.
                st.load(new String(body, StandardCharsets.UTF_8));
                offline = false;
                send(ex, 200, "application/json; charset=UTF-8", "{}".getBytes());
            } else if (method.equals("GET") && path.equals("/__errors")) {
                // Test hook: the error logs received through saveNettyErrorLog, as a JSON array.
                String json;
                synchronized (st) { json = GSON.toJson(st.errors); }
                send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.equals("/__sms")) {
                String json;
                synchronized (st) { json = GSON.toJson(LoginApi.lastCode(st, ex.getRequestURI().getQuery())); }
                send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.equals(MoneyApi.NOTIFY_PATH)) {
                // Alipay's asynchronous payment notice (a form, outside the envelope).
                synchronized (st) { MoneyApi.notify(st, new String(body, StandardCharsets.UTF_8)); }
                send(ex, 200, "text/plain", "success".getBytes());
            } else if (method.equals("GET") && path.equals("/__db")) {
                // Test hook: the state's tables as a JSON object (what the calls recorded).
                String json;
                synchronized (st) { json = GSON.toJson(st.db); }
                send(ex, 200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.equals("/__offline")) {
                // Test hook: body "true" makes the service unreachable (HTTP 503) until "false".
                offline = Boolean.parseBoolean(new String(body, StandardCharsets.UTF_8).trim());
                send(ex, 200, "application/json; charset=UTF-8", "{}".getBytes());
            } else if (offline) {
                send(ex, 503, "text/plain", "service unavailable".getBytes());
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                State.Upload u;
                synchronized (st) { u = st.uploads.get(path.substring(7)); }
                if (u == null) send(ex, 404, "text/plain", "no such file".getBytes());
                else {
                    String t = URLConnection.guessContentTypeFromName(u.name());
                    send(ex, 200, t == null ? "application/octet-stream" : t, Files.readAllBytes(u.file()));
                }
            } else {
                String key = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()).replaceFirst("^cs-", "") : "";
                Api.Route route = method.equals("POST") ? api.rest.get(key) : null;
                if (route == null) send(ex, 404, "text/plain", ("no endpoint " + method + " " + path).getBytes());
                else call(ex, key, route, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The envelope: JSON {_channel_id, _client_version_no, _deviceId, reqData} in, {responseCode, responseMsg, model} out. */
    private void call(HttpExchange ex, String key, Api.Route route, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonObject reply;
        try {
            synchronized (st) {
                State.Session in = st.sessions.get(cookie(ex.getRequestHeaders().get("Cookie")));
                JsonElement data = null;
                if (type == null || !type.startsWith("multipart/")) {
                    // LDYNetworkInterceptor sends shths = md5hex(salt + body) with every JSON body.
                    if (!Crypto.md5(st.salt, body).equals(ex.getRequestHeaders().getFirst("shths")))
                        throw new Api.Fail("sign.error", "请求校验失败");
                    data = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().get("reqData");
                }
                if (route.login() && (in == null || in.staffNo == null))
                    throw new Api.Fail(Api.USER_INVALID, "登录已失效，请重新登录");
                Api.Call c = new Api.Call(st, in, data, body, type);
                JsonElement model = GSON.toJsonTree(route.handler().handle(c));
                if (c.session != null && c.session != in)
                    ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + c.session.id + "; Domain=service.example; Path=/");
                if (model.isJsonPrimitive() && model.getAsJsonPrimitive().isString()) {
                    // The client AES-decrypts string models with its session key (LDYResponseBodyConverter).
                    if (c.session == null || c.session.aesKey == null) throw new Api.Fail("login.session.key.empty", "会话密钥为空");
                    model = new JsonPrimitive(Crypto.aesEncrypt(c.session.aesKey, model.toString()));
                }
                reply = envelope(Api.OK, "成功", model);
            }
        } catch (Api.Fail f) {
            reply = envelope(f.code, f.getMessage(), null);
        }
        System.out.println(key + " -> " + reply.get("responseCode").getAsString());
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject envelope(String code, String msg, JsonElement model) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMsg", msg);
        if (model != null && !model.isJsonNull()) o.add("model", model);
        return o;
    }

    /** The session id from Cookie headers, or null. */
    static String cookie(List<String> headers) {
        if (headers == null) return null;
        for (String h : headers) {
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
