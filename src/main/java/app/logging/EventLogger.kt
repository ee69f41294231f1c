package app.logging

/**
 * The user's cashback repository, as the pay button's cashback holder (cashback2.ButtonCashbackHolder)
 * keeps it; the cashback it holds comes with the screens that read it.
 */
class EventLogger
