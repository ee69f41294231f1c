/*
 * List adapter built from seven item delegates, each binding one payments layout and routing its
 * clicks to one shared BaseRouterPresenter. createItems checks the presenter, then builds the
 * delegate array. That array goes to the base together with a DiffItemCallback.
 */
package app.items;

import adapters.AdapterDelegate;
import app.indexed.IndexedBinder;
import app.nfc2.ResultOrBindingFunction;
import app.overscroll.IntValue;
import app.payment.delegates.DiffItemCallback;
import app.payment.ui.BaseRouterPresenter;
import app.list.DelegateItemsAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import pay.ui.binding.ViewBindingFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ContentActionsHandlerList extends DelegateItemsAdapter {
    public ContentActionsHandlerList(final BaseRouterPresenter contentActionsHandler) {
        super(createItems(contentActionsHandler), new DiffItemCallback(2));
    }

    // The parameter check has to run before the items are built, so it lives here ahead of the super call.
    private static com.hannesdorfmann.adapterdelegates4.AdapterDelegate[] createItems(final BaseRouterPresenter contentActionsHandler) {
        Intrinsics.checkNotNullParameter(contentActionsHandler, "contentActionsHandler");
        // The delegates are built in this order: two PaymentItemsBinder ones with three forwarders
        // each, two ResultOrBindingFunction ones, one IndexedBinder one, and two fixed binders for
        // the unavailable-split and loading views. Each delegate pairs its binder with an IntValue
        // and a matching initializer and inflater. ClickEventForwarder indexes run 0 to 5 and
        // AddCardForwarder indexes run 0 to 2. Each index is used once within its class, so every
        // click gets its own forwarder.
        return new com.hannesdorfmann.adapterdelegates4.AdapterDelegate[]{new DslViewBindingListAdapterDelegate(new PaymentItemsBinder(new ClickEventForwarder(contentActionsHandler, 0), new ClickEventForwarder(contentActionsHandler, 1), new AddCardForwarder(contentActionsHandler, 0)), new IntValue(24), AdapterDelegate.ITEM_10_INITIALIZER, AdapterDelegate.ITEM_10_INFLATER), new DslViewBindingListAdapterDelegate(new PaymentItemsBinder(new AddCardForwarder(contentActionsHandler, 1), new ClickEventForwarder(contentActionsHandler, 2), new ClickEventForwarder(contentActionsHandler, 3)), new IntValue(20), AdapterDelegate.ITEM_7_INITIALIZER, AdapterDelegate.ITEM_7_INFLATER), new DslViewBindingListAdapterDelegate(new ResultOrBindingFunction(2, new ClickEventForwarder(contentActionsHandler, 4)), new IntValue(22), AdapterDelegate.ITEM_9_INITIALIZER, AdapterDelegate.ITEM_9_INFLATER), new DslViewBindingListAdapterDelegate(new ResultOrBindingFunction(1, new ClickEventForwarder(contentActionsHandler, 5)), new IntValue(21), AdapterDelegate.ITEM_8_INITIALIZER, AdapterDelegate.ITEM_8_INFLATER), new DslViewBindingListAdapterDelegate(new IndexedBinder(new AddCardForwarder(contentActionsHandler, 2), 6), new IntValue(19), AdapterDelegate.ITEM_6_INITIALIZER, AdapterDelegate.ITEM_6_INFLATER), new DslViewBindingListAdapterDelegate(ViewBindingFactory.UnavailableSplitBinder, new IntValue(25), AdapterDelegate.FIXED_ITEM_INITIALIZER, AdapterDelegate.FIXED_ITEM_INFLATER), new DslViewBindingListAdapterDelegate(ViewBindingFactory.PaymentLoadingBinder, new IntValue(23), AdapterDelegate.STATIC_ITEM_INITIALIZER, AdapterDelegate.STATIC_ITEM_INFLATER)};
    }
}
