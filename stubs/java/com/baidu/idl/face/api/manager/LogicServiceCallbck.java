// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the answer of a face collect or recognize call.
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface LogicServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> resultMap);
}
