// Part of the stand-in backend replacement (stubs/backend): the server side of the app's
// request signature (AndroidUtils.MD5), RSA (base.security.RSA) and AES (base.security.AES).
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private Crypto() {}

    /** md5hex(salt + data): the app's shths header and the upload's delReadKeys signature. */
    static String md5(String salt, byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 (line breaks allowed, as android.util.Base64.DEFAULT writes) RSA/ECB/PKCS1 ciphertext to text; null if it won't decrypt. */
    static String rsaDecrypt(PrivateKey key, String b64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/ECB/PKCS5 under the session key, Base64: what LDYResponseBodyConverter decrypts. */
    static String aesEncrypt(String key, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
