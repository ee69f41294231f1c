package com.yandex.pay.base.presentation.views.cardbinding

/** How the card number is entered: typed (the plain field shows) or scanned (the masked field shows). */
enum class InputMode {
    MANUAL,
    SCANNING,
}
