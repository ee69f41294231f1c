package domain

import app.model.Currency2

/** The user's cashback limits of one period: how much may be spent and how much has been. */
data class CashbackDetails(
    val periodStart: String,
    val periodEnd: String,
    val spendingLimit: Double,
    val spent: Double,
    val currency: Currency2,
)
