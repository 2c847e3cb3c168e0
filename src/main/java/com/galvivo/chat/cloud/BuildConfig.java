package com.galvivo.chat.cloud;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galvivo.chat.cloud";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 346;
  public static final String VERSION_NAME = "0.9.3.6";
  // A run or test points the app at another server (the stub chat server) with -Dchat.api.url=...
  public static final String API_URL = System.getProperty("chat.api.url", "https://api.messenger.example/");
  public static final String SERVER_VERSION = "14";
  public static final String GIT_SHA = "f3a2c1d";
}
