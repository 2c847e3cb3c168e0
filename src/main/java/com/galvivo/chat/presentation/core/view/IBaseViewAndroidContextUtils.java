/*
 * Gives a view string and color resource lookups, so code that holds only the view interface can
 * build localized or formatted text and colors.
 */
package com.galvivo.chat.presentation.core.view;

import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;

/**
 * Интерфейс для IBaseView, работающий с android-specific API.
 */
public interface IBaseViewAndroidContextUtils extends IBaseView {

    String getString(@StringRes int stringId);

    String getString(@StringRes int stringId, Object... formatArgs);

    @ColorInt int getColor(int colorId);
}
