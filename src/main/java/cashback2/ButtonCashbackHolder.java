package cashback2;

import app.logging.EventLogger;

/**
 * Keeps the given EventLogger under the name cashbackRepository.
 */
public final class ButtonCashbackHolder {
    public final EventLogger cashbackRepository;

    public ButtonCashbackHolder(EventLogger cashbackRepository) {
        ro.b_2.p(cashbackRepository, "cashbackRepository");
        this.cashbackRepository = cashbackRepository;
    }
}
