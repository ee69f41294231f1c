/*
 * Base of all card list rows; getItemViewType reads type through HashUtils.ordinal.
 */
package app.wallet.cards;

public abstract class ListItemType {
    public final int type;

    public ListItemType(int type) {
        this.type = type;
    }
}
