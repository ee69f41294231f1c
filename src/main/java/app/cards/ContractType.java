package app.cards;

/** An item of the payment list that stands for a card the user holds (a user card or a plus card). */
public interface ContractType {
}
