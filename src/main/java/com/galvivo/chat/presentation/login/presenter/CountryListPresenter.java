/*
 * Presenter for a list of country phone codes. loadCountries switches the view to a loading state
 * and subscribes an inner observer to LoadCountriesUseCase. The observer then shows the list, an
 * empty-state error or a general error. View access goes through LangUtils.refCall on the base
 * class's viewReference.
 */
package com.galvivo.chat.presentation.login.presenter;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.interactor.login.LoadCountriesUseCase;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.presentation.core.presenter.BasePresenter;
import com.galvivo.chat.presentation.core.utils.LangUtils;
import com.galvivo.chat.presentation.login.view.ICountryListView;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class CountryListPresenter extends BasePresenter<ICountryListView>
    implements ICountryListPresenter {

  private final LoadCountriesUseCase loadCountriesUseCase;

  public CountryListPresenter(@NonNull ICountryListView view, LoadCountriesUseCase loadCountriesUseCase) {
    super(view);
    this.loadCountriesUseCase = loadCountriesUseCase;
  }

  @Override public void loadCountries() {
    // Anything thrown while preparing the view or subscribing lands in the catch, which turns
    // progress off and shows the error.
    try {
      LangUtils.refCall(viewReference, v -> {
        v.hideList();
        v.hideError();
        v.showProgress();
        // Subscribing comes after showProgress, so a result delivered synchronously still hides
        // progress last rather than being overwritten by it.
        loadCountriesUseCase.subscribe(new CountryCodesSubscriber());
      });
    } catch (Exception e) {
      LangUtils.refCall(viewReference, v -> {
        v.hideProgress();
        v.showError();
      });
    }
  }

  private class CountryCodesSubscriber extends DisposableObserver<List<CountryPhoneCode>> {

    @Override public void onNext(List<CountryPhoneCode> countryPhoneCodes) {
      LangUtils.refCall(viewReference, v -> {
        v.hideProgress();
        // A null list and a list of zero entries both end in showEmptyError; only a non-empty list
        // is shown and populated.
        if (countryPhoneCodes != null && !countryPhoneCodes.isEmpty()) {
          v.showList();
          v.populateList(countryPhoneCodes);
        } else {
          v.showEmptyError();
        }
      });
    }

    @Override public void onError(Throwable ex) {
      LangUtils.refCall(viewReference, v -> {
        v.hideProgress();
        v.showError();
      });
    }

    /**
     * Completion changes nothing, since onNext or onError has already set the final view state.
     */
    @Override public void onComplete() {

    }
  }
}
