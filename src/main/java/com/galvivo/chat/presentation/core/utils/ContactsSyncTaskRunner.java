/*
 * Runs a contacts sync whenever the phone contacts repository reports a change while a user is
 * logged in. The change stream is subscribed on the io scheduler, and each event runs
 * SyncContactsUseCase with null parameters. Failures of either the sync or the stream are only
 * logged.
 */
package com.galvivo.chat.presentation.core.utils;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public final class ContactsSyncTaskRunner {
	private final IPhoneContactsRepository repository;
	private final SyncContactsUseCase syncUseCase;
	private final IUserPreferencesManager preferencesManager;

	@Inject
	public ContactsSyncTaskRunner(IPhoneContactsRepository repository, SyncContactsUseCase syncUseCase, IUserPreferencesManager preferencesManager) {
		this.repository = repository;
		this.syncUseCase = syncUseCase;
		this.preferencesManager = preferencesManager;
	}

	/**
	 * Each call adds a separate subscription, so calling this twice makes every change event start
	 * two syncs.
	 */
	public void start() {
		repository.getContactsChangeEventStream()
				.filter(phoneContactsChangeEvent -> preferencesManager.isUserLoggedIn())
				.subscribeOn(Schedulers.io())
				.subscribe(aVoid -> syncUseCase.execute(new DisposableCompletableObserver() {
					@Override
					public void onComplete() {

					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e);
					}
				}, null), Timber::e);
	}
}
