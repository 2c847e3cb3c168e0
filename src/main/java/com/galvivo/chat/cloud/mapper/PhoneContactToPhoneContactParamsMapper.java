/*
 * Converts a domain PhoneContact into the PhoneContactParams sent when uploading contacts; a null
 * contact maps to null.
 */
package com.galvivo.chat.cloud.mapper;

import com.galvivo.chat.cloud.model.network.PhoneContactParams;
import com.galvivo.chat.domain.model.PhoneContact;
import com.galvivo.chat.domain.utils.BaseDataMapper;

import javax.inject.Inject;

public class PhoneContactToPhoneContactParamsMapper extends BaseDataMapper<PhoneContact, PhoneContactParams> {

  @Inject
  public PhoneContactToPhoneContactParamsMapper() {

  }

  @Override
  public PhoneContactParams transform(PhoneContact phoneContact) {
    PhoneContactParams result = null;
    if (phoneContact != null) {
      // The fields are passed by position: phone number, first name, last name, company name.
      result = new PhoneContactParams(phoneContact.phoneNumber(), phoneContact.firstName(), phoneContact.lastName(), phoneContact.companyName());
    }
    return result;
  }
}
