/*
 * Holds one no-argument Kotlin function so that it can be passed around as a callback object.
 */
package cashback;

import kotlin.jvm.functions.Function0;

public final class CashbackCallback {

    public final Function0 callback;

    public CashbackCallback(Function0 callback) {
        this.callback = callback;
    }

}
