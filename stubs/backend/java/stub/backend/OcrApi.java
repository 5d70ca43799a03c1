// Part of the stand-in backend replacement (stubs/backend): it stands in for Baidu's OCR service
// (https://jrws.baidu.com/risk/api/ocr/..., called by BaiduOcrNetwork with SpParamsUtil's form), which cannot
// be had. It recognises no printed text: the fields come from what the photo itself carries, a QR code in the
// picture holding "name=...;idNumber=..." (UTF-8), as a test draws into the photo it takes. The
// app re-encodes each photo before sending it, so only its pixels reach this service. A photo without such
// a code gets the OCR error answer.
package stub.backend;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

final class OcrApi {
    private OcrApi() {}

    /** Serves the OCR host (jrws.baidu.com in stubs/hosts) on its own address. */
    static void start(SSLContext ssl) throws IOException {
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.3", 443), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/risk/api/ocr/", OcrApi::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /**
     * Form {front_image | back_image | image: Base64 photo, service_id, ...} → {error_code 0, result}: ID card
     * (idcard/detection, 1004) result {frontInfo} or {backInfo}, driving licence (drivecard/detection, 1030) the
     * fields themselves; else {error_code, error_msg}.
     */
    private static void serve(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String kv : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2) form.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
        }
        String path = ex.getRequestURI().getPath(), side = form.containsKey("back_image") ? "backInfo" : "frontInfo";
        JsonObject reply = new JsonObject(), fields = null;
        if (path.endsWith("/idcard/detection") && "1004".equals(form.get("service_id")))
            fields = fields(form.getOrDefault("front_image", form.get("back_image")));
        else if (path.endsWith("/drivecard/detection") && "1030".equals(form.get("service_id")))
            fields = fields(form.get("image"));
        if (fields == null) {
            reply.addProperty("error_code", 1);
            reply.addProperty("error_msg", "未识别到证件信息");
        } else {
            JsonObject result = fields;
            if (path.endsWith("/idcard/detection")) (result = new JsonObject()).add(side, fields);
            reply.addProperty("error_code", 0);
            reply.addProperty("error_msg", "");
            reply.add("result", result);
        }
        byte[] out = Backend.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    /** The name=value fields of the QR code in the Base64 photo, or null when there is none. */
    static JsonObject fields(String base64) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            int w = img.getWidth(), h = img.getHeight();
            int[] px = img.getRGB(0, 0, w, h, null, 0, w);
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                    Map.of(DecodeHintType.TRY_HARDER, true, DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
            JsonObject o = new JsonObject();
            for (String kv : text.split(";")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) o.addProperty(p[0].trim(), p[1]);
            }
            return o.size() == 0 ? null : o;
        } catch (ReaderException | IOException | RuntimeException e) {
            return null;
        }
    }
}
