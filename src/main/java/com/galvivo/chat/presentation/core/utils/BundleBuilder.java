package com.galvivo.chat.presentation.core.utils;

import android.os.Bundle;
import android.os.Parcelable;

import com.galvivo.chat.presentation.core.framework.BundleExtensionsKt;

import java.io.Serializable;

/**
 * Fills a Bundle in one chain, e.g. for a controller's args. putId stores a nullable id the way
 * Bundle.getId reads it back.
 */
public class BundleBuilder {

    private final Bundle bundle;

    public BundleBuilder(Bundle bundle) {
        this.bundle = bundle;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putId(String key, Long id) {
        BundleExtensionsKt.putId(bundle, key, id);
        return this;
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
