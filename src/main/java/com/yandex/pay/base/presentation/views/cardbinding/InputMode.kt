package com.yandex.pay.base.presentation.views.cardbinding

/** How the card number shows: expanded (the plain field, to type in) or collapsed (the masked field). */
enum class InputMode {
    EXPANDED,
    COLLAPSED,
}
