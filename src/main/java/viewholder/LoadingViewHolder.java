/*
 * RecyclerView holder for a plain View; the viewType argument is accepted but not stored.
 */
package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(int viewType, View view) {
        super(view);
    }

}
