/*
 * Gson model of an uploaded image. The bare accessors and the get/set pairs read the same fields,
 * so a value written through a setter shows through both. All fields are boxed or objects and stay
 * null when the reply omits their keys.
 */
package com.galvivo.chat.cloud.model.network;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an uploaded image. The mappers read it through the bare field names, the Kotlin
 * generators through the get/set pairs.
 */
public class ServerImage {

    @SerializedName("id") private Long id;
    @SerializedName("name") private String name;
    @SerializedName("type") private String type;
    /**
     * Boxed, so a missing width or height stays null rather than 0. Callers that unbox these must
     * check for null first.
     */
    @SerializedName("width") private Integer width;
    @SerializedName("height") private Integer height;
    @SerializedName("base_color") private String baseColor;
    @SerializedName("hash") private String hash;
    /**
     * Present for animated images only.
     */
    @SerializedName("params") private Params params;

    /**
     * Only six of the eight fields have bare accessors. The type and params fields are reached
     * only through getType and getParams.
     */
    public Long id() {
        return id;
    }

    public String name() {
        return name;
    }

    public Integer width() {
        return width;
    }

    public Integer height() {
        return height;
    }

    public String baseColor() {
        return baseColor;
    }

    public String hash() {
        return hash;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(String baseColor) {
        this.baseColor = baseColor;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * Returns null when the reply has no params object. There is no setter, so only Gson fills
     * this field.
     */
    public Params getParams() {
        return params;
    }

    /**
     * Size in bytes and address of the gif of an animated image.
     */
    public static class Params {

        /**
         * Both fields are boxed and stay null when the params object lacks the key.
         */
        @SerializedName("size") private Long size;
        @SerializedName("gif_url") private String gifUrl;

        public Long getSize() {
            return size;
        }

        public String getGifUrl() {
            return gifUrl;
        }
    }
}
