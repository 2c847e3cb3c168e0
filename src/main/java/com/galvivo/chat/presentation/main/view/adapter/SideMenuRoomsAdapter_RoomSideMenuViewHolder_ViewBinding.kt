/*
 * Fills the room holder's badge, SimpleDraweeView avatar and title fields from the row by id,
 * failing if a view is missing or has another type. It then makes the row root call onGroupClick
 * through a debounced listener. Binding happens in the constructor, before bind and the
 * presenter's calls write to those fields. unbind removes the listener and drops the holder
 * reference, and calling it twice throws IllegalStateException.
 */
package com.galvivo.chat.presentation.main.view.adapter

import android.support.annotation.UiThread
import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.view.widget.BadgeView

class `SideMenuRoomsAdapter$RoomSideMenuViewHolder_ViewBinding` @UiThread constructor(target: SideMenuRoomsAdapter.RoomSideMenuViewHolder, source: View) : Unbinder {

  private var target: SideMenuRoomsAdapter.RoomSideMenuViewHolder?
  private var view2131755509: View? = null

  init {
      this.target = target
      target.unreadCountBadge = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_unread_count, "field 'unreadCountBadge'", BadgeView::class.java)
      target.avatarTV = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_avatar, "field 'avatarTV'", SimpleDraweeView::class.java)
      target.titleTV = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_title, "field 'titleTV'", TextView::class.java)
      val view = Utils.findRequiredView(source, R.id.sidemenu_group_element_root, "method 'onGroupClick'")
      view2131755509 = view
      // Repeated taps that arrive together are collapsed into one onGroupClick call.
      view.setOnClickListener(object : DebouncingOnClickListener() {
        override fun doClick(p0: View?) {
          target.onGroupClick()
        }
      })
  }
  override fun unbind() {
    if (target == null) throw IllegalStateException("Bindings already cleared.")

    view2131755509?.setOnClickListener(null)
    view2131755509 = null
      target = null
  }
}
