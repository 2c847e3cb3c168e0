/*
 * Immutable contact record: every value is set once through the constructor and only read back.
 * Fields other than visibleName have no @SerializedName, so in JSON they follow Gson's naming
 * policy, the plain field name by default, while visibleName maps to "visible_name".
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

public class ServerContact {

    private final int id;
    private final String phone;
    private final String name;
    private final String surname;
    @SerializedName("visible_name") private final String visibleName;
    private final String company;

    public ServerContact(int id, String phone, String name, String surname, String visibleName, String company) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.surname = surname;
        this.visibleName = visibleName;
        this.company = company;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getVisibleName() {
        return visibleName;
    }

    public String getCompany() {
        return company;
    }
}
