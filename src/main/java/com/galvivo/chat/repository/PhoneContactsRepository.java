/*
 * Repository that exposes the device's phone contacts, both as a one-time list and as a stream of
 * change events, by passing the calls straight to the local contact data store.
 */
package com.galvivo.chat.repository;

import com.galvivo.chat.cache.datastore.IPhoneContactLocalDataStore;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.repository.IPhoneContactsRepository;
import com.galvivo.chat.domain.utils.PhoneContactsChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class PhoneContactsRepository implements IPhoneContactsRepository {
    private final IPhoneContactLocalDataStore dataStore;

    public PhoneContactsRepository(IPhoneContactLocalDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Single<List<PhoneContact>> getContacts() {
        return dataStore.getLocalPhoneContacts();
    }

    @Override
    public Observable<PhoneContactsChangeEvent> getContactsChangeEventStream() {
        return dataStore.getContactsChangeEventStream();
    }
}
