/*
 * Conductor controller for the profile registration screen. It binds the name field, avatar,
 * progress views and toolbar, feeds name input streams to the injected IRegisterPresenter, and
 * renders what the presenter asks through IRegisterView. The phone and pin it was created with are
 * kept in args and saved state, then passed to presenter.login when the next text is tapped.
 * Avatar picking, permissions and cropping are forwarded one to one to a
 * CropperControllerDelegate, and images are drawn through the injected Monet loader.
 */
package com.galvivo.chat.presentation.register.view.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.ArrayRes;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.Controller;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvivo.chat.R;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.presentation.core.navigation.Navigator;
import com.galvivo.chat.presentation.core.presenter.IBasePresenter;
import com.galvivo.chat.presentation.core.utils.BundleBuilder;
import com.galvivo.chat.presentation.core.utils.DeviceUtilsKt;
import com.galvivo.chat.presentation.core.utils.KeyboardUtils;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.core.view.IPresenterView;
import com.galvivo.chat.presentation.core.view.controller.BaseController;
import com.galvivo.chat.presentation.core.view.controller.CropperControllerDelegate;
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate;
import com.galvivo.chat.presentation.core.view.helper.UpNavigationDelegate;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.core.view.widget.UploadProgressView;
import com.galvivo.chat.presentation.main.di.component.MainViewComponent;
import com.galvivo.chat.presentation.register.di.module.RegisterModule;
import com.galvivo.chat.presentation.register.presenter.IRegisterPresenter;
import com.galvivo.chat.presentation.register.view.IRegisterView;
import com.galvivo.chat.presentation.register.view.activity.CropperActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterController extends BaseController implements IRegisterView, IPresenterView {

    /**
     * These Bundle keys are shared by the constructor args and the saved state, so both paths read
     * the same entries.
     */
    private static final String KEY_PIN = "RegisterController.pin";
    private static final String KEY_PHONE = "RegisterController.phone";


    /**
     * The pin and phone are not edited on this screen. They are only carried to login and exposed
     * through getPin and getPhone.
     */
    private String pin;

    private String phone;

    @BindView(R.id.register_avatar_iv)
    SimpleDraweeView registerAvatar;
    @BindView(R.id.register_pb)
    ProgressBar registerPb;
    @BindView(R.id.register_name_til)
    TextInputLayout registerTil;
    @BindView(R.id.register_name_et)
    EditText registerNameEdt;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    Navigator navigator;

    @Inject
    IRegisterPresenter presenter;
    @Inject
    Monet<FrescoImageParams, CacheParams> monet;

    @BindView(R.id.upload_progress)
    UploadProgressView uploadProgressView;

    private MenuItem next;

    private TextView nextTv;

    private final ILogger logger = Logger.get(RegisterController.class);
    private CropperControllerDelegate cropperControllerDelegate;


    /**
     * Conductor recreates controllers through this Bundle constructor, so phone and pin must be
     * read from args here. RETAIN_DETACH keeps the view when the controller detaches, so the bound
     * fields survive being covered by another controller.
     */
    public RegisterController(Bundle args) {
        super(args);
        Timber.d("RegisterController with bundle");
        pin = args.getString(KEY_PIN);
        phone = args.getString(KEY_PHONE);
        // The options menu is off. The next action is a TextView found in onViewBound, not a menu
        // item.
        setHasOptionsMenu(false);
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
    }

    /**
     * Convenience entry point that packs both values into args, so the Bundle path above can
     * rebuild them later.
     */
    public RegisterController(String phone, String pin) {
        this(new BundleBuilder(new Bundle())
                .putString(KEY_PHONE, phone)
                .putString(KEY_PIN, pin)
                .build());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("RegisterController onSaveInstanceState");
        // Saving the fields as well as args means values changed by setPhone or setPin after
        // creation are also restored.
        outState.putString(KEY_PIN, pin);
        outState.putString(KEY_PHONE, phone);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Timber.d("RegisterController onRestoreInstanceState");
        pin = savedInstanceState.getString(KEY_PIN);
        phone = savedInstanceState.getString(KEY_PHONE);
    }

    @Override
    protected void setupComponent() {
        // RegisterModule receives this controller and the activity. The inject call fills
        // navigator, presenter and monet, which every later lifecycle method uses.
        getComponent(MainViewComponent.class)
                .plusRegisterComponent(new RegisterModule(this, getActivity())).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout_view;
    }

    @Override
    public void onAttach(@NonNull View view) {
        super.onAttach(view);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        // The presenter receives live streams of name edits and keyboard editor actions on each
        // attach. RxTextView.textChanges emits the current text as soon as it is subscribed.
        presenter.addNameInputUiEvent(RxTextView.textChanges(registerNameEdt), RxTextView.editorActions(registerNameEdt));
    }

    @Override
    protected void onViewBound(@NonNull View view) {

        // Every cropper and permission method below forwards to this delegate, so none of them may
        // run before onViewBound. OVAL is the CropperActivity shape that turns on the circular
        // overlay.
        cropperControllerDelegate = new CropperControllerDelegate(this, presenter, this, navigator, CropperActivity.CropShape.OVAL);
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        appCompatActivity.setSupportActionBar(toolbar);
        // actionBar is taken from the activity after setSupportActionBar, so the two delegates
        // added next and onAttach act on this toolbar.
        actionBar = appCompatActivity.getSupportActionBar();
        addViewDelegate(new UpNavigationDelegate(this, toggle, actionBar, null));
        addViewDelegate(new ToolbarDelegate(this, actionBar));

        // The custom toolbar view is inflated only when it is absent, so binding again does not
        // add a second copy to the toolbar.
        View toolbarLogoView = toolbar.findViewById(R.id.toolbar_custom_view);
        if (toolbarLogoView == null) {
            toolbarLogoView = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.phone_input_toolbar_layout, toolbar, false);
            toolbar.addView(toolbarLogoView);
        }
        nextTv = (TextView) view.findViewById(R.id.phone_input_next);
        // Next sends the stored phone and pin. The typed name is available to the presenter
        // separately through getName.
        nextTv.setOnClickListener(v -> presenter.login(phone, pin));
        // Shows the default avatar drawable until setAvatar or setAvatarPlaceholder replaces it.
        monet.showImage(FrescoImageParams.frescoBuilder().imageUi(registerAvatar).placeHolderRes(R.drawable.placeholder_avatar_reg).build());
        // Asks the presenter to set the initial enabled state of next, which comes back through
        // enableNext.
        presenter.validateNext();
    }

    @Override
    public String getTitle() {
        return getString(R.string.register_profile_title);
    }


    @OnClick(R.id.register_avatar_iv)
    public void onAvatarClick() {
        logger.d("onAvatarClick");
        presenter.showAvatarDialog();
    }

    @Override
    protected boolean hasToolbarLayoutWrapper() {
        return false;
    }

    @NonNull
    @Override
    public IBasePresenter getPresenter() {
        // Gives the base controller the injected presenter through IPresenterView.
        return this.presenter;
    }

    @Override
    public String getDeviceId() {
        return DeviceUtilsKt.getDeviceId();
    }

    @Override
    public String getName() {
        // Returns null once the view is unbound, rather than throwing.
        return registerNameEdt == null ? null : registerNameEdt.getText().toString();
    }

    @Override
    public void showNameError(String error) {
        if (registerTil != null) {
            registerTil.setError(error);
        }
    }

    @Override
    public void showError(String error) {
        // A Snackbar needs a view to attach to. When the controller has no view, the message is
        // simply dropped.
        if (getView() != null) {
            Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void goToMainScreen() {
        logger.d("goToMainScreen");
        navigator.navigateToMainScreen(this);
    }

    @Override
    public void showProgress() {
        if (registerPb != null) {
            registerPb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (registerPb != null) {
            registerPb.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideKeyboard() {
        if (registerNameEdt != null) {
            KeyboardUtils.hideKeyboard(getApplicationContext(), registerNameEdt);
        }
    }

    @Override
    public void enableNext(boolean enabled) {
        // Both toggles are null-guarded, so calling this before binding or after unbinding does
        // nothing.
        if (next != null) {
            next.setEnabled(enabled);
        }
        if (nextTv != null) {
            nextTv.setEnabled(enabled);
        }
    }


    @Override
    public void showDialog(@ArrayRes int userPhotoDialogItems) {
        logger.d("showDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // which is the tapped item's position in the array. 0 opens the gallery, 1 the camera, and
        // 2 resets the avatar. Any further item is ignored.
        builder.setItems(userPhotoDialogItems, (dialog, which) -> {
            switch (which) {
                case 0: {
                    presenter.getPictureFromGallery();
                    break;
                }
                case 1: {
                    presenter.getPictureFromCamera();
                    break;
                }
                case 2: {
                    presenter.resetAvatar();
                    break;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void getPictureFromCamera(Uri uriForPicture) {
        cropperControllerDelegate.getPictureFromCamera(uriForPicture);
    }

    @Override
    public void onPictureResult(int requestCode, int resultCode, Intent data) {
        logger.d("onPictureResult");
        cropperControllerDelegate.onPictureResult(requestCode, resultCode, data);
    }

    @Override
    public void setAvatar(Uri imageUri) {
        logger.d("setAvatar");
        // The chosen image is shown centre-cropped inside a circle. setAvatarPlaceholder uses the
        // loader's default scaling and shape instead.
        monet
                .showImage(FrescoImageParams.frescoBuilder()
                        .uri(imageUri)
                        .scaleType(ImageView.ScaleType.CENTER_CROP)
                        .isCircle(true)
                        .imageUi(registerAvatar)
                        .build());
    }

    @Override
    public void setAvatarPlaceholder(Uri placeholderUri) {
        monet
                .showImage(FrescoImageParams.frescoBuilder()
                        .imageUi(registerAvatar)
                        .uri(placeholderUri)
                        .build());
    }

    @Override
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getPin() {
        return pin;
    }

    @Override
    public void hideUploadProgress() {
        // Unlike setUploadProgress, this has no view check and no post, so it must be called on
        // the main thread while the view is bound.
        uploadProgressView.setVisibility(View.GONE);
    }

    @Override
    public void setUploadProgress(int progress) {
        if (getView() != null) {
            // Posting moves the update onto the main thread, so progress can be reported from
            // background work. Calls made while there is no view are skipped by the check above.
            getView().post(() -> {
                uploadProgressView.setVisibility(View.VISIBLE);
                uploadProgressView.setProgress(progress);
            });
        }
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    @Override
    public void goToCropper(Uri sourceUri, Uri resultUri) {
        cropperControllerDelegate.goToCropper(sourceUri, resultUri);
    }

    @Override
    public void onCropperResult(int resultCode, Intent data) {
        cropperControllerDelegate.onCropperResult(resultCode, data);
    }

    @Override
    public boolean hasReadStorageGrant() {
        return cropperControllerDelegate.hasReadStorageGrant();
    }

    @Override
    public boolean hasCameraGrant() {
        return cropperControllerDelegate.hasCameraGrant();
    }

    @Override
    public void getPictureFromGallery() {
        cropperControllerDelegate.getPictureFromGallery();
    }

    @Override
    public void requestReadDiskPermission() {
        cropperControllerDelegate.requestReadDiskPermission();
    }

    @Override
    public void requestCameraPermission() {
        cropperControllerDelegate.requestCameraPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        cropperControllerDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onReadDiskRequestPermissionsResult(String[] permissions, int[] grantResults, boolean hasRationaleOnRequest) {
        cropperControllerDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest);
    }

    @Override
    public void onCameraRequestPermissionsResult(String[] permissions, int[] grantResults, boolean hasRationaleOnRequest) {
        cropperControllerDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationaleOnRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        cropperControllerDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCropperError() {
        // The cropper error and the picture result error both show the same generic unknown_error
        // text.
        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showPictureResultError() {
        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.unknown_error), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showDiskGrantsError() {
        if (getView() != null) {
            // The disk and camera grant errors each use their own string, and are shown only while
            // a view exists.
            Snackbar.make(getView(), getString(R.string.register_disk_grant_error), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showCameraGrantsError() {
        if (getView() != null) {
            Snackbar.make(getView(), getString(R.string.register_camera_grant_error), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isShowRationale(@NonNull String permission) {
        return cropperControllerDelegate.isShowRationale(permission);
    }

    @Override
    public void showDiskGrantSettingsDialog() {
        cropperControllerDelegate.showDiskGrantSettingsDialog();
    }

    @Override
    public void showCameraGrantSettingsDialog() {
        cropperControllerDelegate.showCameraGrantSettingsDialog();
    }


}
