/*
 * Applies toolbar settings when its controller attaches. It sets the action bar title from the
 * controller's title and shows or hides a shadow view found in the root hierarchy of the
 * controller's view. Both flags default to true.
 */
package com.galvivo.chat.presentation.core.view.helper

import android.support.v7.app.ActionBar
import android.view.View

import com.galvivo.chat.R
import com.galvivo.chat.presentation.core.view.controller.BaseController

class ToolbarDelegate @JvmOverloads constructor(controller: BaseController,
                                                private val actionBar: ActionBar?,
                                                private val showToolbarShadow: Boolean = true,
                                                private val showTitle: Boolean = true) : AbstractDelegate(controller) {

    override fun onAttach() {
        if (showTitle) setTitle()
        setupToolbarShadow()
    }

    private fun setTitle() {
        // A null controller title leaves the action bar's current title unchanged.
        controller.title?.let {
            actionBar?.setTitle(it)
        }
    }

    private fun setupToolbarShadow() {
        controller.view?.let {
            // Searches from the root view so the shadow can sit outside the controller's own
            // layout. A missing view, root or shadow is skipped silently.
            it.rootView?.let {
                val toolbarShadow = it.findViewById<View>(R.id.toolbar_shadow)
                toolbarShadow?.visibility = if (showToolbarShadow) View.VISIBLE else View.GONE
            }
        }
    }
}
