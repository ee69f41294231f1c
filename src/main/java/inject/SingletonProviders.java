package inject;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Scoped bindings: a provider that builds its binding once (Dagger's DoubleCheck). */
public final class SingletonProviders {
    private SingletonProviders() {
    }

    public static Provider wrap(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
