/*
 * Reads the device's phone contacts once as a Single, and offers a stream of change signals that
 * carry no data because the event type has only one constant.
 */
package com.galvivo.chat.domain.repository;

import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.utils.PhoneContactsChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPhoneContactsRepository {

    Single<List<PhoneContact>> getContacts();

    Observable<PhoneContactsChangeEvent> getContactsChangeEventStream();
}
