package com.braririo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.braririo.edimburgo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "edimburgoProdGoogle";
  public static final int VERSION_CODE = 711;
  public static final String VERSION_NAME = "4.2.8-build.711";
  public static final String URL_CDN = "https://cdn.example/";
  public static final String USER_AGENT = "braririo-android-app/4.2.8-build.711/com.braririo.edimburgo";
  // Field from product flavor: edimburgo
  public static final String FLAVOR_city = "edimburgo";
  // Field from product flavor: prod
  public static final String FLAVOR_environment = "prod";
  // Field from product flavor: google
  public static final String FLAVOR_mobileServices = "google";
}
