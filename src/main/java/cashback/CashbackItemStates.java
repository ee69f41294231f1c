package cashback;

import adapters.DelegateCallbacks;
import app.overscroll.IntValue;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import pay.ui.binding.ViewBindingFactory;

/**
 * Adapter for the cashback screen, built from three item views: header, info, then conditions.
 */
public final class CashbackItemStates extends ListDelegationAdapter {
    public CashbackItemStates() {
        // Each entry pairs a binder with its own IntValue and the matching initializer
        // and inflater callbacks; keep the four arguments from the same section together.
        var item = new AdapterDelegate[] {
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackHeaderBinder,
                        new IntValue(17),
                        DelegateCallbacks.headerInitializer,
                        DelegateCallbacks.headerInflater
                ),
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackInfoBinder,
                        new IntValue(16),
                        DelegateCallbacks.infoInitializer,
                        DelegateCallbacks.infoInflater
                ),
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackConditionsBinder,
                        new IntValue(18),
                        DelegateCallbacks.conditionsInitializer,
                        DelegateCallbacks.conditionsInflater
                ),

        };
        // The delegate array is built first and handed to ListDelegationAdapter in this order.
        super(item);
    }
}
