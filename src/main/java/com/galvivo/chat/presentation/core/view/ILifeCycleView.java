/*
 * On first start, the activity controller calls bindView with the root view, then initViews with
 * the saved state.
 */
package com.galvivo.chat.presentation.core.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public interface ILifeCycleView {

    void initViews(@Nullable Bundle savedInstanceState);

    void onSaveState(Bundle outState);

    void bindView(@NonNull View root);
}
