/*
 * Enumerates nineteen three-letter currency codes as plain constants with no fields.
 */
package gateway;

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
