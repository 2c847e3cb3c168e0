/*
 * Declares a Contact cache with an Observable stream of contact lists and a Completable that saves
 * a whole list.
 */
package com.galvivo.chat.cache.datastore;

import com.galvivo.chat.domain.model.Contact;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface IContactLocalDataStore {


    Observable<List<Contact>> getContactsStream();

    Completable saveAllContacts(List<Contact> contacts);

}
