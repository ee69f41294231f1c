/*
 * Flow use case that exposes the button cashback repository's state as a Flow, and gives its
 * FlowUseCase base the IO dispatcher.
 */
package cashback2;

import coroutines.CoroutineBuilders;
import dispatchers.AppDispatchers;
import dispatchers.ConfigStore;
import app.logging.DefaultButtonCashbackRepository;
import cashback.data.ButtonCashbackRepository;

import kotlinx.coroutines.flow.Flow;

import usecase.core.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonCashbackUseCase extends FlowUseCase {
    public final ButtonCashbackRepository cashbackRepository;

    public ButtonCashbackUseCase(ConfigStore dispatchers, ButtonCashbackRepository buttonCashbackRepository) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(buttonCashbackRepository, "buttonCashbackRepository");
        // The ConfigStore is cast to AppDispatchers to read its io dispatcher, so any other
        // implementation fails here with a ClassCastException.
        super(((AppDispatchers) dispatchers).io);
        this.cashbackRepository = buttonCashbackRepository;
    }

    @Override
    public final Flow createFlow(Object task) {
        // The task argument is ignored, and the repository is cast to
        // DefaultButtonCashbackRepository to reach its state field.
        return CoroutineBuilders.toFlow(((DefaultButtonCashbackRepository) this.cashbackRepository).state);
    }
}
