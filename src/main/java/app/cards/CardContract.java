package app.cards;

/** An item of the carousel's payment-methods list: a user card, a plus card or the new-card item. */
public interface CardContract {
}
