package cashback;

import adapters.DelegateCallbacks;
import app.overscroll.ConstraintSetHolder;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import pay.ui.binding.ViewBindingFactory;

/**
 * Adapter for the cashback screen, built from three item views: header, info, then conditions.
 */
public final class CashbackItemStates extends ListDelegationAdapter {
    public CashbackItemStates() {
        // Each entry pairs a binder with its own ConstraintSetHolder and the matching initializer
        // and inflater callbacks; keep the four arguments from the same section together.
        var item = new AdapterDelegate[] {
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackHeaderBinder,
                        new ConstraintSetHolder(17),
                        DelegateCallbacks.headerInitializer,
                        DelegateCallbacks.headerInflater
                ),
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackInfoBinder,
                        new ConstraintSetHolder(16),
                        DelegateCallbacks.infoInitializer,
                        DelegateCallbacks.infoInflater
                ),
                new DslViewBindingListAdapterDelegate(
                        ViewBindingFactory.CashbackConditionsBinder,
                        new ConstraintSetHolder(18),
                        DelegateCallbacks.conditionsInitializer,
                        DelegateCallbacks.conditionsInflater
                ),

        };
        // The delegate array is built first and handed to ListDelegationAdapter in this order.
        super(item);
    }
}
