package com.galvivo.chat.repository;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvivo.chat.repository";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 346;
  public static final String VERSION_NAME = "0.9.3.6";
  public static final String SERVER_VERSION = "14";
  public static final String GIT_SHA = "f3a2c1d";
}
