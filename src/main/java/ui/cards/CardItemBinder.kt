/*
 * Binds one list cell and ignores the payload list passed in: kind 0 fills a settings row from a
 * ListItem, kind 1 fills a card row and any other kind fills a carousel card, both from a
 * UserCardContract. Each branch casts the holder's binding and item to the types its kind expects,
 * so a mismatched kind throws ClassCastException. Each branch also installs an ItemClickListener
 * with the onClick callback. The card branches read digits, network name, logo URL and network
 * image from the card's stateView, then choose a drawable by the ordinal HashUtils.ordinal gives
 * for accessoryState.
 */
package ui.cards

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as CardViewHolder
import app.cards.BankLogo
import app.cards.UserCardContract
import app.settings.ListItem
import app.viewbinding.ItemUserSettingsBinding
import cards.BaseCardBinding
import cards.CarouselCardBinding
import com.bumptech.glide.e_2
import views.ViewFinder
import navigation.GraphNavigator
import io.lorlavex.acrostretch.R
import util.HashUtils

class CardItemBinder(
    private val kind: Int,
    private val item: CardViewHolder<*, *>,
    private val onClick: (Any?) -> Unit,
) : (List<Any?>) -> Unit {

    override fun invoke(p1: List<Any?>) {
        // kind picks the bound layout: settings item, card row or carousel card
        when (kind) {
            0 -> {
                val itemBinding = item.binding as ItemUserSettingsBinding
                // The listener gets the same number as this branch, 0, along with the holder and
                // the callback.
                itemBinding.root.setOnClickListener(ItemClickListener(0, item, onClick))
                val settingItem = item.item as ListItem
                e_2.G1(itemBinding.ypayItemTitle, settingItem.title)
                e_2.G1(itemBinding.ypayItemSubtitle, settingItem.subtitle)
                e_2.G1(itemBinding.ypayItemThirdTitle, settingItem.thirdTitle)
            }
            1 -> {
                val itemBinding = item.binding as BaseCardBinding
                itemBinding.root.setOnClickListener(ItemClickListener(1, item, onClick))
                val card = item.item as UserCardContract
                val stateView = card.stateView
                itemBinding.cardLabel.setText(
                    item.context.getString(
                        R.string.ypay_card_with_last4,
                        stateView.last4Digits,
                    ),
                )
                // A card without a bankLogo passes a null URL to bindImage, together with the
                // network image resource.
                val networkImageRes = stateView.cardNetworkImageRes
                val cardLogo: BankLogo? = stateView.bankLogo
                val logoUrl = cardLogo?.lightLogoUrl
                val imageView = itemBinding.ypayCardLogo
                GraphNavigator.bindImage(imageView, logoUrl, networkImageRes)
                val cardNetworkText = itemBinding.cardNetworkText
                val cardNetwork = stateView.cardNetwork

                // Ordinal 0 gives the checked radio, 1 the unchecked one and 2 the locked one;
                // only ordinal 2 wraps the network name in the not-accepted string.
                val drawable = when (HashUtils.ordinal(card.accessoryState)) {
                    0 -> {
                        cardNetworkText.setText(cardNetwork)
                        R.drawable.ypay_ic_card_item_radio_checked
                    }
                    1 -> {
                        cardNetworkText.setText(cardNetwork)
                        R.drawable.ypay_ic_card_item_radio_not_checked
                    }
                    2 -> {
                        cardNetworkText.setText(
                            item.context.getString(
                                R.string.ypay_shop_not_accept_card,
                                cardNetwork,
                            ),
                        )
                        R.drawable.ypay_ic_card_item_radio_locked
                    }
                    else -> {
                        // This leaves invoke entirely, so the radio icon and the network text keep
                        // whatever they showed before.
                        return
                    }
                }
                itemBinding.radioIcon.setImageDrawable(
                    ViewFinder.getDrawable(drawable, item.context),
                )
            }
            else -> {
                val itemBinding = item.binding as CarouselCardBinding
                // The carousel listener always gets 2, even when kind is some other value that is
                // neither 0 nor 1.
                itemBinding.root.setOnClickListener(ItemClickListener(2, item, onClick))
                val card = item.item as UserCardContract
                itemBinding.cardLabel.setText(
                    item.getString(
                        R.string.ypay_card_last4_small,
                        card.stateView.last4Digits,
                    ),
                )
                itemBinding.cardNetworkText.setText(card.stateView.cardNetwork)
                val imageView = itemBinding.ypayCarouselCardLogo
                GraphNavigator.bindImage(
                    imageView,
                    card.stateView.bankLogo?.lightLogoUrl,
                    card.stateView.cardNetworkImageRes,
                )

                // Only ordinal 0, selected, and 1, plain, have a background; any other ordinal
                // returns and leaves the old background in place.
                val background = when (HashUtils.ordinal(card.accessoryState)) {
                    0 -> {
                        R.drawable.ypay_box_main_container_selected
                    }
                    1 -> {
                        R.drawable.ypay_box_main_container
                    }
                    else -> {
                        return
                    }
                }
                val root = itemBinding.root
                root.setBackground(ViewFinder.getDrawable(background, item.context))
            }
        }
    }
}
