package com.galvivo.chat.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "result" of a reply whose general part has its own type G, next to a data list of D.
 */
public class GeneralResult<G, D> {

    @SerializedName("general") private G general;
    @SerializedName("data") private List<D> data;

    public G getGeneral() {
        return general;
    }

    public List<D> getData() {
        return data;
    }
}
