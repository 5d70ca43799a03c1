/*
 * Interprets result: isSuccess checks for "0", isNeedPoll for "1", and null matches neither.
 */
package com.zendalia.qhzc.crowdsourcing.api.resp;

/** 查询命令执行结果的返回对象 */
public class QueryCommandResultResp {
  /** 命令结果，0：执行成功；1：执行中，需继续轮询结果；其它：执行失败 */
  public String result;

  public Boolean isSuccess(){
    return "0".equals(result);
  }

  public Boolean isNeedPoll(){
    return "1".equals(result);
  }
}
