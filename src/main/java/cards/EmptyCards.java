/*
 * Stateless CardsState for no cards, shared as the single INSTANCE.
 */
package cards;

public final class EmptyCards implements CardsState {
    public static final EmptyCards INSTANCE;

    static {
        EmptyCards emptyCards = new EmptyCards();
        INSTANCE = emptyCards;
    }
}
