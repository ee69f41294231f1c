package app.detail;

import ut.q1_2;
import ut.y_2;

/**
 * Each implementation starts its work in the scope passed to handle.
 */
public interface Middleware {
    q1_2 handle(y_2 coroutineScope);
}
