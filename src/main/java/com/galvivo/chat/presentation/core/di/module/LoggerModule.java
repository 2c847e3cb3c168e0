/*
 * Dagger module that binds ILogger to the instance returned by Logger.get(). It also holds two
 * methods that pass a given logger to DataLogger.set and DomainLogger.set.
 */
package com.galvivo.chat.presentation.core.di.module;

import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.logger.DomainLogger;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.repository.utils.DataLogger;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LoggerModule {

    @Singleton
    @Provides
    ILogger providePresentationLogger() {
        return Logger.get();
    }

    void initDataLogger(ILogger logger) {
        DataLogger.set(logger);
    }

    void initDomainLogger(ILogger logger) {
        DomainLogger.set(logger);
    }
}
