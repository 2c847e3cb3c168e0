/*
 * Declares calls for the current user: reading and updating it, setting notification mute through
 * the same UserParams type, and sending phone contacts to receive matching contacts.
 */
package com.galvivo.chat.cloud.datastore;

import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.UserParams;

import io.reactivex.Single;

import java.util.List;

public interface IUserCloudDataStore {
    Single<User> getUser();

    Single<User> updateUser(UserParams params);

    Single<List<Contact>> syncPhoneContacts(List<PhoneContact> phoneContacts);

    Single<User> setNotificationMute(UserParams userParams);
}
