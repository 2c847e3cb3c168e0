/*
 * Attach, view-creation, detach and back callbacks for a view delegate.
 */
package com.galvivo.chat.presentation.core.view;

public interface IViewDelegate {

    void onAttach();

    void onCreateView();

    void onDetach();

    void onBack();
}
