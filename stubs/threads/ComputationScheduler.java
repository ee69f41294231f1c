// Stands for RxJava's shared computation scheduler (io.reactivex.schedulers.Schedulers.computation()).
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class ComputationScheduler {
    public static final Scheduler INSTANCE = Schedulers.computation();

    private ComputationScheduler() {
    }
}
