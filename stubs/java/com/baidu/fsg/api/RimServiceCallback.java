// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the answer of a RIM call.
package com.baidu.fsg.api;

import java.util.Map;

public interface RimServiceCallback {
    void onResult(int retCode, Map<String, Object> retMap);
}
