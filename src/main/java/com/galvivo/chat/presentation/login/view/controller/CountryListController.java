/*
 * Shows a list of country phone codes loaded by an injected presenter and returns the user's
 * choice to the controller that opened it. onAttach sets up the RecyclerView and asks the
 * presenter to load. The presenter then drives the screen through the show, hide and populate
 * callbacks. A row tap, a load error or an empty result pops this controller off the router and
 * then tells the target controller. It passes the picked country or signals an error through
 * TargetCountrySelectListener. The target is cast to that interface without a check, so it must
 * implement it.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.KeyboardUtils;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate;
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate;
import com.galvivo.chat.presentation.login.di.module.CountryListModule;
import com.galvivo.chat.presentation.login.presenter.ICountryListPresenter;
import com.galvivo.chat.presentation.login.view.ICountryListView;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;

import java.util.List;

import javax.inject.Inject;

public class CountryListController extends BaseController implements ICountryListView {
    @BindView(R.id.country_list_rv)
    RecyclerView countryListRV;

    @BindView(R.id.country_list_pb)
    ProgressBar progressBar;

    @BindView(R.id.country_list_error_tv)
    TextView errorTV;

    @Inject
    ICountryListPresenter presenter;

    /**
     * The caller becomes the target controller, which later receives onCountryPicked or
     * onCountryError.
     */
    public CountryListController(InputPhoneController targetController) {
        setTargetController(targetController);
    }

    /**
     * No target is set on this path, so getTargetController returns null. Picks and errors are
     * then not reported to any controller.
     */
    public CountryListController(Bundle args) {
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // Hides any soft keyboard still open over the view before the list is shown.
        KeyboardUtils.hideKeyboard(getActivity(), view);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        countryListRV.setHasFixedSize(true);
        countryListRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Loading runs on every attach, so the list is requested again each time the view is
        // attached.
        presenter.loadCountries();
    }

    @Override
    protected void setupComponent() {
        // Builds a subcomponent whose module holds this controller as the view and injects
        // presenter. The presenter field stays null until this runs.
        getComponent(MainViewComponent.class)
                .plusCountryList(new CountryListModule(this))
                .inject(this);
    }

    @NonNull
    @Override
    public IBasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.country_list;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        addViewDelegate(new UpNavigationDelegate(this, toggle, actionBar, null));
        addViewDelegate(new ToolbarDelegate(this, actionBar));
    }

    @Override
    public String getTitle() {
        return getString(R.string.login_choose_country_title);
    }

    @Override
    public void hideList() {
        // ButterKnife's unbind sets the bound views to null. Presenter callbacks that arrive after
        // the view is unbound are therefore ignored instead of throwing.
        if (countryListRV != null) {
            countryListRV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showList() {
        if (countryListRV != null) {
            countryListRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void populateList(List<CountryPhoneCode> countryPhoneCodes) {
        if (countryListRV != null) {
            // Each call installs a new adapter, which replaces whatever list was shown before.
            countryListRV.setAdapter(new CountriesAdapter(LayoutInflater.from(getApplicationContext()), countryPhoneCodes));
        }
    }

    @Override
    public void showError() {
        // The target is read before the pop and notified after it, so the listener runs once this
        // list is already off the router.
        Controller targetController = getTargetController();
        getRouter().popController(this);
        if (targetController != null) {
            ((TargetCountrySelectListener) targetController).onCountryError();
        }
    }

    @Override
    public void hideError() {
        if (errorTV != null) {
            errorTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyError() {
        Controller targetController = getTargetController();
        // An empty result is handled exactly like a load error: the list closes and the target
        // gets onCountryError.
        getRouter().popController(this);
        if (targetController != null) {
            ((TargetCountrySelectListener) targetController).onCountryError();
        }
    }

    /**
     * Called from a row's click handler with that row's bound model. It closes the list and passes
     * the model to the target as the picked country.
     */
    private void onCountryRowClick(CountryPhoneCode model) {
        Controller targetController = getTargetController();
        getRouter().popController(this);
        if (targetController != null) {
            ((TargetCountrySelectListener) targetController).onCountryPicked(model);
        }
    }

    /**
     * Adapter over the list given to populateList. It keeps that reference, and getItemCount reads
     * the list's current size.
     */
    class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {
        private final List<CountryPhoneCode> items;
        private final LayoutInflater inflater;

        public CountriesAdapter(LayoutInflater inflater, List<CountryPhoneCode> items) {
            this.inflater = inflater;
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
            // still gives the row its layout params.
            return new ViewHolder(inflater.inflate(R.layout.country_list_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.country_list_item_country_name)
            TextView countryNameTV;

            @BindView(R.id.country_list_item_country_code)
            TextView countryCodeTV;

            /**
             * Remembers the country last bound to this holder so the click handler knows which one
             * was tapped. A recycled holder is rebound and gets the new row's model.
             */
            private CountryPhoneCode model;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @SuppressLint("SetTextI18n")
            void bind(CountryPhoneCode item) {
                this.model = item;
                countryNameTV.setText(item.getCountryTitle());
                // The phone code is shown with a leading plus sign; for example, code 44 is shown
                // as "+44".
                countryCodeTV.setText("+" + item.getPhoneCode());
            }

            @OnClick(R.id.country_list_row_root)
            void onRowClick() {
                // Hands the remembered model to the outer controller, which closes the list and
                // reports the pick.
                CountryListController.this.onCountryRowClick(model);
            }
        }
    }

    /**
     * Must be implemented by any controller that opens the country list as its target. It receives
     * either the chosen country or an error signal, never both for one visit.
     */
    public interface TargetCountrySelectListener {
        void onCountryPicked(CountryPhoneCode country);

        void onCountryError();
    }
}
