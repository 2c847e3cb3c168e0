/*
 * Runs an action on the object behind a weak reference, and only while that object is still
 * reachable.
 */
package com.galvivo.chat.presentation.core.utils;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DomainLogger;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public final class LangUtils {
	private static final ILogger LOGGER = DomainLogger.get(LangUtils.class, false);

	private LangUtils() {
	}

	public static <T> void refCall(@NonNull final WeakReference<T> objectRef, @NonNull final Consumer<T> action) {
		final T obj = objectRef.get();
		if (obj != null) {
			// Consumer.accept may throw checked exceptions, so any failure is logged and rethrown
			// wrapped in a RuntimeException; a cleared reference skips the action silently.
			try {
				action.accept(obj);
			} catch (Exception ex) {
				LOGGER.e(ex.getLocalizedMessage(), ex);
				throw new RuntimeException(ex);
			}
		}
	}
}
