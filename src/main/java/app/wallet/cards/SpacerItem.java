/*
 * Singleton spacer row of the card list, with type code 4.
 */
package app.wallet.cards;

public final class SpacerItem extends ListItemType {

    public final static SpacerItem instance = new SpacerItem();

    public SpacerItem() {
        super(4);
    }
}
