/*
 * Singleton header row of the card list, with type code 2.
 */
package app.wallet.cards;

public final class HeaderItem extends ListItemType {

    public static final HeaderItem instance = new HeaderItem();

    public HeaderItem() {
        super(2);
    }
}
