// Stands for RxJava's shared io scheduler (io.reactivex.schedulers.Schedulers.io()).
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class IoScheduler {
    public static final Scheduler INSTANCE = Schedulers.io();

    private IoScheduler() {
    }
}
