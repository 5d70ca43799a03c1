package com.zendalia.qhzc.base;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.zendalia.qhzc.base";
  public static final String BUILD_TYPE = "release";
  @Deprecated
  public static final String APPLICATION_ID = "com.zendalia.qhzc.base";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.23.0";
  public static final String bugly_app_id = "YOUR_BUGLY_APP_ID";
  public static final String FLAVOR = "online";
  public static final String BASE_URL = "https://api.rental.example/";
  public static final String M_BASE_URL="https://mobile.rental.example/";
  public static final Integer EARNEST_MONEY=999;//保证金
  public final static String COOKIE_DOMAIN="api.rental.example";
  public final static String BASE_URL_HEADER="los/zuche-intf-cs-";//http请求接口头
  //上传日志配置
  public static final boolean fs_debug =false;
  public static final boolean DEBUG = false;
  public static final String PASSWORD = "";
  public static final String USERNAME = "";
}
