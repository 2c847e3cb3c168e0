/*
 * Hands out ILogger objects. When debugging is on, the returned wrapper forwards every call to one
 * shared static delegate, so set must run before any wrapper logs. Calls without a tag use the
 * class simple name, or "empty tag" when no name was given. When debugging is off, the result is
 * whatever DummyLogger.get() returns.
 */
package com.galvivo.chat.repository.utils;

import android.text.TextUtils;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DummyLogger;

public final class DataLogger {

    private static final String EMPTY_TAG_LITERAL = "empty tag";
    /**
     * Each wrapper reads this field at call time, so set also redirects wrappers already handed
     * out. It stays null until set is called.
     */
    private static ILogger logger;

    private DataLogger() {
    }

    public static ILogger get() {
        return get(null, false);
    }

    /**
     * Passes debuggable as false, so this overload, like the one above, always returns
     * DummyLogger.get() whatever class is given.
     */
    public static ILogger get(Class<?> classZ) {
        return get(classZ, false);
    }

    /**
     * Only debuggable true gives a forwarding wrapper. A null class becomes a null name, which
     * makes the untagged methods fall back to "empty tag".
     */
    public static ILogger get(Class<?> classZ, boolean debuggable) {
        return debuggable
                ? getLogger(classZ == null ? null : classZ.getSimpleName())
                : DummyLogger.get();
    }

    public static ILogger getLogger(String className) {
        return new ILogger() {

            @Override
            public void v(String tag, String message, Object... param) {
                logger.v(tag, message, param);
            }

            @Override
            public void v(String message, Object... param) {
                logger.v(className == null ? EMPTY_TAG_LITERAL : className, message, param);
            }

            @Override
            public void d(String tag, String message) {
                logger.d(tag, message);
            }

            @Override
            public void d(String tag, String message, Throwable e) {
                logger.d(tag, message, e);
            }

            @Override
            public void d(String message) {
                logger.d(className == null ? EMPTY_TAG_LITERAL : className, message);
            }

            @Override
            public void w(String tag, String message) {
                logger.w(tag, message);
            }

            @Override
            public void w(String tag, String message, Throwable e) {
                logger.w(tag, message, e);
            }

            @Override
            public void w(String message) {
                logger.w(className == null ? EMPTY_TAG_LITERAL : className, message);
            }

            @Override
            public void e(String tag, String message) {
                logger.e(tag, message);
            }

            @Override
            public void e(String tag, String message, Throwable t) {
                logger.e(tag, message, t);
            }

            @Override
            public void e(String message) {
                logger.e(className == null ? EMPTY_TAG_LITERAL : className, message);
            }

            @Override
            public void e(String message, Throwable exception) {
                logger.e(className == null ? EMPTY_TAG_LITERAL : className, message, exception);
            }

            // A compile-time constant, which is the one kind of static field this anonymous class
            // may declare.
            private static final int LINE_MAX = 1024;

            // Splits long content into chunks of LINE_MAX characters, each logged separately.
            @Override
            public void fatLog(String tag, String content) {
                // Null or empty content logs nothing.
                if (!TextUtils.isEmpty(content)) {
                    int length = content.length();
                    for (int i = 0; i < length; i += LINE_MAX) {
                        // For 2500 characters this logs 0–1024 and 1024–2048, then the else branch
                        // logs the 452-character tail 2048–2500.
                        if (i + LINE_MAX < length) {
                            logger.d(tag, content.substring(i, i + LINE_MAX));
                        } else {
                            logger.d(tag, content.substring(i, length));
                        }
                    }
                }
            }

            @Override
            public void fatLog(String message) {
                // Chunks the same way, under the class-name tag.
                fatLog(className == null ? EMPTY_TAG_LITERAL : className, message);
            }
        };
    }

    /**
     * Swaps the delegate for all wrappers at once, including ones created earlier.
     */
    public static void set(ILogger logger) {
        DataLogger.logger = logger;
    }


}
