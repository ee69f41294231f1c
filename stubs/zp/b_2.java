package zp;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Minified name of RxJava 2's SequentialDisposable (no argument) merged with its Runnable-backed
 * disposable (a Runnable: run once on dispose); the work hands on to DisposableHelper and
 * Disposables.fromRunnable.
 */
public final class b_2 extends AtomicReference<Disposable> implements Disposable {

    public b_2() {
    }

    public b_2(Runnable onDispose) {
        lazySet(Disposables.fromRunnable(onDispose));
    }

    /** isDisposed */
    public boolean a() {
        return isDisposed();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
