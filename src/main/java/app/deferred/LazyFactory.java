package app.deferred;

import converter.BankLogosConverter;

/** The session graph's factory of the bank-logos converter. */
public final class LazyFactory implements dagger.internal.Factory {
    public static final LazyFactory INSTANCE = new LazyFactory();

    @Override
    public Object get() {
        return new BankLogosConverter();
    }
}
