/*
 * Displays one contact row in a contacts list. bind stores the contact and passes it, with this
 * holder as the view, to the presenter. The interface setters below write the name, the mention
 * text, the registered icon, the avatar and the top margin into the bound views. A click forwards
 * the stored contact to the listener, so bind must run first. Avatars load through monet with
 * Fresco parameters, and one placeholder drawable is reused and recolored for each contact.
 */
package com.galvivo.chat.presentation.contacts.view.controller.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.OnClick
import com.facebook.drawee.view.SimpleDraweeView
import com.galvivo.chat.R
import com.galvivo.chat.domain.image.Monet
import com.galvivo.chat.domain.image.UserAvatar
import com.galvivo.chat.domain.model.Contact
import com.galvivo.chat.domain.model.Image
import com.galvivo.chat.presentation.contacts.presenter.ContactsListItemPresenter
import com.galvivo.chat.presentation.contacts.view.OnContactClickListener
import com.galvivo.chat.presentation.contacts.view.contract.IContactsListItemView
import com.galvivo.chat.presentation.core.view.AvatarPlaceholderDrawable
import com.galvivo.chat.presentation.core.view.image.CacheParams
import com.galvivo.chat.presentation.core.view.image.fresco.FrescoImageParams
import kotterknife.bindView

class ContactViewHolder(itemView: View,
                        private val presenter: ContactsListItemPresenter,
                        private val onContactClickListener: OnContactClickListener,
                        private val monet: Monet<FrescoImageParams, CacheParams>,
                        private val registeredInHiveDrawable: Drawable) : ContactsListViewHolder(itemView), IContactsListItemView {

    val contactAvatar: SimpleDraweeView by bindView(R.id.contacts_list_contact_avatar)
    val contactName: TextView by bindView(R.id.contacts_list_contact_name)
    val contactMention: TextView by bindView(R.id.contacts_list_contact_mention)

    /**
     * Built once per holder and changed in place by setAvatar, so each rebind overwrites its color
     * and text.
     */
    private val emptyAvatarDrawable = AvatarPlaceholderDrawable.builder().isOval(true).build()

    /**
     * Null until bind runs, and onContactClick force-unwraps it, so a click before bind throws.
     */
    private var contact: Contact? = null

    init {
        // Runs once per holder, before any contact is bound, and asks for a circular avatar image.
        val params = FrescoImageParams.frescoBuilder().imageUi(contactAvatar).isCircle(true).build()
        monet.showImage(params)
    }

    fun bind(contact: Contact) {
        this.contact = contact
        presenter.show(this, contact)
    }

    @OnClick(R.id.contacts_list_contact_holder)
    fun onContactClick() = onContactClickListener.onContactClick(contact!!)

    override fun setUserName(name: String) {
        contactName.text = name
    }

    override fun setUserRegisteredIcon(userRegistered: Boolean) {
        // The icon goes in the end (right) slot, and passing null clears an icon left over from a
        // previously bound contact.
        contactName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getMentionCompoundDrawable(userRegistered), null)
    }

    override fun setMentionFromPhone(phone: String) {
        contactMention.text = phone
    }

    override fun setAvatar(avatar: Image?, placeholderText: String?, placeholderColor: Int) {
        emptyAvatarDrawable.setColor(placeholderColor)
        emptyAvatarDrawable.setText(placeholderText)

        val paramsBuilder = FrescoImageParams.frescoBuilder()
                .imageUi(contactAvatar)
                .placeHolderDrawable(emptyAvatarDrawable)

        // A URI is set only for a non-null avatar, built from the image name and the UserAvatar
        // type, so without one only the placeholder shows.
        avatar?.also { paramsBuilder.uri(Uri.parse(monet.getPathForImage(avatar.name(), UserAvatar))) }

        monet.showImage(paramsBuilder.build())
    }

    override fun setMentionVisibility(visibility: Int) {
        contactMention.visibility = visibility
    }

    override fun setContactNameTopMargin(margin: Int) {
        // The cast requires the name view to sit in a RelativeLayout. Reassigning the params
        // afterwards makes the view apply the new margin.
        val layoutParams = contactName.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = margin
        contactName.layoutParams = layoutParams
    }

    override fun setMention(mention: String) {
        contactMention.text = mention
    }

    /**
     * Returns null for unregistered users so that the name shows no trailing icon.
     */
    private fun getMentionCompoundDrawable(userRegistered: Boolean): Drawable? {
        return if (userRegistered) registeredInHiveDrawable else null
    }
}
