/*
 * Declares read access to phone contacts: a Single for the current list and an Observable of
 * PhoneContactsChangeEvent values.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.utils.PhoneContactsChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPhoneContactLocalDataStore {

    Observable<PhoneContactsChangeEvent> getContactsChangeEventStream();

    Single<List<PhoneContact>> getLocalPhoneContacts();
}
