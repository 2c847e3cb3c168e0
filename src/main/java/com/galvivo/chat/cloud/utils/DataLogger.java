/*
 * Hands out ILogger instances that either discard output or forward to one process-wide logger
 * installed through set. With debugFlag false, the get variants return DummyLogger.get(); with
 * true, they wrap the class's simple name in an anonymous ILogger from getLogger. That wrapper
 * reads the static logger on every call, so set must run before anything is logged through it, and
 * a later set redirects wrappers created earlier. Methods without a tag use the captured class
 * name, or "empty tag" when it is null.
 */
package com.galvivo.chat.cloud.utils;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DummyLogger;
import com.galvivo.chat.domain.utils.StringUtils;

public final class DataLogger {

    private static final String EMPTY_TAG_LITERAL = "empty tag";

    /**
     * Shared sink for every wrapper from getLogger; it stays null until set is called.
     */
    private static ILogger logger;

    private DataLogger() {

    }

    /**
     * Create a disabled debug logger
     *
     * @return Dummy logger
     */
    public static ILogger get() {
        return get(null, false);
    }

    /**
     * Create a disabled debug logger for the Class
     *
     * @param clazz Tag of logger
     * @return Dummy logger
     */
    public static ILogger get(Class<?> clazz) {
        return get(clazz, false);
    }

    /**
     * Create a debug logger according the Class
     *
     * @param clazz     Tag of logger
     * @param debugFlag Debug flag
     * @return instance of logger
     */
    public static ILogger get(Class<?> clazz, boolean debugFlag) {
        // With debugFlag true, a null clazz still yields a forwarding logger whose untagged
        // messages use the fallback literal. Example: get(Foo.class, true) tags untagged messages
        // with "Foo".
        return debugFlag ? getLogger(clazz == null ? null : clazz.getSimpleName()) : DummyLogger.get();
    }

    /**
     * Method for providing a logger instance
     *
     * @param className Class name with which will be marked logs
     * @return logger instance
     */
    public static ILogger getLogger(final String className) {
        return new ILogger() {

            @Override
            public void v(String tag, String text, Object... args) {
                logger.v(tag, text, args);
            }

            @Override
            public void v(String text, Object... args) {
                logger.v(className == null ? EMPTY_TAG_LITERAL : className, text, args);
            }

            @Override
            public void d(String tag, String text) {
                logger.d(tag, text);
            }

            @Override
            public void d(String tag, String text, Throwable tr) {
                logger.d(tag, text, tr);
            }

            @Override
            public void d(String text) {
                logger.d(className == null ? EMPTY_TAG_LITERAL : className, text);
            }

            @Override
            public void w(String tag, String text) {
                logger.w(tag, text);
            }

            @Override
            public void w(String tag, String text, Throwable tr) {
                logger.w(tag, text, tr);
            }

            @Override
            public void w(String text) {
                logger.w(className == null ? EMPTY_TAG_LITERAL : className, text);
            }

            @Override
            public void e(String tag, String text) {
                logger.e(tag, text);
            }

            @Override
            public void e(String tag, String text, Throwable tr) {
                logger.e(tag, text, tr);
            }

            @Override
            public void e(String text) {
                logger.e(className == null ? EMPTY_TAG_LITERAL : className, text);
            }

            @Override
            public void e(String text, Throwable tr) {
                logger.e(className == null ? EMPTY_TAG_LITERAL : className, text, tr);
            }

            @Override
            public void fatLog(String tag, String message) {
                // Null or blank messages produce no output at all.
                if (StringUtils.isBlank(message)) {
                    return;
                }
                // Long messages are split into 1024-character pieces, each sent as its own debug
                // line with the same tag. Example: 2500 characters go out as 0–1024, 1024–2048 and
                // 2048–2500. The else branch clips the last piece to the remaining length, so
                // substring never runs past the end.
                final int logSize = message.length();
                final int chunk = 1024;
                for (int i = 0; i < logSize; i += chunk) {
                    if (i + chunk < logSize) {
                        logger.d(tag, message.substring(i, i + chunk));
                    } else {
                        logger.d(tag, message.substring(i, logSize));
                    }
                }
            }

            @Override
            public void fatLog(String message) {
                fatLog(className == null ? EMPTY_TAG_LITERAL : className, message);
            }
        };
    }

    /**
     * Call to define custom logger
     *
     * @param mockLogger Logger
     */
    public static void set(ILogger mockLogger) {
        // Replaces the sink for all existing and future wrappers, since they look it up at call
        // time rather than capturing it.
        logger = mockLogger;
    }
}
