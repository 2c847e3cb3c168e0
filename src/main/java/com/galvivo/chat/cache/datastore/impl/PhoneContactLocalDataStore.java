/*
 * Reads the device's phone contacts (display name and number) through the content resolver and
 * maps each row to a PhoneContact with the injected mapper, on the io scheduler. The change stream
 * registers a content observer on the contacts URI and re-reads the whole contact list on every
 * notification. It emits a change event only when the list's hash differs from the hash held by
 * the preferences manager, and it stores the new hash as it emits. Disposing the stream
 * unregisters the observer.
 */
package com.galvivo.chat.cache.datastore.impl;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;

import com.galvivo.chat.cache.datastore.IPhoneContactLocalDataStore;
import com.galvivo.chat.cache.mapper.CursorToPhoneContact;
import com.galvivo.chat.domain.IUserPreferencesManager;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.utils.PhoneContactsChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

public class PhoneContactLocalDataStore implements IPhoneContactLocalDataStore {

	private final static Uri URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
	/**
	 * The mapper receives cursors that carry only these two columns.
	 */
	private final static String[] PROJECTION = new String[] {
			ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
			ContactsContract.CommonDataKinds.Phone.NUMBER,
	};

	private final Context context;
	private final CursorToPhoneContact mapper;
	private final IUserPreferencesManager preferencesManager;

	@Inject
	public PhoneContactLocalDataStore(@Named("PerApplication") @NonNull final Context context,
	                                  final CursorToPhoneContact mapper,
	                                  final IUserPreferencesManager preferencesManager) {
		this.context = context;
		this.mapper = mapper;
		this.preferencesManager = preferencesManager;
	}

	@Override
	public Single<List<PhoneContact>> getLocalPhoneContacts() {
		return Single.fromCallable(new Callable<List<PhoneContact>>() {
			@Override
			public List<PhoneContact> call() throws Exception {
				Cursor contactsCursor = context.getContentResolver().query(URI, PROJECTION, null, null, null);
				try {
					// A null cursor and a cursor with zero rows both yield an empty list.
					// Otherwise isEmpty has already moved to the first row, which is why the
					// do-while transforms a row before calling moveToNext.
					if (isEmpty(contactsCursor)) {
						return Collections.<PhoneContact>emptyList();
					}

					final List<PhoneContact> contacts = new ArrayList<>();
					do {
						contacts.add(mapper.transform(contactsCursor));
					} while (contactsCursor.moveToNext());

					return contacts;
				} finally {
					if (contactsCursor != null) {
						contactsCursor.close();
					}
				}
			}
		}).subscribeOn(Schedulers.io());
	}

	@Override
	public Observable<PhoneContactsChangeEvent> getContactsChangeEventStream() {
		// Each observer notification pushes a bare tick, and the whole list is then re-queried and
		// reduced to its hashCode. For example, a notification that leaves every name and number
		// as it was gives the same hash as the stored one, so the filter drops it and nothing is
		// emitted. A differing hash is saved before the event goes out, so that hash is not
		// reported twice.
		return Observable.create((ObservableOnSubscribe<Boolean>) e -> {
					final ContentObserver observer = createContentObserver(e);
					context.getContentResolver().registerContentObserver(
							ContactsContract.Contacts.CONTENT_URI,
							false,
							observer);
					// Without this, the observer would stay registered with the content resolver
					// after the subscriber disposes.
					e.setCancellable(() -> context.getContentResolver().unregisterContentObserver(observer));
				})
				.flatMapSingle(aBoolean -> getLocalPhoneContacts())
				.map(Object::hashCode)
				.filter(hashCode ->
						hashCode != preferencesManager.getUploadedContactsHashCode())
				.doOnNext(preferencesManager::setUploadedContactsHashCode)
				.map(hashCode -> PhoneContactsChangeEvent.INSTANCE);
	}

	@NonNull
	private ContentObserver createContentObserver(final ObservableEmitter<Boolean> emitter) {
		return new ContentObserver(null) {
			@Override
			public void onChange(final boolean selfChange) {
				super.onChange(selfChange);
				emitter.onNext(true);
			}
		};
	}

	private boolean isEmpty(final Cursor contactsCursor) {
		// moveToFirst has a side effect here: it positions the cursor, and the caller relies on
		// that before reading.
		return contactsCursor == null || !contactsCursor.moveToFirst();
	}
}
