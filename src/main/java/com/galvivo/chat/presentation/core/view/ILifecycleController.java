/*
 * Host lifecycle events that a controller receives and fans out to views registered through
 * setupView; the activity variant adds further callbacks.
 */
package com.galvivo.chat.presentation.core.view;

import android.os.Bundle;
import android.view.View;

public interface ILifecycleController {

    void onCreate(Bundle savedInstanceState);

    void onViewCreated(View root, Bundle savedInstanceState);

    void setupView(IBaseView view);

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void initViews(Bundle savedInstanceState);
}
