/*
 * Maps an integer index to a shared scheduler instance. Index 0 gives the main-thread scheduler;
 * 2, 3 and 4 give the computation, io and new-thread schedulers; any other value falls back,
 * except that call returns null for index 1.
 */
package android.rx;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import threads.ComputationScheduler;
import threads.FallbackScheduler;
import threads.IoScheduler;
import threads.NewThreadScheduler;

public final class SchedulerCallable implements Callable {

    public final int index;

    @Override
    public final Object call() {
        switch (index) {
            // Index 1 yields null from call, and Schedulers' initializer treats a null result as
            // an error.
            case 1: return null;
        }
        return this.selectScheduler();
    }

    public final Scheduler selectScheduler() {
        switch (index) {
            case 0: return MainThreadHolder.mainScheduler;
            case 2: return ComputationScheduler.INSTANCE;
            case 3: return IoScheduler.INSTANCE;
            case 4: return NewThreadScheduler.INSTANCE;
            default: return FallbackScheduler.INSTANCE;
        }
    }

    public SchedulerCallable(int index) {
        this.index = index;
    }
}
