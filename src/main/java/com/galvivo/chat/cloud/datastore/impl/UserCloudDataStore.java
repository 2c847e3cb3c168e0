/*
 * Reads and updates a user profile and syncs phone contacts with the server, converting network
 * models to domain models through the injected mappers. Each method returns an RxJava Single, so
 * no request is made until something subscribes. Contact sync converts the contacts on the
 * computation scheduler, uploads them on the io scheduler, then maps the reply back on
 * computation. The profile methods take the first item of the service response and map it to a
 * User.
 */
package com.galvivo.chat.cloud.datastore.impl;

import com.galvivo.chat.cloud.datastore.IUserCloudDataStore;
import com.galvivo.chat.cloud.mapper.PhoneContactToPhoneContactParamsMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileContactToContactMapper;
import com.galvivo.chat.cloud.mapper.ServerProfileToUserMapper;
import com.galvivo.chat.cloud.model.network.PhoneContactParams;
import com.galvivo.chat.cloud.service.ProfileService;
import com.galvivo.chat.cloud.service.UserService;
import com.galvivo.chat.domain.model.Contact;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.model.User;
import com.galvivo.chat.domain.model.UserParams;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCloudDataStore implements IUserCloudDataStore {

  private final UserService userService;
  private final ProfileService profileService;
  private final ServerProfileContactToContactMapper serverProfileContactToContactMapper;
  private final PhoneContactToPhoneContactParamsMapper phoneContactMapper;
  private final ServerProfileToUserMapper serverProfileToUserMapper;

  public UserCloudDataStore(UserService userService, ProfileService profileService,
                            ServerProfileContactToContactMapper serverProfileContactToContactMapper,
                            PhoneContactToPhoneContactParamsMapper phoneContactMapper,
                            ServerProfileToUserMapper serverProfileToUserMapper) {
    this.userService = userService;
    this.profileService = profileService;
    this.serverProfileContactToContactMapper = serverProfileContactToContactMapper;
    this.phoneContactMapper = phoneContactMapper;
    this.serverProfileToUserMapper = serverProfileToUserMapper;
  }

  @Override
  public Single<List<Contact>> syncPhoneContacts(List<PhoneContact> contacts) {
    // The lambda reads the captured contacts argument rather than its own phoneContacts parameter;
    // both refer to the same list because Single.just emits exactly that list.
    return Single.just(contacts)
            .subscribeOn(Schedulers.computation())
        .map(phoneContacts -> {
          List<PhoneContactParams> phoneContactParams = phoneContactMapper.transformList(contacts);
          // The request body is a map with a single "contacts" key holding the converted list.
          Map<String, Object> params = new HashMap<>();
          params.put("contacts", phoneContactParams);
          return params;
        })
            .observeOn(Schedulers.io())
        .flatMap(userService::uploadPhoneContacts)
            .observeOn(Schedulers.computation())
        .map(serverProfileContactResponse -> serverProfileContactToContactMapper.transformList(serverProfileContactResponse.getData()));
  }

  @Override
  public Single<User> getUser() {
    return profileService.getProfileGlobal()
        .map(r -> r.getFirst())
            .map(serverProfileToUserMapper::transform)
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<User> updateUser(UserParams userParams) {
    return userService.updateUser(userParams.getMap()).map(r -> r.getFirst())
            .map(serverProfileToUserMapper::transform)
            .subscribeOn(Schedulers.io());
  }

  @Override
  public Single<User> setNotificationMute(UserParams userParams) {
    // Unlike getUser and updateUser, no scheduler is set here, so the request runs on whichever
    // thread subscribes unless the service's Single picks one itself.
    return userService.setNotificationMute(userParams.getMap()).map(r -> r.getFirst())
            .map(serverProfileToUserMapper::transform);
  }
}
