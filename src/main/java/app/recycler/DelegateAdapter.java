/*
 * List adapter that computes its item count itself and forwards item types, binding, holder
 * creation and view lifecycle calls to a DelegatesManager built from the given CashbackItem
 * delegates.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import java.util.List;

public class DelegateAdapter extends t0_2 {

    public final DelegatesManager delegates;
    /**
     * items is held as an untyped Object and read as a List; the count is 0 while it is null.
     */
    public Object items;

    public DelegateAdapter(CashbackItem... delegates) {
        this.delegates = new DelegatesManager(delegates);
    }

    @Override
    public final int a() {
        Object items = this.items;
        return items == null ? 0 : ((List<?>) items).size();
    }

    @Override
    public final int c(int position) {
        return this.delegates.getItemViewType(position, this.items);
    }

    @Override
    public final void d(s1_2 holder, int position) {
        // The two bind overrides differ only in payloads: d passes null, and e passes the list it
        // receives.
        this.delegates.bindViewHolder(this.items, position, holder, null);
    }

    @Override
    public final void e(s1_2 holder, int position, List payloads) {
        this.delegates.bindViewHolder(this.items, position, holder, payloads);
    }

    @Override
    public final s1_2 f(RecyclerView parent, int viewType) {
        return this.delegates.createViewHolder(parent, viewType);
    }

    @Override
    public final void g(s1_2 holder) {
        this.delegates.onFailedToRecycleView(holder);
    }

    @Override
    public final void h(s1_2 holder) {
        this.delegates.onViewAttachedToWindow(holder);
    }

    @Override
    public final void i(s1_2 holder) {
        this.delegates.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void j(s1_2 holder) {
        this.delegates.onViewRecycled(holder);
    }
}
