/*
 * Contract for work that is started in a caller's scope and returns its Job.
 */
package app.detail;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public interface Middleware {
    Job handle(CoroutineScope coroutineScope);
}
