/*
 * Wraps a toolbar's views for a controller. At construction it looks for a custom view, and only
 * if none exists does it bind the title and logo views. Each setter therefore acts only on the set
 * of views that was found. The attach and detach hooks just defer to the base class.
 */
package com.galvivo.chat.presentation.core.view.helper

import android.content.Context
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.view.controller.BaseController

class ToolbarLogoDelegate(controller: BaseController,
                          private val context: Context,
                          private val toolbar: Toolbar) : AbstractDelegate(controller) {

    var customView: View? = null
    var titleView: TextView? = null
    var logoView: SimpleDraweeView? = null
    private var isLogoVisible = true

    init {
        customView = toolbar.findViewById(R.id.toolbar_custom_view)
        // Without a custom view, toolbar_title and toolbar_logo must exist in the toolbar, because
        // casting a missing view to these non-null types throws.
        if (customView == null) {
            titleView = toolbar.findViewById(R.id.toolbar_title) as TextView
            logoView = toolbar.findViewById(R.id.toolbar_logo) as SimpleDraweeView
        } else {
            // isLogoVisible is always true here, so a found custom view is made visible.
            if (isLogoVisible) customView?.visibility = View.VISIBLE
        }
    }

    override fun onAttach() {
        super.onAttach()
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun setCustomViewVisible(isVisible: Boolean) {
        customView?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Has no effect when a custom view was found, since logoView is then never bound. setTitle
     * behaves the same way for titleView.
     */
    fun setLogoViewVisible(isVisible: Boolean) {
        logoView?.let {
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(title: String) {
        titleView?.let {
            it.text = title
        }
    }
}
