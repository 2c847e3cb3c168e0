/*
 * Hands out ILogger wrappers that forward every call to one static delegate installed through
 * set(). The get overloads use a debug flag, BuildConfig.DEBUG by default, to choose between such
 * a wrapper and DummyLogger.get(). For calls that take no tag, wrappers use the calling class's
 * simple name, or EMPTY_TAG when there is none. Wrappers read the delegate field on each call
 * rather than capturing it, so set() must run before the first log call, and a later set()
 * redirects wrappers already handed out.
 */
package com.galvivo.chat.domain.logger;

import com.galvivo.chat.domain.BuildConfig;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.utils.StringUtils;

/**
 * 客户端日志系统.
 */
public final class DomainLogger {

    /**
     * Tag used by the untagged methods when the wrapper was created with no class name, for
     * example through the no-argument get().
     */
    public static final String EMPTY_TAG = "empty tag";

    private static ILogger logger;

    // 隐藏构造函数
    private DomainLogger() {
    }

    /**
     * Always passes true for the debug flag, so this overload returns a forwarding wrapper even in
     * non-debug builds, tagged with EMPTY_TAG.
     */
    public static ILogger get() {
        return get(null, true);
    }

    public static ILogger get(final Class<?> pClass, boolean isDebug) {

        return isDebug ? getLogger(pClass == null ? null : pClass.getSimpleName()) : DummyLogger.get();
    }

    public static ILogger get(final Class<?> pClass) {
        return get(pClass, BuildConfig.DEBUG);
    }

    public static ILogger getLogger(String className){
        return new ILogger(){

            @Override
            public void v(String tag, String msg, Object... args) {
                logger.v(tag, msg, args);
            }

            @Override
            public void v(String msg, Object... args) {
                logger.v(className == null ? EMPTY_TAG : className, msg, args);
            }

            @Override
            public void d(String tag, String msg) {
                logger.d(tag, msg);
            }

            @Override
            public void d(String tag, String msg, Throwable e) {
                logger.d(tag, msg, e);
            }

            @Override
            public void d(String msg) {
                logger.d(className == null ? EMPTY_TAG : className, msg);
            }

            @Override
            public void w(String tag, String msg) {
                logger.w(tag, msg);
            }

            @Override
            public void w(String tag, String msg, Throwable e) {
                logger.w(tag, msg, e);
            }

            @Override
            public void w(String msg) {
                logger.w(className == null ? EMPTY_TAG : className, msg);
            }

            @Override
            public void e(String tag, String msg) {
                logger.e(tag, msg);
            }

            @Override
            public void e(String tag, String msg, Throwable e) {
                logger.e(tag, msg, e);
            }

            @Override
            public void e(String msg) {
                logger.e(className == null ? EMPTY_TAG : className, msg);
            }

            @Override
            public void e(String msg, Throwable e) {
                logger.e(className == null ? EMPTY_TAG : className, msg, e);
            }

            @Override
            public void fatLog(String tag, String longInfo) {
                // Blank input produces no output at all rather than an empty log line.
                if (StringUtils.isBlank(longInfo)) {
                    return;
                }
                // Splits long text into 1024-character pieces logged at debug level in order. For
                // a 2500-character string this logs [0,1024) and [1024,2048), then end reaches
                // 3072, which is not below the length, so [2048,2500) is logged and the loop ends.
                // A string of exactly 1024 characters goes out as one piece.
                final int LOG_MAX_SIZE = 1024;
                final int strLength = longInfo.length();
                int start = 0;
                int end = LOG_MAX_SIZE;
                while (true) {
                    if (start > strLength) {
                        break;
                    }
                    if (end < strLength) {
                        logger.d(tag, longInfo.substring(start, end));
                    } else {
                        logger.d(tag, longInfo.substring(start, strLength));
                        break;
                    }
                    start = end;
                    end = end + LOG_MAX_SIZE;
                }
            }

            @Override
            public void fatLog(String longInfo) {
                fatLog(className == null ? EMPTY_TAG : className, longInfo);
            }
        };
    }

    /**
     * Replaces the delegate for all wrappers at once, including ones created earlier, since they
     * look the field up on every call.
     */
    public static void set(final ILogger iLogger) {
        logger = iLogger;
    }
}
