/*
 * View contract that adds access to an IInputPhoneView on top of IBaseView.
 */
package com.galvivo.chat.presentation.login.view

import com.galvivo.chat.presentation.core.view.IBaseView

interface ILoginView : IBaseView
{
	val inputPhoneView: IInputPhoneView
}
