/*
 * Response whose "result" block carries a general part of type G alongside data of type D;
 * getGeneral returns null when the result block is absent instead of failing.
 */
package com.galvivo.chat.cloud.model;

import com.google.gson.annotations.SerializedName;

public class GeneralResponse<G, D> extends BaseResponse<D> {

    @SerializedName("result") private GeneralResult<G, D> result;

    public GeneralResponse() {
        super();
    }

    public G getGeneral() {
        return this.getResult() == null ? null : this.getResult().getGeneral();
    }

    public GeneralResult<G, D> getResult() {
        return result;
    }

    public void setResult(GeneralResult<G, D> result) {
        this.result = result;
    }
}
