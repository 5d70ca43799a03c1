// Part of the stand-ins for the missing native libraries (ShadowMyJni, ShadowImgNativeUtil): the
// values they give, read from the properties file named by system property zendalia.native
// (stubs/native.properties, shared with the backend replacement).
package stub.robolectric;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

final class NativeSetting {
    private static Properties values;

    private NativeSetting() {
    }

    static synchronized String get(String key) {
        if (values == null) {
            String path = System.getProperty("zendalia.native");
            if (path == null) {
                throw new IllegalStateException("system property zendalia.native is not set");
            }
            Properties loaded = new Properties();
            try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                loaded.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + path, e);
            }
            values = loaded;
        }
        String value = values.getProperty(key);
        if (value == null) {
            throw new IllegalStateException("zendalia.native has no " + key);
        }
        return value;
    }
}
