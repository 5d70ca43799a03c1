// Part of the stand-in backend replacement (stubs/backend): the push WebSocket
// (wss://push.example/websocket, tcp library) and the IM socket (ws://push.example/websocket, library_im).
package stub.backend;

import static stub.backend.State.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import javax.net.ssl.SSLContext;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

final class Push {
    private Push() {}

    /** Starts both servers on push.example's address and returns once they listen. */
    static void start(State st, Api api, SSLContext ssl) throws InterruptedException {
        CountDownLatch up = new CountDownLatch(2);
        Server push = new Server(443, up) {
            /** The handshake carries the HTTP session as header UFO-SESSION-ID; only a logged-in one may connect. */
            @Override
            public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
                    throws InvalidDataException {
                ServerHandshakeBuilder b = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
                String id = request.getFieldValue(Backend.COOKIE);
                synchronized (st) {
                    State.Session s = st.sessions.get(id);
                    if (s == null || s.staffNo == null) throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, Api.USER_INVALID);
                }
                conn.setAttachment(id);
                return b;
            }

            /** Frames {param, serviceName, requestId, ...} → {model, responseCode, responseMsg, requestId, serviceName}. */
            @Override
            public void onMessage(WebSocket conn, String text) {
                JsonObject out = new JsonObject();
                try {
                    JsonObject in = JsonParser.parseString(text).getAsJsonObject();
                    String name = str(in, "serviceName");
                    out.addProperty("requestId", str(in, "requestId"));
                    out.addProperty("serviceName", name == null ? "" : name);
                    synchronized (st) {
                        State.Session s = st.sessions.get((String) conn.getAttachment());
                        if (s == null || s.staffNo == null) throw new Api.Fail(Api.USER_INVALID, "登录已失效，请重新登录");
                        Api.Handler h = api.push.get(name);
                        if (h == null) throw new Api.Fail("service.not.exist", "未知服务: " + name);
                        out.add("model", Backend.GSON.toJsonTree(h.handle(new Api.Call(st, s, in.get("param"), null, null))));
                    }
                    answer(out, Api.OK, "成功");
                } catch (Api.Fail f) {
                    answer(out, f.code, f.getMessage());
                } catch (RuntimeException e) {
                    if (!out.has("serviceName")) out.addProperty("serviceName", "");
                    answer(out, "param.error", "请求格式错误");
                }
                conn.send(Backend.GSON.toJson(out));
            }
        };
        push.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));

        Server im = new Server(80, up) {
            /** IMOutMsg frames; the heartbeat (messageType LINK_CHECK) is answered as online. */
            @Override
            public void onMessage(WebSocket conn, String text) {
                JsonObject out = new JsonObject();
                try {
                    JsonObject in = JsonParser.parseString(text).getAsJsonObject();
                    String type = str(in, "messageType");
                    out.addProperty("messageType", type);
                    out.addProperty("requestId", str(in, "requestId"));
                    out.addProperty("serviceName", str(in, "serviceName"));
                    if ("LINK_CHECK".equals(type)) answer(out, Api.OK, "在线");
                    else answer(out, "message.type.unknown", "未知消息类型: " + type);
                } catch (RuntimeException e) {
                    answer(out, "param.error", "消息格式错误");
                }
                conn.send(Backend.GSON.toJson(out));
            }
        };
        push.start();
        im.start();
        up.await();
    }

    private static void answer(JsonObject out, String code, String msg) {
        out.addProperty("responseCode", code);
        out.addProperty("responseMsg", msg);
    }

    /** A server on push.example (127.0.0.2) that takes only the path /websocket. */
    private abstract static class Server extends WebSocketServer {
        private final CountDownLatch up;

        Server(int port, CountDownLatch up) {
            super(new InetSocketAddress("127.0.0.2", port));
            this.up = up;
            setReuseAddr(true);
        }

        @Override
        public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
                throws InvalidDataException {
            if (!request.getResourceDescriptor().split("\\?")[0].equals("/websocket"))
                throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "no such path");
            return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        }

        @Override public void onStart() { up.countDown(); }
        @Override public void onOpen(WebSocket conn, ClientHandshake handshake) {}
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) {}
        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.out.println("websocket error: " + ex);
            if (conn == null) System.exit(1); // the server itself failed, e.g. it could not bind
        }
    }
}
