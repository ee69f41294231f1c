package sp;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Minified name of Dagger's DoubleCheck: a provider that builds its binding once. */
public final class b_2 {
    private b_2() {
    }

    public static <T> Provider<T> a(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
