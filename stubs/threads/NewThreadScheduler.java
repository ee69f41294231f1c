// Stands for RxJava's shared newThread scheduler (io.reactivex.schedulers.Schedulers.newThread()).
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class NewThreadScheduler {
    public static final Scheduler INSTANCE = Schedulers.newThread();

    private NewThreadScheduler() {
    }
}
