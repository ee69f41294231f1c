package paybutton;

import app.flow3.StoreConfig;
import app.pay.analytics.RequestHandler;
import cards2.DefaultCardFlowUseCase;
import cashback2.ButtonCashbackUseCase;
import kotlinx.coroutines.CoroutineScope;
import user.details.UserDetailsStreamUseCase;

/**
 * The pay button's state holder, as the session graph builds it: its scope, store config, analytics
 * and the three streams the button shows (the button cashback, the default card, the user's avatar).
 */
public final class PayButtonStateHolder {
    public final CoroutineScope scope;
    public final StoreConfig storeConfig;
    public final RequestHandler requestHandler;
    public final ButtonCashbackUseCase buttonCashbackUseCase;
    public final DefaultCardFlowUseCase defaultCardFlowUseCase;
    public final UserDetailsStreamUseCase userDetailsStreamUseCase;

    public PayButtonStateHolder(CoroutineScope scope, StoreConfig storeConfig, RequestHandler requestHandler, ButtonCashbackUseCase buttonCashbackUseCase, DefaultCardFlowUseCase defaultCardFlowUseCase, UserDetailsStreamUseCase userDetailsStreamUseCase) {
        this.scope = scope;
        this.storeConfig = storeConfig;
        this.requestHandler = requestHandler;
        this.buttonCashbackUseCase = buttonCashbackUseCase;
        this.defaultCardFlowUseCase = defaultCardFlowUseCase;
        this.userDetailsStreamUseCase = userDetailsStreamUseCase;
    }
}
