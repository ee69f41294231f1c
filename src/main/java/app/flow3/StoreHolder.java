/*
 * Gives access to a Store; StoreEffectCoroutine passes one to both of its jobs.
 */
package app.flow3;

public interface StoreHolder {
    public Store getStore();
}
