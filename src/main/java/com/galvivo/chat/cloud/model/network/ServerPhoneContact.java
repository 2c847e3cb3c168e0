package com.galvivo.chat.cloud.model.network;

/**
 * A phone-book entry as the server takes it; the same shape as PhoneContactParams.
 */
public class ServerPhoneContact extends PhoneContactParams {

    public ServerPhoneContact(String phone, String name, String surname, String company) {
        super(phone, name, surname, company);
    }
}
