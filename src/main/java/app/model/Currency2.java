/*
 * Nineteen currency codes as enum constants. Ordinals follow declaration order, so inserting a
 * constant shifts every later ordinal.
 */
package app.model;

public enum Currency2 {
    RUB,
    BYN,
    USD,
    EUR,
    KZT,
    UAH,
    AMD,
    GEL,
    AZN,
    KGS,
    GBP,
    SEK,
    PLN,
    INR,
    CZK,
    CAD,
    BRL,
    AUD,
    UZS,
}
