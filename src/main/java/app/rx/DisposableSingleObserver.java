/*
 * Wraps an upstream Disposable and passes errors to the downstream held by AtomicObserver, giving
 * itself to downstream as the disposable.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import observers.AtomicObserver;

import plugins.ErrorReporter;

import xp.k_2;

public final class DisposableSingleObserver extends AtomicObserver implements k_2 {

    public Disposable upstream;

    @Override
    public final void dispose() {
        super.dispose();
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        // If any bit of mask 54 is set in the state, the error goes to ErrorReporter. Otherwise
        // the state becomes 2 before onError goes downstream.
        if ((get() & 54) != 0) {
            ErrorReporter.onError(th);
        } else {
            lazySet(2);
            downstream.onError(th);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // upstream is assigned, and this is passed downstream, only when bq.c_2.f accepts the
        // pair.
        if (bq.c_2.f(this.upstream, disposable)) {
            this.upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    protected DisposableSingleObserver() {
        super(null);
    }
}
