package com.galvivo.chat.cache;

import android.content.Context;

import com.galvivo.chat.cache.model.OrmaDatabase;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The local database and the cache directory.
 */
@dagger.Module
public class CacheModule {

    /**
     * One database for the application, opened through Orma on first use.
     */
    @Provides
    @Singleton
    public OrmaDatabase provideOrmaDatabase(@Named("PerApplication") Context context) {
        return OrmaDatabase.builder(context).build();
    }

    @Provides
    @Singleton
    @Named("CacheDir")
    public File provideCacheDir(@Named("PerApplication") Context context) {
        return context.getCacheDir();
    }
}
