/*
 * Converts a domain PhoneContact into a ServerPhoneContact for the network layer; a null contact
 * maps to null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.ServerPhoneContact;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class PhoneContactToServerPhoneContactMapper extends BaseDataMapper<PhoneContact, ServerPhoneContact> {

  @Inject
  public PhoneContactToServerPhoneContactMapper() {

  }

  @Override
  public ServerPhoneContact transform(PhoneContact phoneContact) {
    ServerPhoneContact result = null;
    if (phoneContact != null) {
      // The fields are passed by position: phone number, first name, last name, company name.
      result = new ServerPhoneContact(phoneContact.phoneNumber(), phoneContact.firstName(), phoneContact.lastName(), phoneContact.companyName());
    }
    return result;
  }
}
