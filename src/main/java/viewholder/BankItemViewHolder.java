/*
 * RecyclerView holder whose item view is an AccessoryCardView, also kept in binding. Its viewType
 * constant is 0.
 */
package viewholder;

import androidx.recyclerview.widget.RecyclerView;

import ui.card.AccessoryCardView;

public final class BankItemViewHolder extends RecyclerView.ViewHolder {

    public final static int viewType = 0;

    public final AccessoryCardView binding;

    public BankItemViewHolder(
            AccessoryCardView binding
    ) {
        super(binding);
        this.binding = binding;
    }

}
