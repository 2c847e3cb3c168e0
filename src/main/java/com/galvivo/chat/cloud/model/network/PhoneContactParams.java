package com.galvivo.chat.cloud.model.network;

/**
 * One phone-book entry in the contact upload; the keys are those of ServerContact.
 */
public class PhoneContactParams {

    private final String phone;
    private final String name;
    private final String surname;
    private final String company;

    public PhoneContactParams(String phone, String name, String surname, String company) {
        this.phone = phone;
        this.name = name;
        this.surname = surname;
        this.company = company;
    }
}
