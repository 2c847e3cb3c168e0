/*
 * Base IViewDelegate whose callbacks all do nothing, holding the BaseController it serves so
 * subclasses override only the callbacks they need.
 */
package com.galvivo.chat.presentation.core.view.helper;

import com.galvivo.chat.presentation.core.view.IViewDelegate;
import com.galvivo.chat.presentation.core.view.controller.BaseController;

public class AbstractDelegate implements IViewDelegate {
    protected BaseController controller;

    public AbstractDelegate(BaseController controller) {
        // A null controller is rejected here so subclasses can use the field without checks.
        if (controller == null) {
            throw new IllegalArgumentException("Controller is need to be provided!");
        }
        this.controller = controller;
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onBack() {
    }

    @Override
    public void onCreateView() {
    }
}
