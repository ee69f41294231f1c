/*
 * Singleton add-card row of the card list, with type code 3.
 */
package app.wallet.cards;

public final class AddCardItem extends ListItemType {

    public static final AddCardItem instance = new AddCardItem();

    public AddCardItem() {
        super(3);
    }
}
