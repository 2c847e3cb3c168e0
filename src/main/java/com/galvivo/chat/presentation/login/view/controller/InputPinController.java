/*
 * Runs the screen where the user types the 4-digit PIN sent to a phone number, and acts as the
 * view that LoginPresenter drives. Edits to the PIN field reach the presenter as an Rx text-change
 * stream. The presenter answers through the IInputPinView callbacks: enabling controls, showing
 * progress or errors, updating the countdown and navigating. An SmsReceiver created in onViewBound
 * is registered in onAttach and unregistered in onDetach; a PIN it delivers is written into the
 * same field and so enters the same stream. Phone, code and phoneExists survive through the
 * arguments Bundle and saved instance state, while view state is left to the presenter.
 */
package com.galvivo.chat.presentation.login.view.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.DigitsKeyListener;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galvivo.chat.R;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.BundleBuilder;
import com.galvivo.chat.presentation.core.utils.KeyboardUtils;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate;
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate;
import com.galvivo.chat.presentation.login.di.component.LoginComponent;
import com.galvivo.chat.presentation.login.presenter.LoginPresenter;
import com.galvivo.chat.presentation.login.view.IInputPinView;
import com.galvivo.chat.presentation.login.view.receiver.SmsReceiver;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import timber.log.Timber;

public class InputPinController extends BaseController implements IInputPinView, SmsReceiver.OnPinReceivedListener {

    private static final String TAG = InputPinController.class.getSimpleName();

    @BindView(R.id.input_code_header_txt)
    TextView headerTxt;

    @BindView(R.id.input_code_code_edt)
    TextInputEditText codeEdt;

    @BindView(R.id.input_code_code_til)
    TextInputLayout codeEdtLayout;

    @BindView(R.id.input_code_send_again_txt)
    TextView sendAgainTxt;

    @BindView(R.id.input_code_check_code_pb)
    ProgressBar checkWaitPB;

    @Inject
    protected Navigator navigator;

    @Inject
    LoginPresenter presenter;

    /**
     * The constructor arguments and the saved instance state both use these keys, so either path
     * reads the same entries.
     */
    private static final String KEY_CODE = "InputCodeController.code";
    private static final String KEY_PHONE = "InputCodeController.phone";
    private static final String KEY_PHONE_EXISTS = "InputCodeController.phoneExists";

    private final ILogger logger = Logger.get();

    private String code = "";

    private Boolean phoneExists = null;

    private SmsReceiver smsReceiver;

    /**
     * Holds the last text applied to the header, so setFormattedPhone can skip a repeat call.
     */
    private String localFullText = null;
    private String phone;

    public InputPinController(Bundle args) {
        super(args);
        Timber.d("InputPinController with bundle");
        // Bundle getters return defaults for absent keys: with the String constructor only the
        // phone is present, so code becomes null and phoneExists becomes false.
        this.code = args.getString(KEY_CODE);
        this.phone = args.getString(KEY_PHONE);
        this.phoneExists = args.getBoolean(KEY_PHONE_EXISTS);
        setHasOptionsMenu(false);
        // RETAIN_DETACH keeps the inflated view while the controller is detached, so bound fields
        // and listeners outlive a detach.
        setRetainViewMode(RetainViewMode.RETAIN_DETACH);
    }

    public InputPinController(String phone){
        this(new BundleBuilder(new Bundle())
                .putString(KEY_PHONE, phone)
                .build());
        Timber.d("InputPinController");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("InputPinController onSaveInstanceState");
        outState.putString(KEY_CODE, code);
        outState.putString(KEY_PHONE, phone);
        outState.putBoolean(KEY_PHONE_EXISTS, phoneExists);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Timber.d("InputPinController onRestoreInstanceState");
        this.code = savedInstanceState.getString(KEY_CODE);
        this.phone = savedInstanceState.getString(KEY_PHONE);
        this.phoneExists = savedInstanceState.getBoolean(KEY_PHONE_EXISTS);
    }


    @Override
    protected void onSaveViewState(@NonNull View view, @NonNull Bundle outState) {
        // The presenter stores and restores its own view state in this Bundle instead of the
        // controller keeping copies.
        presenter.saveState(outState);
    }

    @Override
    protected void onRestoreViewState(@NonNull View view, @NonNull Bundle savedViewState) {
        presenter.restore(savedViewState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_code_layout_view;
    }

    @Override
    public String getTitle() {
        return getString(R.string.input_code_title);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        logger.d(TAG, "phone:" + phone + ", phoneExists:" + phoneExists);
        addViewDelegate(new UpNavigationDelegate(this, toggle, actionBar, null));
        addViewDelegate(new ToolbarDelegate(this, actionBar));
        // skipInitialValue means the presenter sees only later edits, not the text present at
        // binding. Text set by setCode or onPinReceived also passes through this stream.
        presenter.addPinInputEvent(RxTextView.textChanges(codeEdt).skipInitialValue());
        // This receiver must exist before onAttach registers it.
        smsReceiver = new SmsReceiver(this);
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The receiver is registered on the application context, so unregisterReceivers must use
        // that same context. onDetach drops it, so each attach registers it again.
        getApplicationContext().registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        codeEdt.requestFocus();
        KeyboardUtils.showKeyboard(getActivity(), codeEdt);

        // setFilters replaces any earlier filters. The two filters limit the field to at most 4
        // characters, all digits: pasting "12a45" yields "124".
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(4);
        filters[1] = new DigitsKeyListener();
        codeEdt.setFilters(filters);
        sendAgainTxt.setOnClickListener(v -> {
            presenter.retryClick();
        });

        // The presenter is attached only after focus, the filters and the retry listener are in
        // place.
        presenter.attachPinView(this);
    }


    @Override
    protected void onDetach(@NonNull View view) {
        codeEdt.clearFocus();
        KeyboardUtils.hideKeyboard(getActivity(), codeEdt);
        super.onDetach(view);
        unregisterReceivers();
    }

    @Override
    protected void setupComponent() {
        getControllerComponent(LoginComponent.class).inject(this);
    }

    @Override
    public IBasePresenter getPresenter() {
        return null;
    }

    @Override
    public void goToMainScreen() {
        // Each navigation call casts the parent controller. goToRegisterScreen and
        // navigateToSettings require a LoginController parent, and otherwise throw
        // ClassCastException.
        navigator.navigateToMainScreen((BaseController) getParentController());
    }

    @Override
    public void onStartApp() {
        if (getActivity()!=null){
        // The broadcast is sent only while an activity is attached.
        getActivity().sendBroadcast(new Intent("ON_APP_STARTS_MESSAGE"));
        }
    }

    @Override
    public void goBackToPhone() {
        getRouter().popCurrentController();
    }

    @Override
    public void goToRegisterScreen(String phone, String pin) {
        navigator.goToRegister((LoginController) getParentController(), phone, pin);
    }

    @Override
    public void enablePin(boolean b) {
        // Bound views become null after unbind, so these checks turn presenter callbacks that
        // arrive after the view is gone into no-ops.
        if (codeEdt != null) {
            codeEdt.setEnabled(b);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        if (checkWaitPB != null) {
            checkWaitPB.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void enableSendAgain(boolean b) {
        if (sendAgainTxt != null) {
            sendAgainTxt.setEnabled(b);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setFormattedPhone(String fullText, @ColorRes int color, int start, int length) {
        // The comparison uses the reference, not the content: the span is applied again unless the
        // same String object was applied last. The call also does nothing without a header view or
        // an application context.
        if (headerTxt != null && localFullText != fullText && getApplicationContext() != null) {
            headerTxt.setText(fullText, TextView.BufferType.SPANNABLE);
            Spannable str = (Spannable) headerTxt.getText();
            // The colour resource is resolved through the deprecated Resources.getColor, hence the
            // warning suppression. The span runs from start to the index passed as length.
            str.setSpan(new ForegroundColorSpan(getApplicationContext().getResources().getColor(color)), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            localFullText = fullText;
        }
    }

    @Override
    public void showPinError(String string) {
        if (codeEdtLayout != null) {
            // A null message clears the error shown under the field.
            if (string == null) {
                codeEdtLayout.setError(null);
            } else {
                codeEdtLayout.setError(string);
            }
        }
    }

    @Override
    public void setCode(String code) {
        if (codeEdt != null) {
            codeEdt.setText(code);
        }
    }

    @Override
    public void countDown(String s) {
        if (sendAgainTxt != null) {
            sendAgainTxt.setText(s);
        }
    }

    @Override
    public void showGeneralError(String errorString) {
        // The call needs an attached view, because Snackbar.make must have a non-null view to find
        // its parent.
        Snackbar.make(getView(), errorString, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void unregisterReceivers() {
        logger.d("unregisterReceivers");
        try {
            if (getApplicationContext() != null && smsReceiver != null) {
                getApplicationContext().unregisterReceiver(smsReceiver);
            }
        } catch (IllegalArgumentException iae) {
            logger.e("error while unregistering receivers", iae);
        }
    }

    @Override
    public void navigateToSettings() {
        navigator.returnToSettings((LoginController) getParentController());
    }

    @Override
    public void showHeaderText() {
        if (headerTxt != null) {
            headerTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPinReceived(String pin) {
        // Setting the text fires the text-change stream, so the received PIN is checked exactly
        // like a typed one.
        codeEdt.setText(pin);
    }

}
