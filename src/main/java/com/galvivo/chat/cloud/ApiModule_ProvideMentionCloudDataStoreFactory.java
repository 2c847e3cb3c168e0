/*
 * Builds an IMentionCloudDataStore for Dagger from a single dependency, the mention service. On
 * each get(), the service is fetched from its provider and passed to the module's
 * provideMentionCloudDataStore. Nothing is cached, and a null from the module is turned into an
 * exception.
 */
package com.galvivo.chat.cloud;

import com.galvivo.chat.cloud.datastore.IMentionCloudDataStore;
import com.galvivo.chat.cloud.service.MentionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMentionCloudDataStoreFactory implements Factory<IMentionCloudDataStore> {
  private final ApiModule module;
  private final Provider<MentionService> mentionServiceProvider;

  public ApiModule_ProvideMentionCloudDataStoreFactory(ApiModule module, Provider<MentionService> mentionServiceProvider) {  
    assert module != null;
    // Checked only when assertions are enabled; a null otherwise surfaces at the first get().
    this.module = module;
    assert mentionServiceProvider != null;
    this.mentionServiceProvider = mentionServiceProvider;
  }

  @Override 
  public IMentionCloudDataStore get() {  
    return Preconditions.checkNotNull(
        module.provideMentionCloudDataStore(mentionServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IMentionCloudDataStore> create(ApiModule module, Provider<MentionService> mentionServiceProvider) {  
    return new ApiModule_ProvideMentionCloudDataStoreFactory(module, mentionServiceProvider);
  }
}
