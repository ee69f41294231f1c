package yg

/** Card data encrypted for a binding: the encrypted text and the name of the algorithm used. */
class EncryptedCardData(val cardData: String, val algorithm: String)
