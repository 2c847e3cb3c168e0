package com.galvivo.chat.presentation.room

import android.app.Activity
import com.galvivo.chat.TestServer
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.presentation.core.redux.ErrorMsg
import com.galvivo.chat.presentation.core.redux.None
import com.galvivo.chat.presentation.core.view.controller.ICropperView
import com.galvivo.chat.presentation.room.edit.di.module.RoomEditModule
import com.galvivo.chat.presentation.room.edit.presenter.RoomEditPresenter
import com.galvivo.chat.presentation.room.edit.presenter.RoomEditPresenter.RoomEditState
import com.galvivo.chat.presentation.room.edit.presenter.RoomEditPresenter.SaveClickedMsg
import com.galvivo.chat.presentation.room.edit.presenter.RoomEditPresenter.SaveRoomCmd
import com.galvivo.chat.presentation.room.edit.view.IRoomEditView
import com.galvivo.chat.presentation.room.edit.view.controller.RoomEditController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The save rules of the room edit screen, driven through RoomEditPresenter.update as its Program
 * drives it: only changed fields go to PUT /circle/{id}, an empty logo removes the avatar, and a
 * save that cannot send anything just closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class RoomEditRulesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            TestServer.get()
        }
    }

    private val screens = Screens()

    private fun presenter(): RoomEditPresenter {
        val controller = RoomEditController(7L)
        screens.main.plusRoomEditComponent(RoomEditModule(Screens.View(IRoomEditView::class.java).view,
                Screens.View(ICropperView::class.java).view, 7L, Robolectric.buildActivity(Activity::class.java).get()))
                .inject(controller)
        return controller.presenterProvider.get() as RoomEditPresenter
    }

    @Test
    fun saveSendsOnlyWhatChanged() {
        val presenter = presenter()
        val stored = RoomEditState(7L, roomName = "Shed",
                roomImage = Image.builder().name("old.png").width(1).height(1).build())
        fun save(state: RoomEditState) = presenter.update(SaveClickedMsg, state)

        assertEquals(SaveRoomCmd(7L, mapOf("name" to "Barn", "logo" to "new.png")),
                save(stored.copy(editedName = " Barn ", uploadedImageName = "new.png")).second)
        assertEquals(SaveRoomCmd(7L, mapOf("logo" to "")), save(stored.copy(editedName = "Shed ", avatarReset = true)).second)

        // Nothing to send: the same name, or a reset of an avatar the room does not have.
        for (unchanged in listOf(stored.copy(editedName = " Shed"), stored.copy(roomImage = null, avatarReset = true))) {
            val (state, cmd) = save(unchanged)
            assertTrue(state.goBack)
            assertFalse(cmd is SaveRoomCmd)
        }
        // A running upload or save is waited for.
        assertEquals(None, save(stored.copy(editedName = "Barn", uploading = true)).second)

        val failed = presenter.update(ErrorMsg(RuntimeException(), SaveRoomCmd(7L, mapOf("name" to "Barn"))),
                stored.copy(saving = true)).first
        assertTrue(failed.saveFailed)
        assertFalse(failed.saving || failed.goBack)
    }
}
