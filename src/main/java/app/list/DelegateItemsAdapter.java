/*
 * A RecyclerView ListAdapter that hands view types, holder creation and binding to an
 * AdapterDelegatesManager built from the given delegates. The list contents and their diffing come
 * from ListAdapter and the item callback passed in.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public class DelegateItemsAdapter extends ListAdapter {
    public final AdapterDelegatesManager delegateManager;
    public final List items;

    public DelegateItemsAdapter(AdapterDelegate[] tmp, DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
        // The array is copied before the manager gets it, so later writes to the caller's array
        // leave the manager's delegates unchanged. A null array fails here, when tmp.length is
        // read.
        this.delegateManager = new AdapterDelegatesManager(Arrays.copyOf(tmp, tmp.length));
        // items holds the delegates themselves, not list entries.
        this.items = ArraysKt.toList(tmp);
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type and binding both index the current list, not items.
        return this.delegateManager.getItemViewType(getCurrentList(), position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.delegateManager.onBindViewHolder(getCurrentList(), position, holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        Intrinsics.checkNotNullParameter(p1, "parent");
        // p2 is a view type that getItemViewType returned, and the manager picks the delegate
        // registered for it.
        return this.delegateManager.onCreateViewHolder(p1, p2);
    }
}
