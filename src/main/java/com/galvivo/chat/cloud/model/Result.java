package com.galvivo.chat.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * "result" of a list reply: the data list and a general map of extra objects.
 */
public class Result<T> {

    @SerializedName("data") private List<T> data;
    @SerializedName("general") private Map general;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public Map getGeneral() {
        return general;
    }
}
