package app.holder;

import converter.CardNetworkConverter;

/** The session graph's factory of the card-network converter. */
public final class FactoryHolder implements dagger.internal.Factory {
    public static final FactoryHolder INSTANCE = new FactoryHolder();

    @Override
    public Object get() {
        return new CardNetworkConverter();
    }
}
