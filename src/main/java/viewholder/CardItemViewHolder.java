/*
 * RecyclerView holder wrapping a CardItemView, exposed as binding. Its viewType constant is 0, the
 * same as BankItemViewHolder's.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import ui.card.CardItemView;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {

    public final static int viewType = 0;

    public final CardItemView binding;

    public CardItemViewHolder(
            CardItemView binding
    ) {
        super(binding);
        this.binding = binding;
    }

}
