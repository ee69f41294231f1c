/*
 * The emitter given to an EmitterFunction's block. Its AtomicReference holds the current
 * Disposable, and emitError lets the downstream observer receive at most one error.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

import xp.j_2;
import io.reactivex.SingleObserver;

public final class ResultEmitter extends AtomicReference implements j_2, Disposable {

    public final SingleObserver downstream;

    public ResultEmitter(SingleObserver singleObserver) {
        this.downstream = singleObserver;
    }

    public final void emitError(Throwable th) {
        Object obj = get();
        SingleObserver singleObserver;
        Disposable disposable;
        // getAndSet swaps in bq.c_2.DISPOSED, so when two calls race, only the one that got the
        // earlier value delivers. A disposable held before the swap is disposed after onError,
        // even if onError throws.
        if (obj == bq.c_2.DISPOSED || (disposable = (Disposable) getAndSet(bq.c_2.DISPOSED)) == bq.c_2.DISPOSED) {
            singleObserver = null;
        } else {
            try {
                this.downstream.onError(th);
                if (disposable != null) {
                    disposable.dispose();
                }
                singleObserver = this.downstream;
            } catch (Throwable th2) {
                if (disposable != null) {
                    disposable.dispose();
                }
                throw th2;
            }
        }
        // already disposed: the error is reported instead of delivered
        if (singleObserver == null) {
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final void dispose() {
        bq.c_2.a(this);
    }

    @Override
    public final boolean isDisposed() {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        // Prints as ResultEmitter{...}, with the currently held value inside the braces.
        return String.format("%s{%s}", new Object[]{ResultEmitter.class.getSimpleName(), super.toString()});
    }
}
