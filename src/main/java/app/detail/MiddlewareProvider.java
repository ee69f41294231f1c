package app.detail;

/**
 * What the session store starts with the session: its middlewares (MiddlewareRegistry) and its
 * token source.
 */
public interface MiddlewareProvider {
    void start();
}
