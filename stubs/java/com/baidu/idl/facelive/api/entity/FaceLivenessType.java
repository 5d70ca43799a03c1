// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the kinds of liveness check.
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
