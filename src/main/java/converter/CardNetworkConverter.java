package converter;

/** Converts a card's network code (CardConverter does it inline). */
public final class CardNetworkConverter {
}
