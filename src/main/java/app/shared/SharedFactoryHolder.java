package app.shared;

import converter.PayerConverter;

/** The session graph's factory of the contact converter. */
public final class SharedFactoryHolder implements dagger.internal.Factory {
    public static final SharedFactoryHolder INSTANCE = new SharedFactoryHolder();

    @Override
    public Object get() {
        return new PayerConverter();
    }
}
