package app.payment.ui

/** The pay button's states, as the ints BottomBarState.buttonState holds. */
object PaymentButtonState {
    const val DISABLED = 1
    const val PROGRESS = 2
    const val DISABLED_NO_CARD_CONNECTED = 3
    const val ENABLED = 4
}

/** The pay button's titles, as the ints BottomBarState.buttonClickText holds. */
object ButtonClickText {
    const val PAY = 1
    const val PAY_WITH_REBIND = 2
    const val CONTINUE = 3
    const val PROGRESS = 4
}

/** The legal texts under the pay button, as the ints BottomBarState.legalTextType holds. */
object LegalTextType {
    const val CARD = 1
    const val DEFAULT_SPLIT_FOR_YANDEX_ID = 2
    const val DEFAULT_SPLIT_FOR_THIRD_PARTY_USERS = 3
    const val SBP = 4
}

/** What the content shows, as the ints PaymentContentState.stateView holds. */
object StateView {
    const val Items = 1
    const val Empty = 2
}

/** A card item's accessory, as the ints UserCardContract.accessoryState holds. */
object CardSelectionState {
    const val SELECTED = 1
    const val UNSELECTED = 2
}

/** The plus card is the selected payment method. */
object PrimaryCardSelection : PaymentMethodSelection

/** Adding a card is the selected payment method. */
object AddCardSelection : PaymentMethodSelection
