/*
 * Fills the button holder's badge, icon and title fields from the row by id, failing if a view is
 * missing or has another type. It then makes the row root call onBtnClick through a debounced
 * listener. All of this runs in the constructor, so the fields are set before the holder's bind
 * reads them. unbind removes the listener and the holder reference, and a second call throws.
 */
package com.galvivo.chat.presentation.main.view.adapter

import android.support.annotation.UiThread
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.view.widget.BadgeView

class `SideMenuRoomsAdapter$BtnSideMenuViewHolder_ViewBinding` @UiThread constructor(target: SideMenuRoomsAdapter.BtnSideMenuViewHolder, source: View) : Unbinder {

  private var target: SideMenuRoomsAdapter.BtnSideMenuViewHolder?

  private var view2131755509: View? = null

  init {
      this.target = target
      target.unreadCountBadge = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_unread_count, "field 'unreadCountBadge'", BadgeView::class.java)
      target.sideMenuIcon = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_avatar, "field 'sideMenuIcon'", ImageView::class.java)
      target.titleTV = Utils.findRequiredViewAsType(source, R.id.group_menu_list_item_title, "field 'titleTV'", TextView::class.java)
      val view = Utils.findRequiredView(source, R.id.sidemenu_group_element_root, "method 'onBtnClick'")
      view2131755509 = view
      view.setOnClickListener(object : DebouncingOnClickListener(){
        override fun doClick(p0: View?) {
          target.onBtnClick()
        }
      })
  }

  /**
   * Only the root's listener is removed; the holder's view fields keep their values.
   */
  override fun unbind() {
    if(target == null) throw IllegalStateException("Bindings already cleared.")

    view2131755509?.setOnClickListener(null)
    view2131755509 = null
    this.target = null
  }
}
