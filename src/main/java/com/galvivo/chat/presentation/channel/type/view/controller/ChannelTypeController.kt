/*
 * Shows three channel-type buttons and returns the chosen type to the controller that opened it.
 * setupComponent injects the presenter through a subcomponent of MainViewComponent. A click goes
 * through onTypeSelected to the presenter, which calls setTypeAndFinish. That method notifies the
 * target controller and pops this screen. hideSecretType hides the secret option and is kept
 * across view-state save and restore.
 */
package com.galvivo.chat.presentation.channel.type.view.controller

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import butterknife.OnClick

import com.galvivo.chat.R
import com.galvivo.chat.domain.model.internal.ChannelType
import com.galvivo.chat.presentation.channel.type.di.ChannelTypeModule
import com.galvivo.chat.presentation.channel.type.presenter.IChannelTypePresenter
import com.galvivo.chat.presentation.channel.type.view.IChannelTypeView
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.animators.DragDismissFrameLayout
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.main.di.component.MainViewComponent

import javax.inject.Inject

class ChannelTypeController : BaseController, IChannelTypeView {
    /**
     * Bundle key under which hideSecretType is saved with the view state.
     */
    private companion object {
        const val KEY_HIDE_SECRET_TYPE = "hide_secret_type"
    }

    /**
     * Its getter is renamed, so it does not clash with getPresenter() below.
     */
    @Inject
    @get:JvmName("getChannelTypePresenter")
    lateinit var presenter: IChannelTypePresenter

    /**
     * Reading the lateinit presenter before setupComponent has injected it throws.
     */
    override fun getPresenter(): IBasePresenter? = presenter

    override fun getTitle(): CharSequence? = null

    /**
     * Read only in onViewBound; the default false leaves all three buttons visible.
     */
    private var hideSecretType: Boolean = false

    @JvmOverloads
    constructor(hideSecretType: Boolean = false) {
        this.hideSecretType = hideSecretType
    }

    /**
     * The caller must implement ChannelTypeSelectionListener, or the cast in setTypeAndFinish
     * throws.
     */
    constructor(controller: BaseController, hideSecretType: Boolean = false) : this(hideSecretType) {
        this.targetController = controller
    }

    /**
     * Dragging the view away pops only this controller, unlike back, which goes to the root.
     */
    private val dragDismissListener = object: DragDismissFrameLayout.DragDismissCallback{
        override fun onDragDismissed() {
            router.popCurrentController()
        }
    }


    /**
     * The module receives this controller as its IChannelTypeView, so the presenter calls back
     * into it.
     */
    override fun setupComponent() {
        getComponent(MainViewComponent::class.java)
                .plusChannelTypeComponent(ChannelTypeModule(this))
                .inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.channel_type_layout
    }

    override fun getBackgroundDrawable(): Drawable? = null

    /**
     * Assumes the layout root is a DragDismissFrameLayout. GONE removes the secret button from the
     * layout entirely.
     */
    override fun onViewBound(view: View) {
        (view as DragDismissFrameLayout).addListener(dragDismissListener)
        if (hideSecretType){
            view.findViewById<View>(R.id.channel_type_secret).visibility = View.GONE
        }
    }

    override fun hasToolbarLayoutWrapper(): Boolean {
        return false
    }

    /**
     * Removes the same listener instance that onViewBound added.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (view as DragDismissFrameLayout).removeListener(dragDismissListener)
    }

    /**
     * The target is notified before the pop, while the router still holds this controller.
     */
    override fun setTypeAndFinish(channelType: ChannelType) {
        (targetController as ChannelTypeSelectionListener).onChannelTypeSelected(channelType)
        router.popCurrentController()
    }

    @OnClick(R.id.channel_type_open, R.id.channel_type_secret, R.id.channel_type_broadcast)
    fun onTypeSelected(btn: View) {
        presenter.onTypeSelected(btn.id)
    }

    interface ChannelTypeSelectionListener{
        fun onChannelTypeSelected(channelType: ChannelType)
    }

    /**
     * Back clears the whole stack to the root and always returns true, whatever super returns.
     */
    override fun handleBack(): Boolean {
        super.handleBack()
        router.popToRoot()
        return true
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        outState.putBoolean(KEY_HIDE_SECRET_TYPE, hideSecretType)
        super.onSaveViewState(view, outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        // getBoolean yields false when the key is absent.
        hideSecretType = savedViewState.getBoolean(KEY_HIDE_SECRET_TYPE)
        super.onRestoreViewState(view, savedViewState)
    }
}
