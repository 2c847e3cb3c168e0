package com.galvivo.chat.domain;

public class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String GIT_SHA = "";
}
