/*
 * Hands each call unchanged to RxJava's DisposableHelper, so results match the library's.
 */
package bq;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Minified name of RxJava 2's DisposableHelper; each member hands on to it.
 */
public final class c_2 {
    public static final Disposable DISPOSED = DisposableHelper.DISPOSED;

    private c_2() {
    }

    /** dispose */
    public static boolean a(AtomicReference field) {
        return DisposableHelper.dispose(field);
    }

    /** replace */
    public static boolean c(AtomicReference field, Disposable d) {
        return DisposableHelper.replace(field, d);
    }

    /** setOnce */
    public static boolean e(AtomicReference field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }

    /** validate */
    public static boolean f(Disposable current, Disposable next) {
        return DisposableHelper.validate(current, next);
    }
}
