/*
 * The observer SchedulingSingle uses for a scheduled subscription. run subscribes the source to
 * this object, so the subscription happens on whichever thread runs it, and results go straight to
 * the downstream observer.
 */
package app.rx;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

public final class SubscribeOnObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {

    public final SingleObserver downstream;

    public final SingleSource source;

    /**
     * Created empty here. SchedulingSingle passes it to bq.c_2.c along with the scheduleDirect
     * handle.
     */
    public final zp.b_2 task;

    public SubscribeOnObserver(SingleObserver singleObserver, SingleSource singleSource) {
        this.downstream = singleObserver;
        this.source = singleSource;
        this.task = new zp.b_2();
    }

    @Override
    public final void dispose() {
        // Passes this to bq.c_2.a and then disposes task, so a dispose call reaches the scheduled
        // run as well.
        bq.c_2.a(this);
        this.task.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        bq.c_2.e(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void run() {
        this.source.subscribe(this);
    }
}
