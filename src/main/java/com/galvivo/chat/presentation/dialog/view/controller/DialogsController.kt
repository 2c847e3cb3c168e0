/*
 * Shows the list of the user's dialogs as a Conductor controller that a presenter drives through
 * IDialogsView. Dependencies are injected in setupComponent, and onViewBound sets up the toolbar
 * and the RecyclerView with its adapter. The presenter is created lazily in firstInitPresenter and
 * then pushes rows, loader states and status titles back to this controller. Most view callbacks
 * do nothing while the controller is detached, and the title callbacks also need the view to be on
 * screen. Selecting a chat or tapping the create button navigates through the parent controller.
 */
package com.galvivo.chat.presentation.dialog.view.controller

import android.support.v7.app.ActionBar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.galvivo.chat.R
import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.presentation.TextViewDotAnimator
import com.galvivo.chat.presentation.chat.view.controller.ChatController
import com.galvivo.chat.presentation.core.navigation.Navigator
import com.galvivo.chat.presentation.core.presenter.IBasePresenter
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.dialog.di.module.DialogsModule
import com.galvivo.chat.presentation.dialog.model.DialogViewModel
import com.galvivo.chat.presentation.dialog.presenter.IDialogsPresenter
import com.galvivo.chat.presentation.dialog.view.IDialogsView
import com.galvivo.chat.presentation.dialog.view.adapter.DialogsAdapter
import com.galvivo.chat.presentation.main.di.component.HomeComponent
import com.galvivo.chat.presentation.main.view.ChatSelectReceiver
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class DialogsController : BaseController(), IDialogsView, ChatSelectReceiver {


    /**
     * Actions come from the custom toolbar view below instead of an options menu, and
     * RETAIN_DETACH keeps this view, and with it the adapter and toolbar references, across
     * detach.
     */
    init {
        setHasOptionsMenu(false)
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    @BindView(R.id.dialogs_recycler_view)
    lateinit var list: RecyclerView
    lateinit private var layoutManager: LinearLayoutManager
    lateinit private var dialogsAdapter: DialogsAdapter

    @BindView(R.id.dialogs_loader)
    lateinit var loaderPb: ProgressBar

    @Inject
    lateinit var presenterProvider: Provider<IDialogsPresenter>
    /**
     * Created once by firstInitPresenter and kept afterwards; until then setActive does nothing
     * and getPresenter returns null.
     */
    private var dialogsPresenter: IDialogsPresenter? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var monet: Monet<FrescoImageParams, CacheParams>

    @Inject
    lateinit var providedToolbar: Toolbar
    @Inject
    lateinit var providedActionBar: ActionBar

    var titleTv: TextView? = null

    var createDialog: ImageView? = null

    @Inject
    lateinit var userPreferences: IUserPreferencesManager

    private var titleAnimator: TextViewDotAnimator? = null
    override fun setupComponent() {
        getControllerComponent(HomeComponent::class.java)
                .plusDialogComponent(DialogsModule(this))
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialogs_layout

    override fun onViewBound(view: View) {

        addViewDelegate(ToolbarDelegate(this, providedActionBar,
                showToolbarShadow = false, showTitle = false))

        // A logged-in profile id is required: without one the view cannot be bound and an
        // IllegalStateException is thrown.
        userPreferences.loggedGlobalProfileId?.run {
            var toolbarLogoView = providedToolbar.findViewById<View>(R.id.toolbar_custom_view)

            // The toolbar is injected and may already carry the custom view from an earlier
            // binding, so the view is inflated and added only once.
            if (toolbarLogoView == null) {
                toolbarLogoView = LayoutInflater.from(applicationContext)
                        .inflate(R.layout.home_screen_toolbar_layout, toolbar, false)

                providedToolbar.addView(toolbarLogoView)
            }

            titleTv = toolbarLogoView.findViewById<View>(R.id.home_toolbar_title) as TextView
            createDialog = toolbarLogoView.findViewById<View>(R.id.menu_create_dialog) as ImageView

            createDialog?.visibility = View.VISIBLE
            // Navigation uses the parent controller's router; with no parent the click does
            // nothing.
            createDialog?.setOnClickListener { it ->
                parentController?.router?.apply {
                    navigator.goToContacts(this);
                }
            }
        } ?: throw IllegalStateException("something wrong with auth")

        layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        list.layoutManager = layoutManager

        // Starts empty; rows arrive later through setItems.
        val itemsToDisplay: MutableList<DialogViewModel> = ArrayList()

        dialogsAdapter = DialogsAdapter(
                LayoutInflater.from(view.context), this, itemsToDisplay, userPreferences.loggedGlobalProfileId!!, monet)
        list.adapter = dialogsAdapter
        list.visibility = View.VISIBLE

        // With no item animator, adapter updates are applied without change animations.
        list.itemAnimator = null

        titleAnimator = titleTv?.let { TextViewDotAnimator(it, R.id.menu_invite_user) }

    }

    fun hideToolbarItems() {
        createDialog?.visibility = View.GONE
    }

    fun triggerOptionsMenu(shown: Boolean) {
        createDialog?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    override fun getTitle(): String {
        return getString(R.string.room_tab_dialogs_label)
    }

    fun setActive(active: Boolean) {
        dialogsPresenter?.setActive(active)
    }

    override fun getPresenter(): IBasePresenter? {
        return dialogsPresenter
    }

    override fun firstInitPresenter(): Boolean {
        if (dialogsPresenter == null) {
            dialogsPresenter = presenterProvider.get()
        }
        return dialogsPresenter != null;
    }

    override fun hasToolbarLayoutWrapper(): Boolean {
        return false;
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.d("onAttach")
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        Timber.d("onDetach")
    }

    /**
     * Replaces the adapter's rows with items; how the rows are updated is up to DialogsAdapter.
     */
    override fun setItems(items: List<DialogViewModel>) {
        dialogsAdapter.setListItems(items)

    }


    /**
     * Requires the parent to be a BaseController; any other parent, or none, makes the cast throw.
     */
    override fun onChatSelect(chatId: Long, opponentProfileId: Long?, chatName: String) {
        navigator.goToChat(parentController as BaseController, ChatController(chatId, opponentProfileId));

    }

    /**
     * Each call wraps the current list in a new observable of scroll events.
     */
    override fun getScrollObservable(): Observable<RecyclerViewScrollEvent> = RxRecyclerView.scrollEvents(list)

    /**
     * Presenter callbacks may arrive while detached; like the other view methods below, this one
     * then changes nothing.
     */
    override fun triggerLoader(show: Boolean) {
        if (isAttached()) {
            loaderPb.setVisible(show)
        }
    }

    /**
     * After the flag changes, only the last adapter position is rebound to reflect it.
     */
    override fun triggerPagerLoader(show: Boolean) {
        if (isAttached()) {
            dialogsAdapter.setPagerLoaderVisibility(show)
            dialogsAdapter.notifyItemChanged(dialogsAdapter.itemCount - 1)
        }

    }

    override fun showEmpty() {
        if (isAttached()) {
            loaderPb.setVisible(false)
        }
    }

    /**
     * Returns null while detached, so callers must handle a missing position.
     */
    override fun getLastVisibleItemPosition(): Int? {
        return if (isAttached()) layoutManager.findLastVisibleItemPosition() else null
    }

    override fun showModalError() {
        if (isAttached()) {
            Timber.e("error while scrolling or syncing")
        }
    }

    /**
     * VISIBLE hides the list and shows the loader; any other value shows the list again but leaves
     * the loader as it was.
     */
    override fun triggerEmptyError(visibility: Int) {
        if (isAttached()) {
            if (visibility == View.VISIBLE) {
                list.visibility = View.GONE
                loaderPb.setVisible(true)
            } else {
                list.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Needs the view on screen as well; replaces the title with a status text and turns on the dot
     * animation, which restoreTitle undoes.
     */
    override fun triggerOffline() {
        if (isAttached() && view?.isShown == true) {
            titleTv?.setText(R.string.common_reconnection_status)
            titleAnimator?.setToolbarTitleLoadingVisible(true)
        }
    }

    override fun showSync() {
        if (isAttached() && view?.isShown == true) {
            titleTv?.setText(R.string.common_updating_status)
            titleAnimator?.setToolbarTitleLoadingVisible(true)
        }
    }

    /**
     * Resets the title to getTitle() and stops the dot animation started by triggerOffline or
     * showSync.
     */
    override fun restoreTitle() {
        if (isAttached() && view?.isShown == true) {
            titleTv?.setText(title)
            titleAnimator?.setToolbarTitleLoadingVisible(false)
        }
    }

    fun refreshToolbar() {
        createDialog?.visibility = View.VISIBLE
        restoreTitle()
    }
}
