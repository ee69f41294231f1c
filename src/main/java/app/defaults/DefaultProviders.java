package app.defaults;

import cards.CardsSetup;
import converter.AuthMethodConverter;
import launch.receivers.SecondLaunchContract;

/**
 * The session graph's factories of objects built from nothing: the cards repository (STATE), the
 * contacts repository (CARDS) and the payment-method converter (FORMATTER).
 */
public final class DefaultProviders implements dagger.internal.Factory {
    public static final DefaultProviders STATE = new DefaultProviders(0);
    public static final DefaultProviders CARDS = new DefaultProviders(1);
    public static final DefaultProviders FORMATTER = new DefaultProviders(2);

    public final int kind;

    private DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new CardsSetup();
            case 1:
                return new SecondLaunchContract();
            default:
                return new AuthMethodConverter();
        }
    }
}
