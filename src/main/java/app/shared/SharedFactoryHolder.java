package app.shared;

import converter.PayerConverter;

/** The session graph's factory of the contact converter. */
public final class SharedFactoryHolder implements sp.c_2 {
    public static final SharedFactoryHolder INSTANCE = new SharedFactoryHolder();

    @Override
    public Object get() {
        return new PayerConverter();
    }
}
