/*
 * Screen operations the permissions presenter calls: move on to login, or ask the platform for the
 * listed permissions.
 */
package com.galvivo.chat.presentation.welcome.view;

import com.galvivo.chat.presentation.core.view.IPresenterView;

import java.util.List;

public interface IPermissionsView extends IPresenterView {
    void goToLogin();

    void requestPermissions(List<String> permissionsList);
}
