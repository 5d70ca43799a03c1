/*
 * Exposes a permission name as a constant nested inside class permission.
 */
package com.zendalia.qhzc.crowdsourcing;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE = "com.zendalia.qhzc.crowdsourcing.permission.liantian.RECEIVE";
  }
}
