/*
 * Base presenter that ties RxJava subscriptions and a list of Cell objects to a view's lifecycle.
 * The final methods init, resume, pause and destroy do their own work first and then call the
 * matching empty hook that subclasses override. While resumed and built with a network observable,
 * the presenter watches connectivity, keeps isOnline current, and passes each change to onConnect
 * or onDisconnect and then to every cell. viewRelay is shared with each added cell and tells it
 * whether the view is attached. destroy releases the subscriptions, then the cells, then calls
 * onDestroy.
 */
package com.galvivo.chat.presentation.core.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.galvivo.chat.domain.interactor.core.Cell;
import com.galvivo.chat.domain.model.network.ConnectionState;
import com.galvivo.chat.presentation.core.view.IBaseView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

	/**
	 * Holds everything passed to addDisposable, including the network observer while resumed;
	 * destroy disposes it as a whole.
	 */
	protected final CompositeDisposable allSubscriptions = new CompositeDisposable();
	/**
	 * Starts false and is true only between resume and pause; as a BehaviorRelay it hands its
	 * latest value to each new subscriber.
	 */
	private final BehaviorRelay<Boolean> viewRelay = BehaviorRelay.createDefault(false);
	protected final WeakReference<V> viewReference;
	/**
	 * Set only by the two-argument constructor; when null, resume skips connectivity watching
	 * entirely.
	 */
	@Nullable
	private Observable<ConnectionState> networkObs;
	/**
	 * The current network observer, non-null only between resume and pause.
	 */
	@Nullable
	private Disposable networkDisposable;
	/**
	 * Created lazily by addCell, so it stays null when no cell is added; every loop checks for
	 * that.
	 */
	private List<Cell> cells;

	/**
	 * Starts true, so a first disconnected state triggers onDisconnect while a first connected
	 * state triggers nothing; states connected, disconnected, disconnected, connected call
	 * onDisconnect once, then onConnect once.
	 */
	private boolean isOnline = true;

	public BasePresenter(@NonNull V view) {
		this.viewReference = new WeakReference<>(view);
	}

	public BasePresenter(@NonNull V view, @NonNull Observable<ConnectionState> networkObservable) {
		this.viewReference = new WeakReference<>(view);
		networkObs = networkObservable;
	}

	@Override
	public final void init() {
		onInit();
	}

	@Override
	public final void resume() {
		if (networkObs != null) {
			DisposableObserver<ConnectionState> observer = new DisposableObserver<ConnectionState>() {
				@Override
				public void onNext(ConnectionState connectionState) {
					// Only a change of state reaches the hooks; the hook runs before the cells are
					// told.
					if (!connectionState.isConnected() && isOnline) {
						isOnline = false;
						onDisconnect();
						sendNetworkEvent(false);
					}
					if (connectionState.isConnected() && !isOnline) {
						isOnline = true;
						onConnect();
						sendNetworkEvent(true);
					}
				}

				@Override
				public void onError(Throwable e) {
					Timber.e(e, "network error");
				}

				@Override
				public void onComplete() {
					Timber.d("ConnectionState complete");
				}
			};
			// Registered before subscribing so that destroy() disposes it. pause() ends this
			// subscription and the next resume() subscribes again.
			networkDisposable = observer;
			addDisposable(observer);
			networkObs.subscribe(observer);
		}

		// The relay turns true before onResume runs, so cells already see the view as attached
		// inside that hook.
		viewRelay.accept(true);
		onResume();
	}

	@Override
	public final void pause() {
		// The null check makes a second pause, or a presenter without a network observable, skip
		// the teardown.
		if (networkDisposable != null) {
			networkDisposable.dispose();
			// Removing it keeps the composite from collecting one dead observer per resume and
			// pause cycle.
			allSubscriptions.remove(networkDisposable);
			networkDisposable = null;
		}
		viewRelay.accept(false);
		onPause();
	}

	protected void onInit() {
	}

	protected void onResume() {
	}

	protected void onPause() {
	}

	protected void onConnect() {
	}

	protected void onDisconnect() {
	}

	/**
	 * The parameter shadows the field and holds the new state; cells are told in the order they
	 * were added.
	 */
	private void sendNetworkEvent(boolean isOnline) {
		if (cells != null) {
			for (Cell c : cells) {
				if (isOnline) {
					c.sendOnline();
				} else {
					c.sendOffline();
				}
			}
		}
	}

	@Override
	public void onForeground() {
		if (cells != null) {
			for (Cell c : cells) {
				c.sync();
			}
		}
	}

	@Override
	public void onBackground() {
	}

	@Override
	public final void destroy() {
		// A second destroy skips disposal but still unsubscribes the cells and calls onDestroy
		// again.
		if (!allSubscriptions.isDisposed()) {
			Timber.d("unsubscribe all");
			allSubscriptions.dispose();
		}
		if (cells != null) {
			for (Cell c : cells) {
				c.unsubscribe();
			}
		}

		onDestroy();
	}

	protected void onDestroy() {
	}

	protected void addDisposable(Disposable disposable) {
		// Null is ignored, and after destroy new disposables are dropped without being added.
		if (!allSubscriptions.isDisposed() && disposable != null) {
			Timber.d("add subscription");
			allSubscriptions.add(disposable);
		}
	}

	@Override
	public void onCreateOptionsMenu() {
	}

	@Override
	public void restore(Bundle savedInstanceState) {
	}

	@Override
	public void saveState(Bundle savedInstanceState) {
	}

	public boolean isOnline() {
		return isOnline;
	}

	/**
	 * Adding the same cell twice stores it twice, so it receives every event twice.
	 */
	public void addCell(Cell cell) {
		if (cells == null) {
			cells = new LinkedList<>();
		}
		cell.setViewAttachingRelay(viewRelay);
		cells.add(cell);
	}
}
