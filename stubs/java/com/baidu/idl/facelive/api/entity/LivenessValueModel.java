// Stand-in for the Baidu RIM / face SDK (com.baidu.*, a licensed cloud service that cannot be had here): the settings of one kind of liveness check.
package com.baidu.idl.facelive.api.entity;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public final List<Object> actionList = new ArrayList<>();
    public int actionRandomNumber;
    public float livenessScore;
}
