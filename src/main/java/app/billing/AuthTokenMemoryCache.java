/*
 * In-memory auth token slot, volatile so a write on one thread is visible to readers on others.
 */
package app.billing;

public final class AuthTokenMemoryCache {
    public volatile String token;
}
