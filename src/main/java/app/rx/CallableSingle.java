package app.rx;

import androidx.emoji2.text.q_2;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import bq.DisposedDisposable;

import checks.LazyFactory;

import emitters.EmitterFunction;

import exceptions.EmptyProvider;

import functions.DefaultProviders;

import plugins.ErrorReporter;

import xp.k_2;

/**
 * kind 0 turns the callable's result into an error. kind 1 emits the callable's value. Any other
 * kind runs an EmitterFunction with a ResultEmitter.
 */
public final class CallableSingle extends Single {

    public final int kind;

    public final Object callable;

    public CallableSingle(Object obj, int kind) {
        this.kind = kind;
        this.callable = obj;
    }

    @Override
    public final void subscribeActual(k_2 singleObserver) {
        switch (kind) {
            case 0: {
                Throwable obj2;
                try {
                    Object fc = ((Callable) this.callable).call();
                    LazyFactory.requireNonNull(fc, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    obj2 = (Throwable) fc;
                } catch (Throwable th) {
                    // Whatever the callable throws becomes the error itself, after throwIfFatal.
                    obj2 = th;
                    EmptyProvider.throwIfFatal(th);
                }

                // An already-disposed handle is passed, and the error follows at once with no
                // chance to cancel.
                singleObserver.onSubscribe(DisposedDisposable.INSTANCE);
                singleObserver.onError(obj2);
                return;
            }
            case 1: {
                q_2 scheduler = DefaultProviders.emptyAction;
                zp.b_2 sequentialDisposable = new zp.b_2(scheduler);
                singleObserver.onSubscribe(sequentialDisposable);
                // Checked before and after the call, so a disposal made in onSubscribe or during
                // the call suppresses delivery.
                if (sequentialDisposable.a()) {
                    return;
                }
                Object obj;
                try {
                    obj = ((Callable) this.callable).call();
                    LazyFactory.requireNonNull(obj, "The callable returned a null value");
                } catch (Throwable th) {
                    EmptyProvider.throwIfFatal(th);
                    if (!sequentialDisposable.a()) {
                        singleObserver.onError(th);
                        return;
                    } else {
                        // Disposed meanwhile: the error can't go downstream, so it goes to the
                        // reporter.
                        ErrorReporter.onError(th);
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
                    ro.b_2.k(((EmitterFunction) callable).block.invoke(resultEmitter), "invoke(...)");
                } catch (Throwable th2) {
                    // Errors from the block go through emitError, which reports rather than
                    // delivers once the emitter is disposed.
                    EmptyProvider.throwIfFatal(th2);
                    resultEmitter.emitError(th2);
                }
            }
        }
    }
}
