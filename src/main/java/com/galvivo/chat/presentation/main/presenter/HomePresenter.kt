/*
 * Drives the home screen through a message, update and command loop: lifecycle calls and view
 * clicks become messages sent to program.accept, update turns each message and the current
 * HomeState into a new state plus a command, and call runs that command as a Single that yields
 * the next message. render draws the resulting state on the view, if one is still attached. sub
 * registers streams for user info, rooms, badges and cache deletion, and each stream's values
 * become messages that go through the same update path. The side menu is laid out as the fixed top
 * block, then one entry per room, then the fixed bottom block, and several steps rely on that
 * layout. The program is initialised in init, before onInit sends Init.
 */
package com.galvivo.chat.presentation.main.presenter

import com.galvivo.chat.domain.IUserPreferencesManager
import com.galvivo.chat.domain.interactor.badge.GetBurgerMenuBadgeUseCaseStream
import com.galvivo.chat.domain.interactor.badge.GetDialogsTabBadgeUseCaseStream
import com.galvivo.chat.domain.interactor.badge.GetSideMenuBadgesUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.CreateRoomUseCaseSingle
import com.galvivo.chat.domain.interactor.rooms.DeleteCacheUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseStream
import com.galvivo.chat.domain.interactor.rooms.RoomsUseCaseSync
import com.galvivo.chat.domain.interactor.user.ObserveUserInfoUseCaseStream
import com.galvivo.chat.domain.interactor.user.UserUseCaseSync
import com.galvivo.chat.domain.model.Room
import com.galvivo.chat.domain.model.network.ConnectionState
import com.galvivo.chat.presentation.core.presenter.BasePresenter
import com.galvivo.chat.presentation.core.redux.BatchCmd
import com.galvivo.chat.presentation.core.redux.Cmd
import com.galvivo.chat.presentation.core.redux.Component
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.Idle
import com.galvivo.chat.presentation.core.redux.Init
import com.galvivo.chat.presentation.core.redux.Msg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.redux.OneShotCmd
import com.galvivo.chat.presentation.core.redux.Program
import com.galvivo.chat.presentation.core.redux.State
import com.galvivo.chat.presentation.core.utils.UiUtils
import com.galvivo.chat.presentation.core.view.model.SideMenuViewModel
import com.galvivo.chat.presentation.main.view.IHomeView

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Arrays
import java.util.Collections

import timber.log.Timber

class HomePresenter(view: IHomeView,
                                        roomId: Long? = null,
                                        val program: @JvmSuppressWildcards Program<HomeState>,
                                        networkObservable: Observable<ConnectionState>,
                                        val observeUserInfoUseCaseStream: ObserveUserInfoUseCaseStream,
                                        val userUseCaseSync: UserUseCaseSync,
                                        val roomsUseCaseStream: RoomsUseCaseStream,
                                        val roomsUseCaseSync: RoomsUseCaseSync,
                                        private val getBurgerMenuBadgeUseCaseStream: GetBurgerMenuBadgeUseCaseStream,
                                        private val getDialogsTabBadgeUseCaseStream: GetDialogsTabBadgeUseCaseStream,
                                        private val getSideMenuBadgesUseCaseStream: GetSideMenuBadgesUseCaseStream,
                                        private val createRoomUseCaseSingle: CreateRoomUseCaseSingle,
                                        private val userPreferencesManager: IUserPreferencesManager,
                                        private val deleteCacheUseCaseStream: DeleteCacheUseCaseStream)
    : BasePresenter<IHomeView>(view, networkObservable), IHomePresenter, Component<HomePresenter.HomeState> {

    /**
     * The All Recent and Messages entries shown above the rooms. The list cannot be resized, but
     * update changes isActive and badgeCount on these same instances, so those changes carry over
     * into every later state that holds them.
     */
    internal val topBlock = Collections.unmodifiableList(Arrays.asList(SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT, false, null, 0), SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.MESSAGES, false, null, 0)))

    /**
     * The Create, Contacts and Invite entries shown after the rooms; isNeedToRedrawSideMenuList
     * subtracts this block's size to count the room entries.
     */
    internal val bottomBlock = Collections.unmodifiableList(Arrays.asList(SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.CREATE, false, null, 0),
                                     SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.CONTACTS, false, null, 0),
                                     SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.INVITE, false, null, 0)))

    init {
        with( userPreferencesManager ) {
            // Seeds the first state from stored preferences: userId falls back to -1 when no
            // profile is stored, and isLogged needs both the logged-in flag and a stored profile
            // id. The returned disposable is handed to addDisposable.
            addDisposable( program.init(
                HomeState(
                    userId = loggedGlobalProfileId ?: -1L,
                    deepLinkRoomId = deepLinkRoomId,
                    sideMenuItems = topBlock + bottomBlock,
                    roomId = roomId,
                    isLogged = isUserLoggedIn && loggedGlobalProfileId != null
                ), this@HomePresenter)
            )
        }
    }

    override fun onInit() {
        Timber.d("onInit" )
        // Init starts the first room and user sync; see the Init branch of update.
        program.accept(Init)
    }

    override fun onResume() {
        super.onResume()

        // A pending deep link is consumed on resume by clearing deepLinkRoomId in the state.
        program.accept(OnResumeMsg)
    }

    override fun update(msg: Msg, state: HomeState): Pair<HomeState, Cmd> =
        when( msg ) {
            is Init -> {
                // Every start syncs rooms and the user.
                val cmds = mutableListOf<Cmd>(SyncRoomsCmd, SyncUserCmd)

                state.deepLinkRoomId?.let {
                    // With a deep link of 42, the batch becomes ResetDeepLinkRoomMsg,
                    // SyncRoomsCmd, SyncUserCmd, ResetDeepLinkRoomCmd: the message clears the id
                    // in state, and the trailing command clears the stored preference so the link
                    // is not opened again.
                    cmds.add(0, OneShotCmd(ResetDeepLinkRoomMsg))
                    cmds.add(ResetDeepLinkRoomCmd)
                }

                state to BatchCmd(cmds)
            }
            is OnResumeMsg -> {
                if (state.deepLinkRoomId != null) {
                    state.copy( deepLinkRoomId = null) to None
                }
                else {
                    state to None
                }
            }
            is ResetDeepLinkRoomMsg -> state.copy(deepLinkRoomId = null) to None
            is UpdateUserMsg -> {
                state.copy(userVisibleName = msg.user.visibleName(), userMention = msg.user.mention(),
                                  userAvatarName = msg.user.avatar()?.name(), userProfileId = msg.user.profileId()) to None
            }
            is RoomsUpdatedMsg -> {

                // No room is selected while All Recent or Messages is shown; otherwise the
                // previous room stays selected only if it is still in the new list.
                val roomId = if (state.isAllRecentActive || state.isDialogsActive)
                    null
                else
                    defineSelectedRoomId(state.roomId, msg.rooms)

                // All Recent becomes active when nothing else is selected. For example, if room 7
                // was selected and is missing from the new list while Messages is inactive, roomId
                // becomes null and All Recent turns on.
                val allRecentActive = state.isAllRecentActive || (roomId == null && !state.isDialogsActive)

                // The menu is rebuilt only when the selection or the room list differs from what
                // is shown; otherwise the state is returned unchanged.
                if (isNeedToRedrawSideMenuList(state, roomId, msg.rooms)) {
                    val items = arrayListOf<SideMenuViewModel>()

                    items.addAll(topBlock.map {
                        if (it.type == SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT) it.isActive = allRecentActive
                        it
                    })

                    // Room entries go between the two fixed blocks and take their badge counts
                    // from the stored per-room badges.
                    items.addAll(toSideMenuViewModels(msg.rooms, roomId, state.sideMenuBadges))
                    items.addAll(bottomBlock)

                    state.copy(currentRooms = msg.rooms, sideMenuItems = items,
                               roomId = roomId, isAllRecentActive = allRecentActive) to None

                } else {

                    state to None
                }
            }
            is RoomsSyncedMsg -> state.copy(isRoomsSynced = true) to None
            is BadgeUpdatedMsg -> {
                // Each badge stream fills in only one field of the message, so a null field keeps
                // the value already in the state.
                val newDrawerBadge = msg.drawerBadge ?: state.drawerBadge
                val newDialogsBadge = msg.dialogsBadgeCount ?: state.dialogsBadgeCount
                val newSideMenuBadges = msg.sideMenuBadges ?: state.sideMenuBadges
                // All Recent shows the per-room badges, leaving out key -1, plus the Messages
                // count. With badges {3:2, 5:1, -1:4} and 3 dialogs, the total is 2 + 1 + 3 = 6.
                val allRecentBadge = newSideMenuBadges.filterKeys { it != -1L }.values.sum() + newDialogsBadge

                val items = arrayListOf<SideMenuViewModel>()

                items.addAll(topBlock.map {
                    when {
                        it.type == SideMenuViewModel.RoomSideMenuViewType.MESSAGES -> it.badgeCount = newDialogsBadge
                        it.type == SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT -> it.badgeCount = allRecentBadge
                    }
                    it
                })

                // Room entries are rebuilt with the current selection and the new badges, so their
                // counts stay current even when no new room list arrives.
                items.addAll(toSideMenuViewModels(state.currentRooms, state.roomId, newSideMenuBadges))
                items.addAll(bottomBlock)

                state.copy(sideMenuItems = if (items.isEmpty()) state.sideMenuItems else items,
                           sideMenuBadges = newSideMenuBadges, drawerBadge = newDrawerBadge,
                           dialogsBadgeCount = newDialogsBadge, allRecentBadgeCount = allRecentBadge) to None
            }
            is OpenRoomMsg -> {
                val newRoomId = msg.roomId

                // Only the entry whose room id matches stays active. The fixed entries have no
                // room, so all of them become inactive.
                val items = state.sideMenuItems.map {
                    it.isActive = it.room?.id() == msg.roomId
                    it
                }

                state.copy(sideMenuItems = items, roomId = newRoomId, isDialogsActive = false, isAllRecentActive = false) to None
            }
            is DialogsClickMsg -> {
                // Only the Messages entry stays active, and the room selection is dropped.
                state.copy(sideMenuItems = state.sideMenuItems.map {
                               it.isActive = it.type == SideMenuViewModel.RoomSideMenuViewType.MESSAGES
                               it
                           },
                           roomId = null, isDialogsActive = true, isAllRecentActive = false) to None
            }
            is AllRecentClickMsg -> {
                state.copy(sideMenuItems = state.sideMenuItems.map {
                               it.isActive = it.type == SideMenuViewModel.RoomSideMenuViewType.ALL_RECENT
                               it
                           },
                           roomId = null, isAllRecentActive = true, isDialogsActive = false) to None
            }
            is CreateRoomDialogMsg -> {
                 state.copy(showCreateDialog = msg.show) to None
            }
            is CreateRoomMsg -> {
                 // The loading flag stays set until RoomCreatedMsg arrives, which also closes the
                 // dialog and selects the new room, or until the creation fails.
                 state.copy(createDialogIsLoading = true) to CreateRoomCmd(msg.name)
            }
            is RoomCreatedMsg -> {
                 // The new room is selected, but the menu itself is not rebuilt here. When the
                 // next RoomsUpdatedMsg arrives, the room stays selected only if it is in that
                 // list; otherwise roomId falls back to null and All Recent activates.
                 state.copy( roomId = msg.room.id(), showCreateDialog = false,
                             createDialogIsLoading = false, isDialogsActive = false, isAllRecentActive = false) to None
            }
            is ClearCacheMsg -> {
                // resetViews stays true for one render. RevertResetMsg then clears it, and rooms
                // and user are synced again after the cache deletion.
                state.copy( resetViews = true) to BatchCmd(listOf( OneShotCmd(RevertResetMsg), SyncRoomsCmd, SyncUserCmd))
            }
            is RevertResetMsg -> {
                state.copy( resetViews = false) to None
            }
            is ErrorMsg -> {
                // Failures are only logged. A failed room creation also clears the dialog's
                // loading flag so the dialog can be used again.
                Timber.e( msg.err, msg.cmd.toString() )
                if (msg.cmd is CreateRoomCmd) state.copy(createDialogIsLoading = false) to None else state to None
            }
            else -> {
                state to None
            }
        }

    /**
     * Returns the given id only when that room is in the list; an empty list or no prior selection
     * yields null.
     */
    private fun defineSelectedRoomId(selectedRoomId: Long?, rooms: List<Room>): Long? {
        if (rooms.isEmpty() || selectedRoomId == null)
            return null

        rooms.find { it.id() == selectedRoomId } ?: return null
        return selectedRoomId
    }

    private fun isNeedToRedrawSideMenuList(state: HomeState, selectedRoomId: Long?, rooms: List<Room>): Boolean {
        if (state.roomId != selectedRoomId) return true

        // The five fixed entries are subtracted from the shown items. For example, 3 rooms against
        // 8 shown items gives 3 == 8 - 3 - 2, so the counts match.
        if (rooms.size != state.sideMenuItems.size - bottomBlock.size - topBlock.size) return true

        val items = rooms.filterIndexed { index, room -> room != state.sideMenuItems[index].room }

        return items.isNotEmpty()
    }

    override fun call( cmd: Cmd): Single<Msg> {
        return when( cmd ) {
            is ResetDeepLinkRoomCmd -> Single.fromCallable { 
                // Clears the stored deep link outside update, then reports Idle, which update
                // ignores.
                userPreferencesManager.deepLinkRoomId = null
            }.map { Idle }
            is SyncRoomsCmd ->
                roomsUseCaseSync.use(null).toSingle { RoomsSyncedMsg }
            is SyncUserCmd ->
                userUseCaseSync.use(null).toSingle { Idle }
            is CreateRoomCmd ->
                createRoomUseCaseSingle.use( cmd.roomTitle ).map {
                  // On success the created room becomes RoomCreatedMsg, and update then selects it
                  // and closes the dialog.
                  RoomCreatedMsg( it )
                }
            else -> {
                Single.just(Idle)
            }
        }
    }

    override fun render( state: HomeState ) {
        // The view is read through a reference; if it is gone, nothing is drawn.
        viewReference.get()?.run {
            // resetViews is applied before the attach check, so it runs even on a detached view.
            if( state.resetViews ) {
                resetViews()
            }

            if (!isAttached())
                return

            // A logged-out state sends the user to login and skips the rest of the drawing.
            if (!state.isLogged) {
                goToLogin()
                return
            }

            // A pending deep link only opens the landing screen, and all other drawing waits until
            // the link is cleared.
            state.deepLinkRoomId?.let {
                openLanding(it)
            } ?: run {
                showCreateRoomDialog(state.showCreateDialog)
                if( state.showCreateDialog ) {
                    // Progress is toggled only while the dialog is shown.
                    if( state.createDialogIsLoading ) showCreateRoomDialogProgress() else hideCreateRoomDialogProgress()
                }

                state.userVisibleName?.let {
                    setName(it)
                } ?: run {
                    hideName()
                }

                state.userMention?.let {
                    setMentionName(it)
                } ?: run {
                    hideMention()
                }

                // The avatar needs both a name and a profile id. The placeholder text comes from
                // the name and its colour from the profile id, so the !! below always sees a
                // value.
                state.userVisibleName?.takeIf { state.userProfileId != null }.let { visibleName ->
                    if (visibleName == null) {
                        hideAvatar()
                    } else {
                        setUserAvatar(state.userAvatarName, UiUtils.formatPlaceholderText(visibleName), UiUtils.getPlaceholderColorById(state.userProfileId!!))
                    }
                }

                if (state.sideMenuItems.isNotEmpty()) {
                    addSideMenuItems(state.sideMenuItems)
                }

                when {
                    state.isDialogsActive -> showDialogs()
                    state.isAllRecentActive -> showAllRecent()
                    state.roomId != null -> showRoomTab(state.roomId)
                    state.isRoomsSynced -> showEmptyRoomTab()
                    else -> showLoadingRoomTab()
                }

                setDrawerBadgeVisible(state.drawerBadge)
            }
        }
    }

    override fun sub( state: HomeState ) {
        // Streams are keyed by the state's values: user info by userId and the drawer badge by the
        // selected room, which is registered only when a room is selected.
        program.addSub( observeUserInfoUseCaseStream, state.userId) { UpdateUserMsg(it) }
        program.addSub( roomsUseCaseStream, null) { RoomsUpdatedMsg(it) }
        state.roomId?.let {
            program.addSub( getBurgerMenuBadgeUseCaseStream, it) { BadgeUpdatedMsg(drawerBadge = it) }
        }
        program.addSub( getDialogsTabBadgeUseCaseStream, Unit) { BadgeUpdatedMsg(dialogsBadgeCount = it) }
        program.addSub( getSideMenuBadgesUseCaseStream, Unit) { BadgeUpdatedMsg(sideMenuBadges = it) }
        // A cache deletion event arrives as ClearCacheMsg, which resets the views and syncs again.
        program.addSub( deleteCacheUseCaseStream, Unit ) { ClearCacheMsg }
    }

    /**
     * Builds one ROOM entry per room in list order. An entry is active only when a non-null
     * activeRoomId equals its id, and its badge is 0 when the map is null or has no entry for that
     * room.
     */
    fun toSideMenuViewModels(rooms: List<Room>, activeRoomId: Long?, badges: Map<Long, Int>?): List<SideMenuViewModel> {
        val viewModels = arrayListOf<SideMenuViewModel>()

        rooms.forEach {
            val badgeCount = badges?.let { badges -> if (badges.containsKey(it.id())) badges[it.id()] else 0}
            viewModels.add(SideMenuViewModel(SideMenuViewModel.RoomSideMenuViewType.ROOM, activeRoomId != null && activeRoomId == it.id(), it, badgeCount ?: 0))
        }

        return viewModels
    }
    
    override fun openRoom(newRoomId: Long) {
        program.accept(OpenRoomMsg(newRoomId))
    }

    override fun onRoomSideMenuItemClick(id: Long, name: String) {
        // A side-menu room click is handled the same way as openRoom; the name is not used.
        program.accept(OpenRoomMsg(id))
    }

    override fun onDialogsClick() {
        program.accept(DialogsClickMsg)
    }

    override fun onAllRecentClick() {
        program.accept(AllRecentClickMsg)
    }

    override fun onCreateRoomClick() {
        // Opening and dismissing the create dialog both go through CreateRoomDialogMsg, with true
        // or false.
        program.accept(CreateRoomDialogMsg(true))
    }

    override fun dismissDialog() {
        program.accept(CreateRoomDialogMsg(false))
    }

    override fun createRoom(name: String) {
        // The entered name is carried to CreateRoomCmd, and the loading flag is set meanwhile.
        program.accept(CreateRoomMsg(name))
    }

    /**
     * The snapshot that update produces and render draws. sideMenuBadges maps room ids to counts.
     * isDialogsActive and isAllRecentActive are declared var; the click and open-room branches of
     * update always set them so that they are never true together.
     */
    data class HomeState(val currentRooms: List<Room> = emptyList(),
                         val userId: Long,
                         val deepLinkRoomId: Long?,
                         val isRoomsSynced: Boolean = false,
                         val sideMenuItems: List<SideMenuViewModel>,
                         val userVisibleName: String? = null,
                         val userMention: String? = null,
                         val userAvatarName: String? = null,
                         val userProfileId: Long? = null,
                         val roomTitle: String? = null,
                         val roomId: Long? = null,
                         val isLogged: Boolean,
                         val sideMenuBadges: Map<Long, Int> = HashMap(),
                         val drawerBadge: Boolean = false,
                         val dialogsBadgeCount: Int = 0,
                         val allRecentBadgeCount: Int = 0,
                         val showCreateDialog: Boolean = false,
                         val resetViews: Boolean = false,
                         val createDialogIsLoading: Boolean =false,
                         var isDialogsActive: Boolean = false,
                         var isAllRecentActive: Boolean = false
    ): State()

}
