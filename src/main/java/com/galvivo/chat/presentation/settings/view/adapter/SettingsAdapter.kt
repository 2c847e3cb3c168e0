/*
 * Renders a mixed settings list in a RecyclerView. getItemViewType maps each SettingsListViewModel
 * to one of four view-type constants, and onCreateViewHolder inflates the matching layout into a
 * section holder or a settings holder. onBindViewHolder then casts the holder back by the model's
 * class and fills it. The two mappings must agree, because a model whose view type creates one
 * holder but whose bind branch casts to the other throws ClassCastException.
 */
package com.galvivo.chat.presentation.settings.view.adapter

import android.support.annotation.DrawableRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.galvivo.chat.R
import com.galvivo.chat.presentation.settings.view.model.SettingsListViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsNotificationViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsProfileViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsProfileWithSeparatorViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsSectionViewModel
import com.galvivo.chat.presentation.settings.view.model.SettingsViewModel

import kotterknife.bindOptionalView
import kotterknife.bindView

class SettingsAdapter(val inflater: LayoutInflater)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val SECTION_VIEW_TYPE = 0
        val PROFILE_VIEW_TYPE = 1
        val PROFILE_WITH_SEPARATOR_VIEW_TYPE = 2
        val GENERAL_VIEW_TYPE = 3
    }

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must dispatch a change
     * after replacing it.
     */
    var items: List<SettingsListViewModel> = emptyList()

    /**
     * Any view type other than the three named ones, including GENERAL_VIEW_TYPE, gets the plain
     * list-item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.settings_section_list_item, parent, false)
                SectionSettingsHolder(view)
            }
            PROFILE_WITH_SEPARATOR_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.settings_profile_with_separator_list_item, parent, false)
                // In this layout only the inner root view receives clicks, not the whole item.
                SettingsHolder(view, view.findViewById(R.id.settings_list_item_root))
            }
            PROFILE_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.settings_profile_list_item, parent, false)
                SettingsHolder(view, view)
            }
            else -> {
                val view = inflater.inflate(R.layout.settings_list_item, parent, false)
                SettingsHolder(view, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Kotlin's when takes the first matching is-branch, so a model matching several classes
        // binds by the earlier one. A model matching none of them leaves the holder with whatever
        // a previous bind set.
        when (val type = items[position]) {
            is SettingsSectionViewModel -> (holder as SectionSettingsHolder).bind(type.title)
            is SettingsProfileViewModel -> (holder as SettingsHolder).bind(type.value, type.icon, type.hint, onClick = type.onItemClicked)
            is SettingsProfileWithSeparatorViewModel -> (holder as SettingsHolder).bind(type.value, type.icon, type.hint, onClick = type.onItemClicked)
            is SettingsNotificationViewModel -> (holder as SettingsHolder).bind(type.value, type.icon, till = type.till, onClick = type.onItemClicked)
            is SettingsViewModel -> (holder as SettingsHolder).bind(type.value, type.icon, onClick = type.onItemClicked, clickable = type.clickable)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Notification and plain settings models, and any other model class, fall to
        // GENERAL_VIEW_TYPE, which creates a SettingsHolder that their bind branches expect.
        return when (val type = items[position]) {
            is SettingsSectionViewModel -> SECTION_VIEW_TYPE
            is SettingsProfileViewModel -> PROFILE_VIEW_TYPE
            is SettingsProfileWithSeparatorViewModel -> PROFILE_WITH_SEPARATOR_VIEW_TYPE
            else -> GENERAL_VIEW_TYPE
        }
    }

    class SettingsHolder(itemView: View, clickAreaView: View): RecyclerView.ViewHolder(itemView) {
        val iconIv: ImageView by bindView(R.id.settings_list_item_icon)
        val valueTv: TextView by bindView(R.id.settings_list_item_value)
        /**
         * The hint and till views are optional because only some inflated layouts contain them;
         * when absent they resolve to null and the safe calls below skip them.
         */
        val hintTv: TextView? by bindOptionalView(R.id.settings_list_item_hint)
        val tillTv: TextView? by bindOptionalView(R.id.settings_list_item_notification_till)
        /**
         * The listener registered once in init reads this field at click time, so each bind swaps
         * the handler without re-registering a listener.
         */
        private var onClick: (Unit) -> Unit = {}

        init {
            clickAreaView.setOnClickListener { onClick(Unit) }
        }

        fun bind(value: String, @DrawableRes iconRes: Int? = null, hint: String? = null,
                 till: String? = null, onClick: (Unit) -> Unit = {}, clickable: Boolean = true) {
            this.onClick = onClick
            if (iconRes != null) {
                iconIv.setImageResource(iconRes)
            }
            valueTv.text = value
            // Holders are recycled, so hint and till are hidden first and shown again only when
            // the current model supplies a value; otherwise a previous row's text would stay
            // visible.
            hintTv?.visibility = View.GONE
            tillTv?.visibility = View.GONE
            if (hint != null) {
                hintTv?.visibility = View.VISIBLE
                hintTv?.text = hint
            }
            if (till != null) {
                tillTv?.visibility = View.VISIBLE
                tillTv?.text = till
            }
            // clickable defaults to true, so binding any model that does not pass it re-enables a
            // recycled holder that an earlier non-clickable row disabled.
            itemView.isEnabled = clickable
        }
    }

    class SectionSettingsHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Section headers have no click handling and only show a title.
         */
        val title: TextView by bindView(R.id.settings_list_item_section)

        fun bind(item: String) {
            title.text = item
        }
    }
}
