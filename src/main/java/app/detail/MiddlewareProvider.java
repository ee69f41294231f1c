package app.detail;

/**
 * What the session store starts its middlewares through (MiddlewareRegistry).
 */
public interface MiddlewareProvider {
}
