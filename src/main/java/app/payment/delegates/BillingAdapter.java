/*
 * RecyclerView adapter for the billing contacts list. It keeps its data in an AsyncListDiffer and
 * hands every per-item task to an AdapterDelegatesManager. The constructor wires the differ to
 * this adapter and then registers one delegate per row kind: contact header, add contact, contact
 * loader, add loader and contact item. Callers supply new lists through the public differ field.
 * View type lookup, holder creation, binding and the recycle and attach callbacks all go straight
 * to the manager.
 */
package app.payment.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.overscroll.IntValue;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import pay.ui.binding.ViewBindingFactory;

import java.util.List;

/**
 * Adapter whose every read goes through the differ's current list, so count, view types and binding always follow
 * the differ's current list, never a separate copy.
 */
public final class BillingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the five delegates. getItemViewType asks it which delegate claims the item at a
     * position, and onCreateViewHolder receives that same number back to build the matching
     * holder.
     */
    public final AdapterDelegatesManager delegate;
    /**
     * Owns the current list and computes the difference between old and new lists before applying
     * it. getCurrentList can therefore lag behind the last submitted list until the diff finishes.
     */
    public final AsyncListDiffer differ;


    public BillingAdapter() {
        super();

        // The differ uses this callback to compare old and new items when a new list arrives.
        DiffItemCallback diffItemCallback = new DiffItemCallback(0);
        AdapterDelegatesManager delegateManager = new AdapterDelegatesManager();
        AsyncDifferConfig.Builder config = new AsyncDifferConfig.Builder(diffItemCallback);
        // AdapterListUpdateCallback(this) turns each diff result into notifyItemRange calls on
        // this adapter, so no manual notify calls are needed here.
        AsyncListDiffer differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), config.build());
        this.differ = differ;
        this.delegate = delegateManager;

        // Five delegates are registered, each pairing a binding factory, an item matcher (IntValue)
        // and matching bind and inflate lambdas. Keep each binder with its own letter pair when
        // adding or moving one.
        ViewBindingFactory contactHeaderBinder = ViewBindingFactory.ContactHeaderBinder;
        ContactDelegateLambdas bindC = ContactDelegateLambdas.BIND_C;
        IntValue set = new IntValue(11);
        ContactDelegateLambdas inflateC = ContactDelegateLambdas.INFLATE_C;
        DslViewBindingListAdapterDelegate contactHeader = new DslViewBindingListAdapterDelegate(contactHeaderBinder, set, bindC, inflateC);
        delegate.addDelegate(contactHeader);

        ViewBindingFactory addContactBinder = ViewBindingFactory.AddContactBinder;
        ContactDelegateLambdas bindA = ContactDelegateLambdas.BIND_A;
        IntValue set2 = new IntValue(9);
        ContactDelegateLambdas inflateA = ContactDelegateLambdas.INFLATE_A;
        DslViewBindingListAdapterDelegate addContact = new DslViewBindingListAdapterDelegate(addContactBinder, set2, bindA, inflateA);
        delegate.addDelegate(addContact);

        ViewBindingFactory contactLoaderBinder = ViewBindingFactory.ContactLoaderBinder;
        ContactDelegateLambdas bindE = ContactDelegateLambdas.BIND_E;
        IntValue set3 = new IntValue(13);
        ContactDelegateLambdas inflateE = ContactDelegateLambdas.INFLATE_E;
        DslViewBindingListAdapterDelegate contactLoader = new DslViewBindingListAdapterDelegate(contactLoaderBinder, set3, bindE, inflateE);
        delegate.addDelegate(contactLoader);

        ViewBindingFactory addLoaderBinder = ViewBindingFactory.AddLoaderBinder;
        ContactDelegateLambdas bindD = ContactDelegateLambdas.BIND_D;
        IntValue set4 = new IntValue(12);
        ContactDelegateLambdas inflateD = ContactDelegateLambdas.INFLATE_D;
        DslViewBindingListAdapterDelegate addLoader = new DslViewBindingListAdapterDelegate(addLoaderBinder, set4, bindD, inflateD);
        delegate.addDelegate(addLoader);

        ViewBindingFactory contactItemBinder = ViewBindingFactory.ContactItemBinder;
        ContactDelegateLambdas bindB = ContactDelegateLambdas.BIND_B;
        IntValue set5 = new IntValue(10);
        ContactDelegateLambdas inflateB = ContactDelegateLambdas.INFLATE_B;
        DslViewBindingListAdapterDelegate contactItem = new DslViewBindingListAdapterDelegate(contactItemBinder, set5, bindB, inflateB);
        delegate.addDelegate(contactItem);
    }


    @Override
    public final int getItemCount() {
        // Before any list is submitted, the differ's current list is empty, so the count is 0.
        return differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int i) {
        List list = differ.getCurrentList();
        // The value returned here comes back as viewType in onCreateViewHolder, which lets the
        // manager build a holder from the same delegate.
        return delegate.getItemViewType(list, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        List list = differ.getCurrentList();
        // This overload sends null payloads, unlike the one below, which forwards RecyclerView's
        // partial-update payloads.
        delegate.onBindViewHolder(list, pos, holder, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List payloads) {
        List list = differ.getCurrentList();
        // RecyclerView passes payloads from partial change notifications; an empty list means a
        // full bind.
        delegate.onBindViewHolder(list, pos, holder, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycle, failed-recycle and attach and detach events go to the manager, which routes
        // each one to the delegate for the holder's view type.
        delegate.onViewRecycled(holder);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The manager's answer is returned as is; true tells RecyclerView to recycle the holder
        // anyway.
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegate.onViewDetachedFromWindow(holder);
    }
}
