package com.lansario.lansario;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lansario.lansario";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 275;
  public static final String VERSION_NAME = "2.3.10";
  public static final String BASE_API_URL = "service.example/api/";
  public static final String BASE_TEAMS_URL = "service.example/teamleader";
  public static final boolean FRESH_WORKS_PRIVATE_EVENTS_VISIBILITY = false;
  public static final String GET_WORKDATA_SETTINGS_ENDPOINT = "settings/117";
}
