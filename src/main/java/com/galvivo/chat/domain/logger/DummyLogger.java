package com.galvivo.chat.domain.logger;

import com.galvivo.chat.domain.ILogger;

/**
 * Logger that drops every message, for builds that do not log.
 */
public final class DummyLogger implements ILogger {

    private static final DummyLogger INSTANCE = new DummyLogger();

    private DummyLogger() {
    }

    public static ILogger get() {
        return INSTANCE;
    }

    @Override
    public void v(String tag, String message, Object... args) {
    }

    @Override
    public void v(String message, Object... args) {
    }

    @Override
    public void d(String tag, String message) {
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
    }

    @Override
    public void d(String message) {
    }

    @Override
    public void e(String tag, String message) {
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
    }

    @Override
    public void e(String message) {
    }

    @Override
    public void e(String message, Throwable throwable) {
    }

    @Override
    public void w(String message) {
    }

    @Override
    public void w(String tag, String message) {
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
    }

    @Override
    public void fatLog(String message) {
    }

    @Override
    public void fatLog(String tag, String message) {
    }
}
