// Stand-in for libnative-zendalia (MyJni's native methods), which cannot be had: the values come
// from the shared setting (see NativeSetting); nothing is loaded.
package stub.robolectric;

import com.zendalia.qhzc.base.util.MyJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MyJni.class)
public class ShadowMyJni {

    /** Replaces the static block, whose System.loadLibrary would fail. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int[] getWi() {
        String[] parts = NativeSetting.get("wi").split(",");
        int[] weights = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            weights[i] = Integer.parseInt(parts[i].trim());
        }
        return weights;
    }

    @Implementation
    protected String getAllChar() {
        return NativeSetting.get("allChar");
    }

    @Implementation
    protected String getAESKey() {
        return NativeSetting.get("aesKey");
    }

    @Implementation
    protected String getSalt() {
        return NativeSetting.get("salt");
    }
}
