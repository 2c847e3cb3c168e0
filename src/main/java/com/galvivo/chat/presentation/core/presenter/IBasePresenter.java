package com.galvivo.chat.presentation.core.presenter;

import android.os.Bundle;

/**
 * base interface contains basic functions of presenter for mvp templates
 */
public interface IBasePresenter {

	/**
	 * BasePresenter makes these four final and forwards each to an overridable hook.
	 */
	void init();
	void resume();
	void pause();
	void onForeground();
	void onBackground();
	void destroy();

	void onCreateOptionsMenu();
	void restore(Bundle savedState);
	void saveState(Bundle outState);

}
