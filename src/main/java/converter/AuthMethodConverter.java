package converter;

/** Converts a card's auth-method codes (CardConverter does it inline). */
public final class AuthMethodConverter {
}
