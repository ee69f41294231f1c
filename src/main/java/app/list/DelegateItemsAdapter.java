package app.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.s1_2;

import app.recycler.CashbackItem;
import app.recycler.DelegateManager;

import cr.c_2;

import java.util.Arrays;
import java.util.List;

public class DelegateItemsAdapter extends k0_2 {
    public final DelegateManager delegateManager;
    public final List items;

    public DelegateItemsAdapter(CashbackItem[] tmp, ro.b_2 diffCallback) {
        super(diffCallback);
        // The delegate manager gets its own copy of the array, so later writes to tmp don't reach
        // it.
        this.delegateManager = new DelegateManager(Arrays.copyOf(tmp, tmp.length));
        this.items = c_2.S0(tmp);
    }

    @Override
    public final int c(int position) {
        // The view type and binding both index d.f, not items.
        return this.delegateManager.getItemViewType(position, d.f);
    }

    @Override
    public final void d(s1_2 holder, int position) {
        // The shared empty payload list is always passed, so no partial-update payloads ever reach
        // the delegates.
        List payloads = DelegateManager.EMPTY_PAYLOADS;
        this.delegateManager.onBindViewHolder(d.f, position, holder, payloads);
    }

    @Override
    public final s1_2 f(RecyclerView p1, int p2) {
        ro.b_2.p(p1, "parent");
        return this.delegateManager.onCreateViewHolder(p1, p2);
    }
}
