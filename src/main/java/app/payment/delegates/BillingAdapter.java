package app.payment.delegates;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.s1_2;
import androidx.recyclerview.widget.t0_2;

import app.navigation4.LambdaDispatcher;
import app.overscroll.ConstraintSetHolder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import pay.ui.binding.ViewBindingFactory;

import java.util.List;

/**
 * Adapter whose every read goes through differ.f, so count, view types and binding always follow
 * the differ's current list, never a separate copy.
 */
public final class BillingAdapter extends t0_2 {
    public final AdapterDelegatesManager delegate;
    public final androidx.recyclerview.widget.f_2 differ;


    public BillingAdapter() {
        super();

        DiffItemCallback diffItemCallback = new DiffItemCallback(0);
        AdapterDelegatesManager delegateManager = new AdapterDelegatesManager();
        androidx.recyclerview.widget.c_2 config = new androidx.recyclerview.widget.c_2(diffItemCallback);
        // The differ gets an update callback on this adapter and the config built from
        // DiffItemCallback.
        androidx.recyclerview.widget.f_2 differ = new androidx.recyclerview.widget.f_2(new m0_2(this), config.a());
        this.differ = differ;
        this.delegate = delegateManager;

        // Five delegates are registered, each pairing a binding factory, a ConstraintSetHolder and
        // matching bind and inflate dispatchers. Keep each binder with its own letter pair when
        // adding or moving one.
        ViewBindingFactory contactHeaderBinder = ViewBindingFactory.ContactHeaderBinder;
        LambdaDispatcher bindC = LambdaDispatcher.BIND_C;
        ConstraintSetHolder set = new ConstraintSetHolder(11);
        LambdaDispatcher inflateC = LambdaDispatcher.INFLATE_C;
        DslViewBindingListAdapterDelegate contactHeader = new DslViewBindingListAdapterDelegate(contactHeaderBinder, set, bindC, inflateC);
        delegate.a(contactHeader);

        ViewBindingFactory addContactBinder = ViewBindingFactory.AddContactBinder;
        LambdaDispatcher bindA = LambdaDispatcher.BIND_A;
        ConstraintSetHolder set2 = new ConstraintSetHolder(9);
        LambdaDispatcher inflateA = LambdaDispatcher.INFLATE_A;
        DslViewBindingListAdapterDelegate addContact = new DslViewBindingListAdapterDelegate(addContactBinder, set2, bindA, inflateA);
        delegate.a(addContact);

        ViewBindingFactory contactLoaderBinder = ViewBindingFactory.ContactLoaderBinder;
        LambdaDispatcher bindE = LambdaDispatcher.BIND_E;
        ConstraintSetHolder set3 = new ConstraintSetHolder(13);
        LambdaDispatcher inflateE = LambdaDispatcher.INFLATE_E;
        DslViewBindingListAdapterDelegate contactLoader = new DslViewBindingListAdapterDelegate(contactLoaderBinder, set3, bindE, inflateE);
        delegate.a(contactLoader);

        ViewBindingFactory addLoaderBinder = ViewBindingFactory.AddLoaderBinder;
        LambdaDispatcher bindD = LambdaDispatcher.BIND_D;
        ConstraintSetHolder set4 = new ConstraintSetHolder(12);
        LambdaDispatcher inflateD = LambdaDispatcher.INFLATE_D;
        DslViewBindingListAdapterDelegate addLoader = new DslViewBindingListAdapterDelegate(addLoaderBinder, set4, bindD, inflateD);
        delegate.a(addLoader);

        ViewBindingFactory contactItemBinder = ViewBindingFactory.ContactItemBinder;
        LambdaDispatcher bindB = LambdaDispatcher.BIND_B;
        ConstraintSetHolder set5 = new ConstraintSetHolder(10);
        LambdaDispatcher inflateB = LambdaDispatcher.INFLATE_B;
        DslViewBindingListAdapterDelegate contactItem = new DslViewBindingListAdapterDelegate(contactItemBinder, set5, bindB, inflateB);
        delegate.a(contactItem);
    }


    /**
     * Item count is the size of the differ's current list.
     */
    @Override
    public final int a() {
        return differ.f.size();
    }

    /**
     * View type for position i is resolved by the delegate manager against the current list.
     */
    @Override
    public final int c(int i) {
        List list = differ.f;
        return delegate.c(i, list);
    }

    /**
     * Full bind passes null payloads.
     */
    @Override
    public final void d(s1_2 holder, int pos) {
        List list = differ.f;
        delegate.d(list, pos, holder, null);
    }

    /**
     * Partial bind forwards the payload list to the same delegate call.
     */
    @Override
    public final void e(s1_2 holder, int pos, List payloads) {
        List list = differ.f;
        delegate.d(list, pos, holder, payloads);
    }

    /**
     * The delegate manager creates holders for the view types it assigned.
     */
    @Override
    public final s1_2 f(RecyclerView parent, int viewType) {
        return delegate.e(parent, viewType);
    }

    @Override
    public final void g(s1_2 holder) {
        delegate.f(holder);
    }

    @Override
    public final void h(s1_2 holder) {
        delegate.g(holder);
    }

    @Override
    public final void i(s1_2 holder) {
        delegate.h(holder);
    }

    @Override
    public final void j(s1_2 holder) {
        delegate.i(holder);
    }
}
