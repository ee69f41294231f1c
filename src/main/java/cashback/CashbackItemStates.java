package cashback;

import adapters.DelegateCallbacks;
import app.overscroll.ConstraintSetHolder;
import app.recycler.DelegateAdapter;
import app.recycler.ItemDelegate;
import id.CashbackItemView;
import pay.ui.binding.ViewBindingFactory;

/**
 * Adapter for the cashback screen, built from three item views: header, info, then conditions.
 */
public final class CashbackItemStates extends DelegateAdapter {
    public CashbackItemStates() {
        // Each entry pairs a binder with its own ConstraintSetHolder and the matching initializer
        // and inflater callbacks; keep the four arguments from the same section together.
        var item = new ItemDelegate[] {
                new CashbackItemView(
                        ViewBindingFactory.CashbackHeaderBinder,
                        new ConstraintSetHolder(17),
                        DelegateCallbacks.headerInitializer,
                        DelegateCallbacks.headerInflater
                ),
                new CashbackItemView(
                        ViewBindingFactory.CashbackInfoBinder,
                        new ConstraintSetHolder(16),
                        DelegateCallbacks.infoInitializer,
                        DelegateCallbacks.infoInflater
                ),
                new CashbackItemView(
                        ViewBindingFactory.CashbackConditionsBinder,
                        new ConstraintSetHolder(18),
                        DelegateCallbacks.conditionsInitializer,
                        DelegateCallbacks.conditionsInflater
                ),

        };
        // The delegate array is built first and handed to DelegateAdapter in this order.
        super(item);
    }
}
