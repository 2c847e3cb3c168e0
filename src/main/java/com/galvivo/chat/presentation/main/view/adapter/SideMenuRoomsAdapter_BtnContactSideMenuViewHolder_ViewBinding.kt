/*
 * Connects a contacts row to its holder: it looks up the required sidemenu_menu_btn view in the
 * row and gives it a debounced click listener that calls onBtnClick. unbind removes that listener
 * and drops the holder reference, and calling it a second time throws IllegalStateException.
 */
package com.galvivo.chat.presentation.main.view.adapter

import android.support.annotation.UiThread
import android.view.View

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.galvivo.chat.R

class `SideMenuRoomsAdapter$BtnContactSideMenuViewHolder_ViewBinding` @UiThread constructor(target: SideMenuRoomsAdapter.BtnContactSideMenuViewHolder, source: View) : Unbinder {
  private var target: SideMenuRoomsAdapter.BtnContactSideMenuViewHolder?=target

  private var view2131755515: View? = null

  init {
      val view = Utils.findRequiredView(source, R.id.sidemenu_menu_btn, "method 'onBtnClick'")
      view2131755515 = view
      view.setOnClickListener(object: DebouncingOnClickListener() {
        override fun doClick(p0: View?) {
          target.onBtnClick()
        }
      })
  }
  override fun unbind() {
    if (target == null) throw IllegalStateException("Bindings already cleared.")

    view2131755515?.setOnClickListener(null)
    view2131755515 = null

    target = null
  }
}
