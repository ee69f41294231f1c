package converter;

/** Converts a card's bank (CardConverter passes the bank code through). */
public final class YaBankConverter {
}
