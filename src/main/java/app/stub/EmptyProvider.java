package app.stub;

import app.billing.AuthTokenMemoryCache;

/** The session graph's factory of the auth token's in-memory cache. */
public final class EmptyProvider implements dagger.internal.Factory {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public Object get() {
        return new AuthTokenMemoryCache();
    }
}
