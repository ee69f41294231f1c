/*
 * Holds an EventLogger under the name cashbackRepository and rejects null at construction.
 */
package cashback2;

import app.logging.EventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonCashbackHolder {
    public final EventLogger cashbackRepository;

    public ButtonCashbackHolder(EventLogger cashbackRepository) {
        Intrinsics.checkNotNullParameter(cashbackRepository, "cashbackRepository");
        this.cashbackRepository = cashbackRepository;
    }
}
