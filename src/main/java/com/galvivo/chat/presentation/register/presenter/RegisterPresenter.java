/*
 * Drives the registration screen. It checks the device id and name from the view, sends a
 * registration request with phone, pin, device id, optional avatar name and name, and routes the
 * result to navigation or to error messages. Avatar picking and cropping are forwarded to a
 * CropperPresenterDelegate, whose success reaches onCropperSuccess. onCropperSuccess uploads the
 * file and receives progress through the UploadCallbacks methods. The uploaded Image is kept in
 * the avatar field, which decides which avatar dialog is shown, what login sends and whether a
 * failed upload restores the placeholder. View access goes through viewReference via
 * LangUtils.refCall.
 */
package com.galvivo.chat.presentation.register.presenter;

import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;

import com.galvivo.chat.R;
import com.galvivo.chat.cloud.interactor.BaseHttpSubscriber;
import com.galvivo.chat.cloud.model.ServerMeta;
import com.galvivo.chat.cloud.model.error.ErrorItem;
import com.galvivo.chat.domain.ILogger;
import com.galvivo.chat.domain.image.Monet;
import com.galvivo.chat.domain.image.UserAvatar;
import com.galvivo.chat.domain.interactor.core.UploadCallbacks;
import com.galvivo.chat.domain.interactor.register.RegisterParams;
import com.galvivo.chat.domain.interactor.register.RegisterUseCaseSingle;
import com.galvivo.chat.domain.interactor.register.UploadAvatarUseCase;
import com.galvivo.chat.domain.model.Image;
import com.galvivo.chat.domain.utils.StringUtils;
import com.galvivo.chat.presentation.core.presenter.BasePresenter;
import com.galvivo.chat.presentation.core.presenter.CropperPresenterDelegate;
import com.galvivo.chat.presentation.core.utils.LangUtils;
import com.galvivo.chat.presentation.core.utils.Logger;
import com.galvivo.chat.presentation.core.utils.ServerError;
import com.galvivo.chat.presentation.core.view.image.CacheParams;
import com.galvivo.chat.presentation.core.view.image.IImageContextHelper;
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams;
import com.galvivo.chat.presentation.permissions.utils.PermissionResultDelegate;
import com.galvivo.chat.presentation.register.view.IRegisterView;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class RegisterPresenter extends BasePresenter<IRegisterView> implements IRegisterPresenter, UploadCallbacks {
    private final ILogger logger = Logger.get(RegisterPresenter.class);
    private final RegisterUseCaseSingle registerUseCaseSingle;
    private final UploadAvatarUseCase uploadAvatarUseCase;
    private final Monet<FrescoImageParams, CacheParams> monet;
    private final IImageContextHelper imageContextHelper;
    /**
     * Built with this presenter as its callback target and a WeakReference to the view, so
     * cropping results come back to onCropperSuccess here.
     */
    private final CropperPresenterDelegate cropperDelegate;

    /**
     * Null until an avatar upload succeeds, and null again after resetAvatar; login sends its
     * name, or null when it is unset.
     */
    private Image avatar = null;

    public RegisterPresenter(IRegisterView view, RegisterUseCaseSingle registerUseCase, UploadAvatarUseCase uploadAvatarUseCase, Monet<FrescoImageParams, CacheParams> monet, IImageContextHelper imageContextHelper, PermissionResultDelegate permissionResultDelegate) {
        super(view);
        this.registerUseCaseSingle = registerUseCase;
        this.uploadAvatarUseCase = uploadAvatarUseCase;
        this.monet = monet;
        this.imageContextHelper = imageContextHelper;
        this.cropperDelegate = new CropperPresenterDelegate(this, imageContextHelper, new WeakReference<>(view), permissionResultDelegate);
    }

    @Override
    public void login(String phone, String pin) {
        logger.d("login");
        LangUtils.refCall(viewReference, (v) -> {
            String deviceId = v.getDeviceId();
            if (StringUtils.isBlank(deviceId)) {
                v.showError(v.getString(R.string.register_device_id_error_string));
                return;
            }
            String name = v.getName();
            if (StringUtils.isBlank(name)) {
                v.showNameError(v.getString(R.string.register_profile_name_not_set_error));
                return;
            }
            // Progress, keyboard and the disabled next button are set before subscribing, so the
            // button can't be tapped again while the request runs. RegisterSubscriber re-enables
            // it on a result or an error.
            v.showProgress();
            v.hideKeyboard();
            v.enableNext(false);
            // The avatar name is read at call time, so an upload that finishes after this call is
            // not included.
            registerUseCaseSingle.use(new RegisterParams(phone, pin, deviceId, avatar != null ? avatar.name() : null, name)).toObservable().subscribe(new RegisterSubscriber());
        });
    }

    @Override
    public void showAvatarDialog() {
        LangUtils.refCall(viewReference, (v) -> {
            // The item array depends on whether an avatar is already set, so an empty avatar gets
            // a different list of choices.
            if (avatar == null) {
                v.showDialog(R.array.user_epmty_photo_dialog_items);
            } else {
                v.showDialog(R.array.user_photo_dialog_items);
            }
        });
    }

    @Override
    public void resetAvatar() {
        // The field is cleared first, so later logins send no avatar name even if the placeholder
        // lookup below fails.
        avatar = null;
        Uri placeHolderUri = imageContextHelper.getUriForResource(R.drawable.placeholder_avatar_reg);
        // A null placeholder Uri is only logged, and the view is left unchanged.
        if (placeHolderUri == null) {
            Timber.e("error while setting placeholder");
        } else {
            LangUtils.refCall(viewReference, (v) -> v.setAvatarPlaceholder(placeHolderUri));
        }
    }

    @Override
    public void onPictureResult(int requestCode, int resultCode, Intent data) {
        cropperDelegate.onPictureResult(requestCode, resultCode, data);
    }

    @Override
    public void onCropperResult(int resultCode, Intent data) {
        logger.d("onCropperResult");
        cropperDelegate.onCropperResult(resultCode, data);
    }

    @Override
    public void getPictureFromGallery() {
        cropperDelegate.getPictureFromGallery();
    }

    @Override
    public void onReadDiskRequestPermissionsResult(@Nullable String[] permissions, @Nullable int[] grantResults, boolean hasRationale) {
        cropperDelegate.onReadDiskRequestPermissionsResult(permissions, grantResults, hasRationale);
    }

    @Override
    public void onCameraRequestPermissionsResult(@Nullable String[] permissions, @Nullable int[] grantResults, boolean hasRationale) {
        cropperDelegate.onCameraRequestPermissionsResult(permissions, grantResults, hasRationale);
    }

    @Override
    public void getPictureFromCamera() {
        cropperDelegate.getPictureFromCamera();
    }

    @Override
    public void addNameInputUiEvent(Observable<CharSequence> nameTextChangeObservable, Observable<Integer> nameEditorActionEvent) {
        // Either stream may be null and is then skipped; each subscription is registered through
        // addDisposable.
        if (nameTextChangeObservable != null) {
            addDisposable(nameTextChangeObservable.map(Object::toString).doOnNext(nameText -> {
                logger.d("name input event " + nameText);
                // The button follows the text length: "" disables next, while any non-empty text,
                // even a single space, enables it.
                if (nameText.length() > 0) {
                    LangUtils.refCall(viewReference, (v) -> v.enableNext(true));
                } else {
                    LangUtils.refCall(viewReference, (v) -> v.enableNext(false));
                }
            }).subscribe());
        }
        if (nameEditorActionEvent != null) {
            // Only IME_ACTION_DONE codes pass the filter. Each one calls login with the phone and
            // pin read from the view, so this keyboard action also goes through login's device-id
            // and name checks.
            addDisposable(nameEditorActionEvent.filter(keyCode -> keyCode == EditorInfo.IME_ACTION_DONE).doOnNext(keyCode -> {
                logger.d("IME_ACTION_DONE");
                LangUtils.refCall(viewReference, (v) -> login(v.getPhone(), v.getPin()));
            }).subscribe());
        }
    }

    @Override
    public void validateNext() {
        LangUtils.refCall(viewReference, (v) -> {
            // A null or empty name disables next; any other name enables it.
            if (v.getName() != null && v.getName().length() > 0) {
                v.enableNext(true);
            } else {
                v.enableNext(false);
            }
        });
    }

    /**
     * Receives the registration single turned into an observable. onNext carries the success flag,
     * and HTTP failures arrive in handleHttpError; both paths re-enable next and hide progress.
     */
    private class RegisterSubscriber extends BaseHttpSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            LangUtils.refCall(viewReference, (v) -> {
                v.hideProgress();
                v.enableNext(true);
                // A false result is shown as a connection error and the user stays on the screen;
                // only true leads to the main screen.
                if (!success) {
                    v.showError(v.getString(R.string.common_server_connection_error));
                } else {
                    v.goToMainScreen();
                }
            });
        }

        @Override
        protected void handleHttpError(@Nullable ServerMeta.Error.Summary errorSummary, @Nullable List<ErrorItem> errorItems, Throwable ex) {
            LangUtils.refCall(viewReference, (v) -> {
                v.enableNext(true);
                v.hideProgress();
                // Only a Complex summary whose first error item is InvalidParam becomes a name
                // error. A missing summary, a null or empty item list, or any other type pair
                // gives the connection error. Items after the first are not examined.
                if (errorSummary != null && errorItems != null && !errorItems.isEmpty()) {
                    String errorType = errorSummary.getType();
                    String errorParam = errorItems.get(0).getType();
                    if (ServerError.Complex.getType().equals(errorType) && ServerError.InvalidParam.getType().equals(errorParam)) {
                        v.showNameError(v.getString(R.string.register_profile_name_error));
                    } else {
                        v.showError(v.getString(R.string.common_server_connection_error));
                    }
                } else {
                    v.showError(v.getString(R.string.common_server_connection_error));
                }
            });
        }
    }

    @Override
    public void onCropperSuccess(@NotNull Uri croppedPictureUri) {
        uploadAvatarUseCase.setFilePath(imageContextHelper.getPathFromLocalUri(croppedPictureUri));
        uploadAvatarUseCase.setUploadCallbacks(this);
        uploadAvatarUseCase.subscribe(new UploadAvatarSubscriber());
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The upload percentage goes straight to the view; hiding the indicator is left to
        // UploadAvatarSubscriber.
        LangUtils.refCall(viewReference, (v) -> v.setUploadProgress(percentage));
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    private class UploadAvatarSubscriber extends BaseHttpSubscriber<Image> {
        @Override
        public void onNext(Image avatar) {
            logger.d("avatar name from server:" + avatar.name());
            RegisterPresenter.this.avatar = avatar;
            LangUtils.refCall(viewReference, (v) -> {
                // The view gets the new avatar, and its progress is hidden, only when the name,
                // the path from monet and the parsed Uri are all non-null; otherwise the upload
                // indicator stays shown.
                if (avatar.name() != null) {
                    String avatarPath = monet.getPathForImage(avatar.name(), UserAvatar.INSTANCE);
                    if (avatarPath != null) {
                        Uri avatarUri = Uri.parse(avatarPath);
                        if (avatarUri != null) {
                            v.setAvatar(avatarUri);
                            v.hideUploadProgress();
                        }
                    }
                }
            });
        }

        @Override
        protected void handleHttpError(@Nullable ServerMeta.Error.Summary errorSummary, @Nullable List<ErrorItem> errorItems, Throwable ex) {
            LangUtils.refCall(viewReference, (v) -> {
                // Here avatar is the presenter field. The placeholder is restored only when no
                // earlier upload succeeded, so a failed replacement leaves the previous avatar
                // untouched.
                if (avatar == null) {
                    Uri placeHolderUri = imageContextHelper.getUriForResource(R.drawable.placeholder_avatar_reg);
                    if (placeHolderUri != null) {
                        v.setAvatarPlaceholder(placeHolderUri);
                    }
                }
                v.showError(v.getString(R.string.register_profile_avatar_error));
                v.hideUploadProgress();
            });
        }
    }
}
