/*
 * Shows one contact row in a list: a name, two subtitle lines, a radio mark, an edit handler and
 * an error mark. The binding looks up each child of the inflated layout in a fixed order and fails
 * construction if any is absent. bind is called per item and replaces every displayed value and
 * both click listeners, so a reused row carries nothing over from the item it showed before. The
 * two text colors are resolved once at construction and reused on every bind.
 */
package com.yandex.pay.base.presentation.views.contact

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import io.lorlavex.acrostretch.R
import io.lorlavex.acrostretch.R.id as ResourceIds
import views.ViewFinder as ViewUtils
import viewbinding.ContactListItemBinding
import app.payment.delegates.ContactItem

class ContactListItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0, 0) {

    // Inflates the layout and binds its views, failing on the first missing one.
    private val binding: ContactListItemBinding = run {
        LayoutInflater.from(context).inflate(R.layout.ypay_view_contact_item, this)
        var missingId = ResourceIds.textFlow
        // The text flow is only checked for presence; the binding does not keep a reference to it.
        if ((ViewUtils.findChildViewById(ResourceIds.textFlow, this) as Flow?) != null) {
            missingId = ResourceIds.ypay_accessory_image
            val accessoryImage = ViewUtils.findChildViewById(ResourceIds.ypay_accessory_image, this) as ImageView?
            if (accessoryImage != null) {
                missingId = ResourceIds.ypay_accessory_images_flow
                val accessoryImagesFlow = ViewUtils.findChildViewById(ResourceIds.ypay_accessory_images_flow, this) as Flow?
                if (accessoryImagesFlow != null) {
                    missingId = ResourceIds.ypay_contact_item_radio
                    val radio = ViewUtils.findChildViewById(ResourceIds.ypay_contact_item_radio, this) as ImageView?
                    if (radio != null) {
                        missingId = ResourceIds.ypay_contact_name
                        val contactName = ViewUtils.findChildViewById(ResourceIds.ypay_contact_name, this) as TextView?
                        if (contactName != null) {
                            missingId = ResourceIds.ypay_edit_handler
                            val editHandler = ViewUtils.findChildViewById<View>(ResourceIds.ypay_edit_handler, this)
                            if (editHandler != null) {
                                missingId = ResourceIds.ypay_error_indicator_image
                                val errorIndicator = ViewUtils.findChildViewById(ResourceIds.ypay_error_indicator_image, this) as ImageView?
                                if (errorIndicator != null) {
                                    missingId = ResourceIds.ypay_first_subtitle
                                    val firstSubtitle = ViewUtils.findChildViewById(ResourceIds.ypay_first_subtitle, this) as TextView?
                                    if (firstSubtitle != null) {
                                        missingId = ResourceIds.ypay_second_subtitle
                                        val secondSubtitle = ViewUtils.findChildViewById(ResourceIds.ypay_second_subtitle, this) as TextView?
                                        if (secondSubtitle != null) {
                                            return@run ContactListItemBinding(
                                                this,
                                                accessoryImage,
                                                accessoryImagesFlow,
                                                radio,
                                                contactName,
                                                editHandler,
                                                errorIndicator,
                                                firstSubtitle,
                                                secondSubtitle,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Resolved once against the current theme so each bind just picks one of the two stored
     * colors.
     */
    private val negativeColor = ResourcesCompat.getColor(resources, R.color.ypay_text_negative, context.theme)
    private val secondaryColor = ResourcesCompat.getColor(resources, R.color.ypay_text_secondary, context.theme)

    init {
        with(binding.root) {
            // Makes the root able to take the row click listener that bind installs and to receive
            // focus.
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Shows a list item's contact: its name, email and phone, the radio checked while it is the
     * selected contact, the edit handler while it may be changed, the error mark while a field it
     * needs fails its check. A click on the row selects the contact, on the edit handler edits it.
     */
    fun bind(item: ContactItem) {
        val contact = item.billingContact
        // Null and empty parts are dropped before joining with a space. For example, name "Ann"
        // with an empty surname gives "Ann", and both null gives an empty string.
        binding.ypayContactName.text = listOfNotNull(contact.name, contact.surname).filter { it.isNotEmpty() }.joinToString(" ")
        // orEmpty turns a null email into an empty string, so a reused row does not keep the
        // previous contact's text; the phone line below works the same way.
        binding.ypayFirstSubtitle.text = contact.email.orEmpty()
        binding.ypaySecondSubtitle.text = contact.phone.orEmpty()
        binding.ypayContactItemRadio.setImageDrawable(
            ViewUtils.getDrawable(
                if (contact.selected) R.drawable.ypay_ic_card_item_radio_checked else R.drawable.ypay_ic_card_item_radio_not_checked,
                context,
            ),
        )
        binding.ypayEditHandler.visibility = if (item.isMutable) View.VISIBLE else View.GONE
        // The same flag drives the error mark and the first subtitle's color; bind does not change
        // the second subtitle's color.
        val failed = contact.getValidation().isFailure
        binding.ypayErrorIndicatorImage.visibility = if (failed) View.VISIBLE else View.GONE
        binding.ypayFirstSubtitle.setTextColor(if (failed) negativeColor else secondaryColor)
        // The listener captures the contact from this bind, and the next bind replaces it, so a
        // click always reports the contact currently shown.
        binding.root.setOnClickListener { item.onClick.invoke(contact) }
        setOnEditClick { item.onEditClick.invoke(contact) }
    }

    /**
     * Replaces any earlier edit listener. Since bind calls this too, a listener set from outside
     * lasts only until the next bind.
     */
    fun setOnEditClick(onClick: () -> Unit) {
        binding.ypayEditHandler.setOnClickListener { onClick() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
