/*
 * Supplies an IMediaCloudDataStore to Dagger by obtaining a media service and a server-image
 * mapper from their providers and passing both to the module's provideMediaCloudDataStore. Since
 * only the providers are stored, each get() repeats the lookups and the module call. A null return
 * is stopped by checkNotNull, which throws with the message below.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IMediaCloudDataStore;
import com.galvivo.chat.cloud.mapper.ServerImageToImageMapper;
import com.galvivo.chat.cloud.service.MediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMediaCloudDataStoreFactory implements Factory<IMediaCloudDataStore> {
  private final ApiModule module;
  private final Provider<MediaService> mediaServiceProvider;
  private final Provider<ServerImageToImageMapper> serverImageToImageMapperProvider;

  public ApiModule_ProvideMediaCloudDataStoreFactory(ApiModule module, Provider<MediaService> mediaServiceProvider, Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {  
    // Checked only under enabled assertions; a null otherwise surfaces at the first get().
    assert module != null;
    this.module = module;
    assert mediaServiceProvider != null;
    this.mediaServiceProvider = mediaServiceProvider;
    assert serverImageToImageMapperProvider != null;
    this.serverImageToImageMapperProvider = serverImageToImageMapperProvider;
  }

  @Override 
  public IMediaCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideMediaCloudDataStore(mediaServiceProvider.get(), serverImageToImageMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor with the same arguments.
   */
  public static Factory<IMediaCloudDataStore> create(ApiModule module, Provider<MediaService> mediaServiceProvider, Provider<ServerImageToImageMapper> serverImageToImageMapperProvider) {  
    return new ApiModule_ProvideMediaCloudDataStoreFactory(module, mediaServiceProvider, serverImageToImageMapperProvider);
  }
}
