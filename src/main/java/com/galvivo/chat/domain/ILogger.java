/*
 * Logging contract with verbose, debug, error and warning levels in tagged and untagged forms,
 * most with a Throwable variant; only verbose takes format args, and fatLog has two plain-text
 * forms.
 */
package com.galvivo.chat.domain;

public interface ILogger {
    void v(String tag, String message, Object... args);

    void v(String message, Object... args);

    void d(String tag, String message);

    void d(String tag, String message, Throwable throwable);

    void d(String message);

    void e(String tag, String message);

    void e(String tag, String message, Throwable throwable);

    void e(String message);

    void e(String message, Throwable throwable);

    void w(String message);

    void w(String tag, String message);

    void w(String tag, String message, Throwable throwable);

    void fatLog(String message);

    void fatLog(String tag, String message);
}
