/*
 * Persists the contact list in an Orma database and streams it back as domain Contact lists.
 * saveAllContacts replaces the whole ContactDb table in one transaction after mapping Contact to
 * ContactDb. getContactsStream emits the current rows first, then re-reads the full table whenever
 * Orma reports a change to the ContactDb relation, mapping rows back to Contact. All database work
 * is placed on the RxJava io scheduler.
 */
package com.galvivo.chat.cache.datastore.impl;

import com.galvivo.chat.cache.datastore.IContactLocalDataStore;
import com.galvivo.chat.cache.mapper.ContactDbToContactMapper;
import com.galvivo.chat.cache.mapper.ContactToContactDbMapper;
import com.galvivo.chat.cache.model.ContactDb;
import com.galvivo.chat.cache.model.ContactDb_Selector;
import com.galvivo.chat.cache.model.OrmaDatabase;
import com.galvivo.chat.cache.strategy.ContactDbOrmaCacheStrategy;
import com.galvivo.chat.domain.model.Contact;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ContactLocalDataStore implements IContactLocalDataStore {

    private final OrmaDatabase ormaDatabase;
    private final ContactDbToContactMapper contactDbToContactMapper;
    private final ContactToContactDbMapper contactToContactDbMapper;
    private final ContactDbOrmaCacheStrategy contactDbOrmaCacheStrategy;

    @Inject
    public ContactLocalDataStore(OrmaDatabase ormaDatabase, ContactDbToContactMapper contactDbToContactMapper,
                                 ContactToContactDbMapper contactToContactDbMapper, ContactDbOrmaCacheStrategy contactDbOrmaCacheStrategy) {

        this.ormaDatabase = ormaDatabase;
        this.contactDbToContactMapper = contactDbToContactMapper;
        this.contactToContactDbMapper = contactToContactDbMapper;
        this.contactDbOrmaCacheStrategy = contactDbOrmaCacheStrategy;
    }

    @Override
    public Completable saveAllContacts(List<Contact> contacts) {
        // Nothing is written until the Completable is subscribed; subscribeOn moves the
        // transaction off the subscribing thread.
        return Single.just(contacts)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable(users ->
                        ormaDatabase.transactionAsCompletable(() -> {
                            // Removal and insertion share one transaction, so the old rows are
                            // replaced rather than merged. Saving an empty list leaves the table
                            // empty.
                            contactDbOrmaCacheStrategy.removeAll();
                            List<ContactDb> contactDbList = contactToContactDbMapper.transformList(users);
                            contactDbOrmaCacheStrategy.insert(contactDbList, false);
                        }));
    }

    /**
     * Blocking read of every ContactDb row; it must run off the main thread, which the stream's
     * subscribeOn ensures.
     */
    private static List<ContactDb> getContactSelector(OrmaDatabase ormaDatabase) {
        return ormaDatabase.selectFromContactDb().toList();
    }

    /**
     * Emits a selector each time the ContactDb relation changes; the stream ignores that selector
     * and re-reads the table.
     */
    private static Observable<ContactDb_Selector> changes(OrmaDatabase ormaDatabase) {
        return ormaDatabase.relationOfContactDb().createQueryObservable();
    }

    @Override
    public Observable<List<Contact>> getContactsStream() {
        // startWith puts one initial read ahead of the change events, so a subscriber gets the
        // current list without waiting for a write. Every emission is the whole list, not a diff.
        return
        changes(ormaDatabase)
                .map(selector -> getContactSelector(ormaDatabase))
                .startWith(Observable.fromCallable(() -> getContactSelector(ormaDatabase)))
                .map(contactDbToContactMapper::transformList)
                .subscribeOn(Schedulers.io());

    }
}
