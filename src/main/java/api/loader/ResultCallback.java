/*
 * Receives either a share id with its Owner on success, or a Throwable on error.
 */
package api.loader;

public interface ResultCallback {

    void onResult(final String shareId, final Owner owner);

    void onError(final Throwable err);
}
