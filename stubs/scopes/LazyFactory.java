package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job() and CoroutineScope(context) builders under a readable merged name. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Job(): a new job with no parent. */
    public static Job newJob() {
        return JobKt.Job(null);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
