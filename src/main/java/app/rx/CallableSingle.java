/*
 * A Single whose behavior is chosen by kind. Kind 0 calls the callable for a Throwable and always
 * ends in onError. Kind 1 calls it for a value and ends in onSuccess or onError. Any other kind
 * hands a ResultEmitter to an EmitterFunction's block. In every case the observer gets onSubscribe
 * before any other signal.
 */
package app.rx;

import io.reactivex.internal.functions.Functions;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.functions.ObjectHelper;

import emitters.EmitterFunction;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class CallableSingle extends Single {

    public final int kind;

    public final Object callable;

    public CallableSingle(Object obj, int kind) {
        this.kind = kind;
        this.callable = obj;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (kind) {
            case 0: {
                Throwable obj2;
                // A null result fails requireNonNull, and a result that is not a Throwable fails
                // the cast. Either exception is caught and becomes the error that is sent. Fatal
                // errors are rethrown by throwIfFatal before onSubscribe is called.
                try {
                    Object fc = ((Callable) this.callable).call();
                    ObjectHelper.requireNonNull(fc, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    obj2 = (Throwable) fc;
                } catch (Throwable th) {
                    obj2 = th;
                    Exceptions.throwIfFatal(th);
                }

                singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
                singleObserver.onError(obj2);
                return;
            }
            case 1: {
                Runnable scheduler = Functions.EMPTY_RUNNABLE;
                zp.b_2 sequentialDisposable = new zp.b_2(scheduler);
                singleObserver.onSubscribe(sequentialDisposable);
                // If a() on the object just passed to onSubscribe is true, the callable is never
                // called.
                if (sequentialDisposable.a()) {
                    return;
                }
                Object obj;
                try {
                    obj = ((Callable) this.callable).call();
                    ObjectHelper.requireNonNull(obj, "The callable returned a null value");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // Once a() is true, a failure goes to RxJavaPlugins.onError rather than to the
                    // observer. A null value fails requireNonNull and takes this same path.
                    if (!sequentialDisposable.a()) {
                        singleObserver.onError(th);
                        return;
                    } else {
                        RxJavaPlugins.onError(th);
                        return;
                    }
                }
                if (!sequentialDisposable.a()) {
                    singleObserver.onSuccess(obj);
                }
                return;
            }
            default: {
                ResultEmitter resultEmitter = new ResultEmitter(singleObserver);
                singleObserver.onSubscribe(resultEmitter);
                try {
                    ((EmitterFunction) callable).getClass();
                    Intrinsics.checkNotNullExpressionValue(((EmitterFunction) callable).block.invoke(resultEmitter), "invoke(...)");
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    resultEmitter.emitError(th2);
                }
            }
        }
    }
}
