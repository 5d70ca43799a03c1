package com.zendalia.qhzc.crowdsourcing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendalia.qhzc.crowdsourcing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "online";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.23.0";
  public static final String BASE_URL = "https://zb.rental.example/";
  public static final String TCP_URL = "ws://zb.rental.example/websocket";
  public static final String M_BASE_URL = "https://m.rental.example/";
  public static final String USERNAME = "";
  public static final String PASSWORD = "";
  public static final boolean fs_debug = false;
  public static final String bugly_app_id = "YOUR_BUGLY_APP_ID";
  public static final String COOKIE_DOMAIN = "zb.rental.example";
  public static final java.lang.Integer EARNEST_MONEY = 999;
  public static final String BASE_URL_HEADER = "los/zuche-intf-cs-";
}
