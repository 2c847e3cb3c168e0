/*
 * Shows the user's recent chats in a RecyclerView and drives a custom toolbar title that switches
 * between the screen title and status texts. setupComponent injects the lateinit dependencies,
 * which onViewBound then uses to add the toolbar layout and build the adapter and title animator.
 * The presenter is created lazily by firstInitPresenter and reports back through the IRecentView
 * methods. Most of those methods do nothing unless the controller is attached, and the title
 * methods also need the view to be shown. Navigation to chats and contacts goes through the
 * injected Navigator, using the parent controller.
 */
package com.galvivo.chat.presentation.recent.view.controller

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
import com.galvivo.chat.presentation.core.view.controller.BaseController
import com.galvivo.chat.presentation.core.view.helper.ToolbarDelegate
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import com.galvivo.chat.presentation.core.view.setVisible
import com.galvivo.chat.presentation.main.di.component.HomeComponent
import com.galvivo.chat.presentation.main.view.ChatSelectReceiver
import com.galvivo.chat.presentation.recent.di.module.RecentModule
import com.galvivo.chat.presentation.recent.model.RecentViewModel
import com.galvivo.chat.presentation.recent.presenter.IRecentPresenter
import com.galvivo.chat.presentation.recent.view.IRecentView
import com.galvivo.chat.presentation.recent.view.adapter.RecentAdapter
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Controller that display list of user chats.
 */
class RecentController: BaseController(), IRecentView, ChatSelectReceiver {
    @Inject
    lateinit var monet: Monet<FrescoImageParams, CacheParams>
    @Inject
    lateinit var userPreferences: IUserPreferencesManager
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var providedActionBar: ActionBar
    @Inject
    lateinit var providedToolbar: Toolbar
    @Inject
    lateinit var presenterProvider: Provider<IRecentPresenter>

    /**
     * Created in onViewBound; setItems called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recentAdapter: RecentAdapter
    /**
     * Stays null until firstInitPresenter runs, so setActive and getPresenter are no-ops or return
     * null before then.
     */
    private var recentPresenter: IRecentPresenter? = null
    private var titleAnimator: TextViewDotAnimator? = null
    var titleTv: TextView? = null
    var createDialog: ImageView? = null

    @BindView(R.id.dialogs_recycler_view)
    lateinit var list: RecyclerView
    @BindView(R.id.dialogs_loader)
    lateinit var loaderPb: ProgressBar

    private lateinit var layoutManager: LinearLayoutManager

    init {
        setHasOptionsMenu(false)
        // RETAIN_DETACH makes Conductor keep the view when the controller detaches, so the bound
        // views and adapter survive a detach and reattach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    fun refreshToolbar() {
        createDialog?.visibility = View.VISIBLE
        restoreTitle()
    }

    override fun setupComponent() {
        getControllerComponent(HomeComponent::class.java)
                .plusRecentComponent(RecentModule(this))
                .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialogs_layout

    override fun onViewBound(view: View) {
        addViewDelegate(ToolbarDelegate(this,
                providedActionBar,
                false,
                false))

        // Fails before any list setup, because the adapter below unwraps the logged profile id
        // with !!.
        if (userPreferences.loggedGlobalProfileId == null) throw IllegalStateException(
                "something wrong with auth")

        //add new custom toolbar with animation
        val toolbarLayoutView = providedToolbar.findViewById<View>(R.id.toolbar_custom_view)
                ?: LayoutInflater.from(applicationContext)
                .inflate(R.layout.home_screen_toolbar_layout, toolbar, false)
                .also { layout -> providedToolbar.addView(layout) }
        // The toolbar layout above is reused when a view with toolbar_custom_view already exists
        // in the toolbar; otherwise it is inflated and added, so binding again does not add a
        // second copy.
        titleTv = toolbarLayoutView.findViewById(R.id.home_toolbar_title) as TextView
        createDialog = toolbarLayoutView.findViewById(R.id.menu_create_dialog) as ImageView
        createDialog?.visibility = View.VISIBLE
        createDialog?.setOnClickListener {
            // The click is ignored when there is no parent controller or router.
            parentController?.router?.let { router ->
                navigator.goToContacts(router)
            }
        }
        layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        list.let {
            it.layoutManager = layoutManager
            // The adapter starts with an empty list; rows arrive later through setItems.
            recentAdapter = RecentAdapter(LayoutInflater.from(view.context), this,
                    ArrayList(), userPreferences.loggedGlobalProfileId!!, monet)
            it.adapter = recentAdapter
            it.visibility = View.VISIBLE
            // With no item animator, adapter updates are applied without change animations.
            it.itemAnimator = null
        }
        //toolbar view setup
        titleAnimator = titleTv?.let { TextViewDotAnimator(it, R.id.menu_invite_user) }
    }

    fun hideToolbarItems() {
        this.createDialog?.visibility = View.GONE
    }

    fun triggerOptionsMenu(shown: Boolean) {
        this.createDialog?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    override fun getTitle() = getString(R.string.all_recent_title)

    fun setActive(active: Boolean) {
        recentPresenter?.setActive(active)
    }

    override fun getPresenter(): IBasePresenter? = recentPresenter

    override fun firstInitPresenter(): Boolean {
        // Reuses an existing presenter, so the provider is asked at most once per controller
        // instance; the result tells whether a presenter is available.
        if (recentPresenter == null)
            recentPresenter = presenterProvider.get()
        return recentPresenter != null
    }

    override fun hasToolbarLayoutWrapper(): Boolean = false

    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.d("onAttach")
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        Timber.d("onDetach")
    }

    override fun setItems(items: List<RecentViewModel>) {
        recentAdapter.setListItems(items)
    }

    override fun onChatSelect(chatId: Long, opponentProfileId: Long?, chatName: String) {
        // parentController must be a BaseController; if it is null or of another type, the cast
        // throws.
        navigator.goToChat(parentController as BaseController,
                ChatController(chatId, opponentProfileId))
    }

    override fun getScrollObservable(): Observable<RecyclerViewScrollEvent> =
            RxRecyclerView.scrollEvents(list)

    override fun triggerLoader(show: Boolean) {
        // Calls made while detached are dropped, not queued, so the loader can keep a stale state
        // until the next call.
        if (isAttached)
            loaderPb.setVisible(show)
    }

    override fun triggerPagerLoader(show: Boolean) {
        if (isAttached) {
            recentAdapter.setPagerLoaderVisibility(show)
            // Only the last adapter position is refreshed after the loader flag changes; with 20
            // items that is position 19.
            recentAdapter.notifyItemChanged(recentAdapter.itemCount - 1)
        }
    }

    override fun showEmpty() {
        if (isAttached)
            loaderPb.setVisible(false)
    }

    /**
     * Returns null while detached, so callers must handle the absence of a position.
     */
    override fun getLastVisibleItemPosition(): Int? =
            if (isAttached) layoutManager.findLastVisibleItemPosition()
            else null

    override fun showModalError() {
        if (isAttached) {
            Timber.e("error while scrolling or syncing")
        }
    }

    override fun triggerEmptyError(visibility: Int) {
        if (isAttached) {
            // VISIBLE hides the list and shows the progress bar; any other value shows the list
            // again but leaves the progress bar as it was.
            if (visibility == View.VISIBLE) {
                list.visibility = View.GONE
                loaderPb.setVisible(true)
            } else {
                list.visibility = View.VISIBLE
            }
        }
    }

    override fun triggerOffline() {
        // The view!! is only reached after the null check in the same condition.
        if (isAttached && view != null && view!!.isShown) {
            titleTv?.setText(R.string.common_reconnection_status)
            titleAnimator?.setToolbarTitleLoadingVisible(true)
        }
    }

    override fun showSync() {
        if (isAttached && view != null && view!!.isShown) {
            titleTv?.setText(R.string.common_updating_status)
            titleAnimator?.setToolbarTitleLoadingVisible(true)
        }
    }

    override fun restoreTitle() {
        // Puts back the getTitle text and stops the dot animation that triggerOffline and showSync
        // started; refreshToolbar calls this and also shows the create-dialog icon.
        if (isAttached && view != null && view!!.isShown) {
            titleTv?.setText(title)
            titleAnimator?.setToolbarTitleLoadingVisible(false)
        }
    }
}
