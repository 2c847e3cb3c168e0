/*
 * Response whose "result" block holds a list of T, with helpers that read its data, first and last
 * items and general map, treating a missing result as empty rather than null.
 */
package com.galvivo.chat.cloud.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Response<T> extends BaseResponse<T> {

    @SerializedName("result") private Result<T> result;

    public Response() {
        super();
    }

    public Result<T> getResult() {
        return result;
    }

    public void setResult(Result<T> result) {
        this.result = result;
    }

    public List<T> getData() {
        return getResult() == null
                ? Collections.emptyList()
                : getResult().getData();
    }

    public T getFirst() {
        return getData() == null || getData().isEmpty()
                ? null
                : getData().get(0);
    }

    /**
     * With data [a, b, c] the index is 3 - 1 = 2, giving c; an empty or null list gives null.
     */
    public T getLast() {
        return getData() == null || getData().isEmpty()
                ? null
                : getData().get(getData().size() - 1);
    }

    /**
     * The empty fallback from Collections.emptyMap is immutable, so callers must not write into
     * it.
     */
    public Map getGeneralMap() {
        return getResult() == null || getResult().getGeneral() == null
                ? Collections.emptyMap()
                : getResult().getGeneral();
    }

}
