package app.fallback;

/** The session graph's fallback binding: it holds no value (nothing in the SDK reads one yet). */
public final class ProviderFallback implements dagger.internal.Factory {
    public static final ProviderFallback INSTANCE = new ProviderFallback();

    @Override
    public Object get() {
        return null;
    }
}
