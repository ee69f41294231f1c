package cashback2;

import app.coroutines.CoroutineBuilders;
import app.config.AppDispatchers;
import app.config.ConfigStore;
import app.logging.DefaultButtonCashbackRepository;
import cashback.data.ButtonCashbackRepository;

import usecase.core.CoroutineUseCaseBase;

/**
 * Exposes the cashback repository state as a flow on the io dispatcher.
 */
public final class ButtonCashbackUseCase extends CoroutineUseCaseBase {
    public final ButtonCashbackRepository cashbackRepository;

    public ButtonCashbackUseCase(ConfigStore dispatchers, ButtonCashbackRepository buttonCashbackRepository) {
        ro.b_2.p(dispatchers, "dispatchers");
        ro.b_2.p(buttonCashbackRepository, "buttonCashbackRepository");
        // The cast requires an AppDispatchers instance; any other ConfigStore throws
        // ClassCastException.
        super(((AppDispatchers) dispatchers).ioDispatcher);
        this.cashbackRepository = buttonCashbackRepository;
    }

    @Override
    public final xt.g_2 loadCashbackState(Object task) {
        // Only DefaultButtonCashbackRepository is supported; the task argument is not read.
        return CoroutineBuilders.toFlow(((DefaultButtonCashbackRepository) this.cashbackRepository).state);
    }
}
