/*
 * Tracks whether the app is in the foreground by counting activity resumes and pauses, and
 * publishes FOREGROUND and BACKGROUND changes through an RxJava emitter when used as an Observable
 * source. A resume that leaves more resumes than pauses switches to foreground at once. A pause
 * marks a transition and schedules a check after MAX_ACTIVITY_TRANSITION_TIME_MS, which declares
 * background only if the counts are equal by then. The delay lets one activity pause and the next
 * resume without a background event in between.
 */
package com.galvivo.chat.presentation.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import timber.log.Timber;

public class ForegroundChecker implements Application.ActivityLifecycleCallbacks, ObservableOnSubscribe<ForegroundChecker.State> {
	public static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000L;
	private int resumedCount;
	private int pausedCount;
	private final Handler handler;
	private boolean foregroundMode;
	private boolean isInTransition;
	private ObservableEmitter<State> stateEmitter;

	public ForegroundChecker() {
		resumedCount = 0;
		pausedCount = 0;
		// Handler() binds to the calling thread's Looper, so construct this on a thread that has
		// one; the delayed checks run on that thread.
		handler = new Handler();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {
		resumedCount++;
		Timber.d("Activity: %s resumed, resumed count: %d paused count:%d", activity.getLocalClassName(), resumedCount, pausedCount);
		if (resumedCount > pausedCount && !foregroundMode && !isInTransition) {
			Timber.d("foreground mode");
			foregroundMode = true;
			if (stateEmitter != null) {
				stateEmitter.onNext(State.FOREGROUND);
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		pausedCount++;
		Timber.d("Activity: %s paused, paused count: %d resumed count:%d", activity.getLocalClassName(), pausedCount, resumedCount);
		// Each pause posts its own check, and the first check to run clears this flag even if a
		// later pause's check is still pending.
		isInTransition = true;
		Runnable runnableCode = () -> {
			Timber.d("task completed resumed:%s paused:%s foreground:%s inTransition:%s", resumedCount, pausedCount, foregroundMode, isInTransition);
			isInTransition = false;
			emitBackground();
		};
		handler.postDelayed(runnableCode, MAX_ACTIVITY_TRANSITION_TIME_MS);
	}

	private void emitBackground() {
		if (pausedCount == resumedCount && !isInTransition) {
			Timber.d("background mode");
			foregroundMode = false;
			if (stateEmitter != null) {
				stateEmitter.onNext(State.BACKGROUND);
			}
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {

	}

	@Override
	public void subscribe(ObservableEmitter<State> emitter) {
		// Only one emitter is held, so a second subscriber replaces the first. The current state
		// is sent immediately, and disposing clears the field.
		stateEmitter = emitter;
		emitter.setDisposable(Disposables.fromRunnable(() -> stateEmitter = null));
		emitter.onNext(foregroundMode ? State.FOREGROUND : State.BACKGROUND);
	}


	public enum State {
		FOREGROUND,
		BACKGROUND
	}
}
