package cashback;

import app.dispatch2.SwitchingLambda;

import kotlin.jvm.functions.Function0;

/**
 * Holds a single no-argument callback.
 */
public final class CashbackCallback {

    /**
     * Typed as Function0, so callers only see a plain invoke().
     */
    public final Function0 callback;

    public CashbackCallback(SwitchingLambda callback) {
        this.callback = callback;
    }

}
