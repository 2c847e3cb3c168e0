/*
 * Exposes the location repository's list of country phone codes as an Observable for the
 * UseCaseStream base, which receives the subscribe scheduler and post-execution thread.
 */
package com.galvivo.chat.domain.interactor.login;

import com.galvivo.chat.domain.executor.PostExecutionThread;
import com.galvivo.chat.domain.interactor.UseCaseStream;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.domain.repository.ILocationRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;

public class LoadCountriesUseCase extends UseCaseStream<List<CountryPhoneCode>> {

    /**
     * Package-private and not final, so code in the same package can reassign it after
     * construction.
     */
    ILocationRepository locationRepository;

    @Inject
    public LoadCountriesUseCase(Scheduler subscribeScheduler, PostExecutionThread postExecutionThread, ILocationRepository lr) {
        super(subscribeScheduler, postExecutionThread);
        this.locationRepository = lr;
    }

    /**
     * Asks the repository again on each call, because this class caches nothing.
     */
    @Override
    protected Observable<List<CountryPhoneCode>> buildStreamObservable() {
        return locationRepository.getCountryPhoneCodes().toObservable();
    }

    @Override
    protected Observable<List<CountryPhoneCode>> buildSyncObservable() {
        return null;
    }
}
