/*
 * A Single over another SingleSource. Kind 0 subscribes the source through a MappingSingleObserver
 * using the stored Function. Any other kind runs the subscription on the stored Scheduler through
 * a SubscribeOnObserver. The field named scheduler therefore holds a Function or a Scheduler,
 * depending on kind.
 */
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import io.reactivex.SingleObserver;

public final class SchedulingSingle extends Single {

    public final SingleSource source;

    public final int kind;

    public final Object scheduler;

    public SchedulingSingle(SingleSource singleSource, Object obj, int kind) {
        this.kind = kind;
        this.source = singleSource;
        this.scheduler = obj;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (kind) {
            case 0: {
                this.source.subscribe(new MappingSingleObserver(singleObserver, (Function) this.scheduler));
            }
            break;
            default: {
                SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(singleObserver, this.source);
                // Downstream gets the disposable before anything is scheduled, so it can dispose
                // before the source is subscribed on the scheduler's thread.
                singleObserver.onSubscribe(subscribeOnObserver);
                Disposable scheduleDirect = ((Scheduler) this.scheduler).scheduleDirect(subscribeOnObserver);
                zp.b_2 sequentialDisposable = subscribeOnObserver.task;
                sequentialDisposable.getClass();
                // The handle returned by scheduleDirect is passed to bq.c_2.c together with the
                // observer's task.
                bq.c_2.c(sequentialDisposable, scheduleDirect);
            }
        }
    }
}
