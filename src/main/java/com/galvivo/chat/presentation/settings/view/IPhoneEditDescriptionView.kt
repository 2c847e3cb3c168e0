/*
 * Phone description screen view, adding nothing beyond IBaseView's members.
 */
package com.galvivo.chat.presentation.settings.view

import com.galvivo.chat.presentation.core.view.IBaseView

interface IPhoneEditDescriptionView : IBaseView {
}
