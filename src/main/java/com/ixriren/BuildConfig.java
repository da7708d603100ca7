package com.ixriren;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixriren.pcguia";
  public static final String BUILD_TYPE = "prod";
  public static final String FLAVOR = "pcguia";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String API_BASE_URL = "https://news.example/wp-json/wp/v2/";
  public static final long API_TIMEOUT = 30L;
  public static final String AD_ID_SDK = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
  public static final String AD_ID_UNIT = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
  public static final String VERSION_NAME_GIT = "1.2.0";
  public static final int VERSION_CODE_GIT = 8;
}
