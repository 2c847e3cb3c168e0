/*
 * Screen where the user enters a phone number and picks a country; input is forwarded to
 * LoginPresenter. The arguments carry whether this is the root controller and where it was opened
 * from, and both are also saved and restored with instance state. onViewBound installs the
 * toolbar, wires the Next button, passes the phone field's text and editor-action streams to the
 * presenter, and then calls init. onAttach sets the input filters, focus and keyboard. Taps on the
 * country fields go through presenter.onCountriesClick, which may call goToCountries. The country
 * list's answer returns through onCountryPicked or onCountryError.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.model.CountryPhoneCode;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.BundleBuilder;
import com.galvivo.chat.presentation.core.utils.KeyboardUtils;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate;
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate;
import com.galvivo.chat.presentation.login.di.component.LoginComponent;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;
import com.galvivo.chat.presentation.login.view.DiSource;
import com.galvivo.chat.presentation.login.view.IInputPhoneView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import javax.inject.Inject;

import timber.log.Timber;

public class InputPhoneController extends BaseController implements IInputPhoneView, CountryListController.TargetCountrySelectListener {
    public static final String TAG = InputPhoneController.class.getSimpleName();
    public static final int MIN_PHONE_LENGTH = 5;
    /**
     * Used in onAttach as the cap of a LengthFilter, so the phone field holds at most 15
     * characters.
     */
    public static final int MAX_PHONE_LENGTH = 15;

    private static final String KEY_ROOT_CONTROLLER = "key_root_controller";
    private static final String KEY_DI_SOURCE = "key_di_source";

    @Inject
    LoginPresenter presenter;
    @Inject
    protected Navigator navigator;
    @BindView(R.id.input_phone_phone_edtTxt)
    protected TextInputEditText phoneEdt;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.input_phone_country_code_edtTxt)
    EditText codeEdt;
    @BindView(R.id.input_phone_country_edtTxt)
    EditText countryEdt;
    @BindView(R.id.input_phone_wait_phone_check_pb)
    ProgressBar checkPhonePB;
    private TextView nextTv;
    private boolean isRootController;
    private DiSource diSource;

    /**
     * Packs the flags into a Bundle and delegates to the Bundle constructor, so both creation
     * paths read the same keys.
     */
    public InputPhoneController(DiSource source, boolean isRootController) {
        this(new BundleBuilder(new Bundle())
                .putBoolean(KEY_ROOT_CONTROLLER, isRootController)
                .putSerializable(KEY_DI_SOURCE, source)
                .build()
        );
    }

    public InputPhoneController(Bundle args) {
        super(args);
        isRootController = args.getBoolean(KEY_ROOT_CONTROLLER);
        // The cast assumes the stored Serializable is a DiSource, or null if the key is absent.
        diSource = (DiSource) args.getSerializable(KEY_DI_SOURCE);
        setHasOptionsMenu(false);
        // RETAIN_DETACH keeps this controller's view, with the number typed into it, while another
        // controller such as the country list covers it, instead of destroying the view.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
    }

    @Override
    public IBasePresenter getPresenter() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.input_phone_layout_view;
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // This layout's toolbar becomes the activity's action bar. The actionBar field is then
        // reassigned so the delegates and onAttach act on that toolbar.
        appCompatActivity.setSupportActionBar(toolbar);

        actionBar = appCompatActivity.getSupportActionBar();
        // The up-navigation delegate is added only when the screen was opened from settings.
        if (diSource == DiSource.SETTINGS) {
            addViewDelegate(new UpNavigationDelegate(this, toggle, actionBar, null));
        }
        addViewDelegate(new ToolbarDelegate(this, actionBar));
        View toolbarLogoView = toolbar.findViewById(R.id.toolbar_custom_view);
        // The custom toolbar view is inflated and added only if the toolbar lacks it, so binding
        // again does not add a second copy.
        if (toolbarLogoView == null) {
            toolbarLogoView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.phone_input_toolbar_layout, toolbar, false);
            toolbar.addView(toolbarLogoView);
        }
        nextTv = (TextView) view.findViewById(R.id.phone_input_next);
        // Next goes straight to presenter.checkPhone; the presenter controls whether the button is
        // enabled through enableNextBtn.
        nextTv.setOnClickListener(v -> presenter.checkPhone());

        // skipInitialValue stops the field's current text from being sent when the stream is
        // subscribed, so the presenter sees only later edits.
        final Observable<CharSequence> textChangeString = RxTextView.textChanges(phoneEdt).skipInitialValue();
        final Observable<Integer> textChangeEditor = RxTextView.editorActions(phoneEdt);
        presenter.addPhoneEditEvents(textChangeString, textChangeEditor);
        // init is called only after both event streams have been handed to the presenter.
        presenter.init();
    }


    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The root controller shows no up arrow; any other instance shows it and enables the home
        // button.
        actionBar.setDisplayHomeAsUpEnabled(!isRootController);
        actionBar.setHomeButtonEnabled(!isRootController);
        // DigitsKeyListener used as a filter removes non-digit characters from any input,
        // including pasted text. For example, pasting "+1 555" leaves "1555". The LengthFilter
        // then cuts the result to 15 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_PHONE_LENGTH), new DigitsKeyListener()};
        phoneEdt.setFilters(filters);
        phoneEdt.requestFocus();

        // The keyboard is requested after focus moves to phoneEdt, so it opens for that field.
        KeyboardUtils.showKeyboard(getApplicationContext(), phoneEdt);
        presenter.onPhoneViewAttach();
    }

    @Override
    protected void onDetach(@NonNull View view) {
        // The keyboard is hidden and focus cleared before super.onDetach, while the view is still
        // attached.
        KeyboardUtils.hideKeyboard(getActivity(), phoneEdt);
        phoneEdt.clearFocus();
        super.onDetach(view);
    }

    @Override
    protected void setupComponent() {
        // Injects presenter and navigator from the LoginComponent. Both stay null until this runs.
        getControllerComponent(LoginComponent.class).inject(this);
    }

    @Override
    protected boolean hasToolbarLayoutWrapper() {
        return false;
    }

    @OnClick(R.id.input_phone_country_edtTxt)
    public void onCountryTextEdtClick() {
        Timber.tag(TAG).d("goToCountryList");
        presenter.onCountriesClick();
    }

    @Override
    public void goToCountries() {
        navigator.goToCountriesList(this);
    }

    @OnClick(R.id.input_phone_country_code_edtTxt)
    protected void onCountryCodeEdtClick() {
        Timber.tag(TAG).d("goToCountryList");
        presenter.onCountriesClick();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // The flags are written next to Conductor's own state so that onRestoreInstanceState can
        // read them back.
        outState.putBoolean(KEY_ROOT_CONTROLLER, isRootController);
        outState.putSerializable(KEY_DI_SOURCE, diSource);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Overwrites the values read from the constructor arguments with the saved ones before the
        // base class restores its state.
        diSource = (DiSource) savedInstanceState.getSerializable(KEY_DI_SOURCE);
        isRootController = savedInstanceState.getBoolean(KEY_ROOT_CONTROLLER);

        super.onRestoreInstanceState(savedInstanceState);
        Timber.d("InputPhoneController onRestoreInstanceState");
    }

    @Override
    public void enablePhoneEdit(boolean isEnabled) {
        if (phoneEdt != null) {
            phoneEdt.setEnabled(isEnabled);
        }
    }

    @Override
    public void showCountriesError() {
        // The message is shown only while a view exists; see showError.
        showError(getString(R.string.login_country_list_load_error));
    }

    @Override
    public void setCountry(String country) {
        if (countryEdt != null) {
            countryEdt.setText(country);
        }
    }

    @Override
    public void enableNextBtn(boolean isEnabled) {
        if (nextTv != null) {
            nextTv.setEnabled(isEnabled);
        }
    }

    @Override
    public void showProgress() {
        if (checkPhonePB != null) {
            checkPhonePB.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCode(String code) {
        if (codeEdt != null) {
            codeEdt.setText(code);
        }
    }

    @Override
    public void hideProgress() {
        if (checkPhonePB != null) {
            // INVISIBLE hides the bar but keeps its space in the layout, so nearby views do not
            // shift when progress toggles.
            checkPhonePB.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showError(String errorString) {
        // With no view, for example after the view is destroyed, the message is dropped instead of
        // shown.
        if (getView() != null) {
            Snackbar.make(getView(), errorString, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void goToInputPin(String phone) {
        Timber.tag(TAG).d("goToInputPin");
        navigator.goToInputPin(this, phone);
    }

    @Override
    public void showEmptyCodeError() {
        showError(getString(R.string.login_empty_code_error));
    }

    @Override
    public void showEmptyPhoneError() {
        showError(getString(R.string.login_empty_phone_error));
    }

    @Override
    public void showGeneralError() {
        showError(getString(R.string.login_general_error));
    }

    @Override
    public void hideKeyboard() {
        if (phoneEdt != null) {
            KeyboardUtils.hideKeyboard(getApplicationContext(), phoneEdt);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.login_title);
    }

    @Override
    public void onCountryPicked(CountryPhoneCode country) {
        // Hands the country picked on the list screen to the presenter.
        presenter.onCountriesResult(country);
    }

    @Override
    public void onCountryError() {
        // A null country tells the presenter the list could not be loaded or was empty.
        presenter.onCountriesResult(null);
    }
}
