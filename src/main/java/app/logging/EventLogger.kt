package app.logging

import app.dispatch.BaseViewModelFactory

/**
 * The user's cashback repository, as the pay button's cashback holder (cashback2.ButtonCashbackHolder)
 * keeps it: none (null) until a cashback is loaded.
 */
class EventLogger : BaseViewModelFactory<Any?>(null)
