/*
 * Holds a car's state and stateStr as two public strings, with no logic.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

/** 查询车辆信息的返回对象 */
public class QueryCarBasicInfoByIdResp {
  /** 车辆位置 */
  public String state;
  public String stateStr;
}
