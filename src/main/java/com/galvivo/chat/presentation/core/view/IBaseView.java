/*
 * Empty marker type for every view a lifecycle controller accepts.
 */
package com.galvivo.chat.presentation.core.view;

public interface IBaseView {
}
