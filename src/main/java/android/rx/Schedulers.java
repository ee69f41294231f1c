/*
 * Resolves the default scheduler once, in the static initializer, by running SchedulerCallable
 * with index 0, which yields the main-thread scheduler. A null result or any throwable is rethrown
 * through Exceptions.propagate, so class initialization fails.
 */
package android.rx;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

public abstract class Schedulers {

    public static Scheduler getDefaultScheduler() {
        Scheduler scheduler = defaultScheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        } else {
            return scheduler;
        }
    }

    public static final Scheduler defaultScheduler;
    static
    {
        SchedulerCallable callable = new SchedulerCallable(0);
        Scheduler scheduler;
        try
        {
            scheduler = (Scheduler)callable.call();
            if (scheduler == null)
            {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        }
        catch (Throwable t)
        {
            throw Exceptions.propagate(t);
        }
        defaultScheduler = scheduler;
    }
}
