/*
 * A compound view that swaps between a plain button and a progress spinner according to a
 * three-value state. Construction inflates the layout, reads the idle and done labels from XML
 * attributes, then renders the idle state; every later assignment to state re-renders at once.
 * setOnClick moves an idle button into progress before calling the supplied callback, and callers
 * then move it on to done or back to idle.
 */
package com.galvivo.chat.presentation.room.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.galvivo.chat.R
import com.galvivo.chat.presentation.room.landing.view.CorneredProgressButton.State.*

import kotterknife.bindView

import kotlin.jvm.JvmOverloads

class CorneredProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    enum class State { PROGRESS, IDLE, DONE }

    val button : Button by bindView(R.id.btn)
    val loader : ProgressBar by bindView(R.id.loader)

    /**
     * The setter re-renders on every assignment, even when the new value equals the old one.
     */
    var state: State = State.IDLE
        set(value) {
            field = value
            render()
        }

    lateinit var btnIdleText: String
    lateinit var btnDoneText: String

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_cornered_button, this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CorneredProgressButton, 0, 0)
        try {
            // A missing attribute falls back to an empty label, so both lateinit labels are always
            // set before the first render reads them.
            btnIdleText = typedArray.getString(R.styleable.CorneredProgressButton_buttonIDLEText) ?: ""
            btnDoneText = typedArray.getString(R.styleable.CorneredProgressButton_buttonDONEText) ?: ""
        } finally {
            typedArray.recycle()
        }

        render()
    }

    fun setOnClick(onClicked: () -> Unit) {
        button.setOnClickListener {
            // The callback runs whatever the state is; only an idle button is switched to progress
            // first.
            if (state == IDLE) {
                state = PROGRESS
                render()
            }
            onClicked()
        }
    }

    private fun render() {
        when (state) {
            PROGRESS -> {
                button.text = ""
                button.isClickable = false
                loader.visibility = View.VISIBLE
                // In progress the button is removed from layout entirely, leaving only the spinner
                // visible.
                button.visibility = View.GONE
            }
            IDLE -> {
                button.isClickable = true
                loader.visibility = View.GONE
                button.visibility = View.VISIBLE
                button.text = btnIdleText
            }
            DONE -> {
                button.isClickable = false
                loader.visibility = View.GONE
                button.visibility = View.VISIBLE
                button.text = btnDoneText
                postInvalidate()
            }
        }
    }
}
