// Stands for RxJava's shared single scheduler (io.reactivex.schedulers.Schedulers.single()).
package threads;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class FallbackScheduler {
    public static final Scheduler INSTANCE = Schedulers.single();

    private FallbackScheduler() {
    }
}
