// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the answer of the face SDK's licence check.
package com.baidu.idl.face.api.manager;

public interface LogicInitCallback {
    void onCallback(int code, String msg);
}
