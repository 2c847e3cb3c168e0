/*
 * Hands out ILogger instances for tests. When the debug switch is on, it returns an anonymous
 * logger that writes through System.out.printf, using a format built from TEST_LOGGER_FORMAT and a
 * tag; when the switch is off, it returns DummyLogger's instance. Untagged calls use the class
 * simple name captured at creation, or EMPTY_TAG when that name is null. Neither fatLog overload
 * does anything.
 */
package com.galvivo.chat.domain;

import com.galvivo.chat.domain.logger.DummyLogger;

public final class TestLogger {

    public static final String TEST_LOGGER_FORMAT = "%s %s";
    public static final String EMPTY_TAG = "empty tag";

    private TestLogger() {
    }

    /**
     * The no-argument and class-only overloads take the switch from BuildConfig.DEBUG, which
     * parses "true" there, so they return the printing logger.
     */
    public static ILogger get() {
        return get(null, BuildConfig.DEBUG);
    }

    public static ILogger get(final Class<?> clazz) {
        return get(clazz, BuildConfig.DEBUG);
    }

    /**
     * A null clazz gives a null name, so untagged calls fall back to EMPTY_TAG; when isDebuggable
     * is false the class is not used at all.
     */
    public static ILogger get(final Class<?> clazz, final boolean isDebuggable) {
        return isDebuggable ? getLogger(clazz == null ? null : clazz.getSimpleName()) : DummyLogger.get();
    }

    /**
     * Each call builds a new instance, and className is captured by the anonymous class and fixed
     * for its lifetime.
     */
    public static ILogger getLogger(final String className) {
        return new ILogger() {

            @Override
            public void v(String tag, String s, Object... args) {
                // String.format fills s with args before printf sees it, so too few args for the
                // placeholders in s throws here, while extra args are ignored.
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), String.format(s, args));
            }

            @Override
            public void v(String s, Object... args) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, className == null ? EMPTY_TAG : className, ""), String.format(s, args));
            }

            @Override
            public void d(String tag, String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message);
            }

            @Override
            public void d(String tag, String message, Throwable ex) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message, ex);
            }

            @Override
            public void d(String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, className == null ? EMPTY_TAG : className, ""), message);
            }

            @Override
            public void e(String tag, String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message);
            }

            @Override
            public void e(String tag, String message, Throwable ex) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message, ex);
            }

            @Override
            public void e(String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, className == null ? EMPTY_TAG : className, ""), message);
            }

            @Override
            public void e(String message, Throwable ex) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, className == null ? EMPTY_TAG : className, ""), message, ex);
            }

            @Override
            public void w(String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, className == null ? EMPTY_TAG : className, ""), message);
            }

            @Override
            public void w(String tag, String message) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message);
            }

            @Override
            public void w(String tag, String message, Throwable ex) {
                System.out.printf(String.format(TEST_LOGGER_FORMAT, tag, ""), message, ex);
            }

            @Override
            public void fatLog(String s) {

            }

            @Override
            public void fatLog(String s, String string) {

            }
        };
    }
}
