/*
 * Dagger factory that builds a ContactsSyncTaskRunner from three providers. The constructor stores
 * the providers, and create is a static entry point to that same constructor. get pulls one value
 * from each provider and constructs a fresh runner, so nothing is cached here.
 */
package com.galvivo.chat.presentation.core.utils;

import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSyncTaskRunner_Factory
		implements Factory<ContactsSyncTaskRunner> {
	private final Provider<IPhoneContactsRepository> repositoryProvider;

	private final Provider<SyncContactsUseCase> syncUseCaseProvider;

	private final Provider<IUserPreferencesManager> preferencesManagerProvider;

	public ContactsSyncTaskRunner_Factory(
			Provider<IPhoneContactsRepository> repositoryProvider,
	Provider<SyncContactsUseCase> syncUseCaseProvider,
	Provider<IUserPreferencesManager> preferencesManagerProvider) {
		// These null checks run only when the JVM has assertions enabled; otherwise a null
		// provider surfaces later as a NullPointerException in get.
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
		assert syncUseCaseProvider != null;
		this.syncUseCaseProvider = syncUseCaseProvider;
		assert preferencesManagerProvider != null;
		this.preferencesManagerProvider = preferencesManagerProvider;
	}

	/**
	 * Each call asks every provider again, in constructor argument order, and returns a new
	 * instance.
	 */
	@Override public ContactsSyncTaskRunner get() {
		return new ContactsSyncTaskRunner(repositoryProvider.get(), syncUseCaseProvider.get(), preferencesManagerProvider.get());
	}

	public static Factory<ContactsSyncTaskRunner> create(
			Provider<IPhoneContactsRepository> repositoryProvider,
			Provider<SyncContactsUseCase> syncUseCaseProvider,
			Provider<IUserPreferencesManager> preferencesManagerProvider) {
		return new ContactsSyncTaskRunner_Factory(repositoryProvider, syncUseCaseProvider, preferencesManagerProvider);
	}
}
