package cards;

/** The default card's state: none (EmptyCards) or one card (CardData). */
public interface CardsState {
}
