/*
 * Hands out ILogger instances, choosing at call time among a test logger, a logger backed by
 * Android Log, and a dummy logger. The static fromTests switch overrides everything else;
 * otherwise only callers asking for a debuggable logger get logcat output. The logcat logger
 * builds each tag from a caller tag or class name followed by a fixed suffix.
 */
package com.galvivo.chat.presentation.core.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.TestLogger;
import com.galvivo.chat.domain.logger.DummyLogger;

@SuppressLint("LogNotTimber")
public final class Logger {
	private static final String LOG_FORMAT = "%s %s";
	private static final String EMPTY_TAG_LITERAL = "empty tag";
	/**
	 * Set this through setFromTests before loggers are requested; loggers already handed out keep
	 * their type.
	 */
	private static boolean fromTests = false;

	private Logger() {
	}

	public static ILogger get() {
		return Logger.get(null, false);
	}

	public static ILogger get(Class<?> clazz) {
		return Logger.get(clazz, false);
	}

	public static ILogger get(Class<?> clazz, boolean debuggable) {
		// For example, get(Foo.class, true) with fromTests false gives a logcat logger tagged by
		// the simple name, while get() yields DummyLogger unless test mode is on.
		return fromTests ? TestLogger.get(clazz, debuggable) : (debuggable ? getLogger(clazz == null ? null : clazz.getSimpleName()) : DummyLogger.get());
	}

	public static ILogger getLogger(String className) {
		return new ILogger() {

			@Override
			public void v(String tag, String message, Object... args) {
				// Only the verbose methods pass the message through String.format, so a literal
				// percent sign needs escaping here but not in d, e or w.
				Log.v(String.format(LOG_FORMAT, tag, "f3a2c1d"), String.format(message, args));
			}

			@Override
			public void v(String message, Object... args) {
				// Tagless methods fall back to the class name captured at creation, or to the
				// empty tag literal when it was null.
				Log.v(String.format(LOG_FORMAT, className == null ? EMPTY_TAG_LITERAL : className, "f3a2c1d"), String.format(message, args));
			}

			@Override
			public void d(String tag, String message) {
				Log.d(String.format(LOG_FORMAT, tag, "f3a2c1d"), message);
			}

			@Override
			public void d(String tag, String message, Throwable throwable) {
				Log.d(String.format(LOG_FORMAT, tag, "f3a2c1d"), message, throwable);
			}

			@Override
			public void d(String message) {
				Log.d(String.format(LOG_FORMAT, className == null ? EMPTY_TAG_LITERAL : className, "f3a2c1d"), message);
			}

			@Override
			public void e(String tag, String message) {
				Log.e(String.format(LOG_FORMAT, tag, "f3a2c1d"), message);
			}

			@Override
			public void e(String tag, String message, Throwable throwable) {
				Log.e(String.format(LOG_FORMAT, tag, "f3a2c1d"), message, throwable);
			}

			@Override
			public void e(String message) {
				Log.e(String.format(LOG_FORMAT, className == null ? EMPTY_TAG_LITERAL : className, "f3a2c1d"), message);
			}

			@Override
			public void e(String message, Throwable throwable) {
				Log.e(String.format(LOG_FORMAT, className == null ? EMPTY_TAG_LITERAL : className, "f3a2c1d"), message, throwable);
			}

			// fatLog calls produce no output in this implementation.
			@Override
			public void fatLog(String tag, String message) {

			}

			@Override
			public void fatLog(String message) {

			}

			@Override
			public void w(String message) {
				Log.w(String.format(LOG_FORMAT, className == null ? EMPTY_TAG_LITERAL : className, "f3a2c1d"), message);
			}

			@Override
			public void w(String tag, String message) {
				Log.w(String.format(LOG_FORMAT, tag, "f3a2c1d"), message);

			}

			@Override
			public void w(String tag, String message, Throwable throwable) {
				Log.w(String.format(LOG_FORMAT, tag, "f3a2c1d"), message, throwable);
			}
		};

	}

	public static void setFromTests(boolean fromTests) {
		Logger.fromTests = fromTests;
	}
}
