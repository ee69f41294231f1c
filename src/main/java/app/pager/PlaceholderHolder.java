/*
 * Recycler view holder that wraps a bare FrameLayout, identified by view type constant 0.
 */
package app.pager;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public PlaceholderHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
