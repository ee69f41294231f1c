/*
 * A SingleObserver with two modes, chosen by which constructor is used. Kind 0 maps each success
 * value through a Function. Kind 1 turns an error into a success value taken from an ErrorReturn.
 * onSubscribe passes straight through in both modes, and a signal a mode does not act on is
 * forwarded unchanged.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.exceptions.Exceptions;

import operators.ErrorReturn;

import io.reactivex.SingleObserver;

public final class MappingSingleObserver implements SingleObserver {

    public final int kind;

    public final Object mapper;
    public final SingleObserver downstream;

    /**
     * Sets kind 1. The arguments come in the opposite order from the kind 0 constructor.
     */
    public MappingSingleObserver(ErrorReturn errorReturn, SingleObserver downstream) {
        this.kind = 1;
        this.mapper = errorReturn;
        this.downstream = downstream;
    }

    public MappingSingleObserver(SingleObserver downstream, Function samplingFunction) {
        this.kind = 0;
        this.downstream = downstream;
        this.mapper = samplingFunction;
    }

    @Override
    public final void onError(Throwable th) {
        switch (kind) {
            case 0: {
                downstream.onError(th);
            }
            break;
            default: {
                Object obj;
                // If a valueSupplier is set, the error is passed to it, and if the supplier
                // throws, downstream gets a CompositeException of both errors. If none is set, the
                // fixed value is used. Example: with value 5 and no supplier, any error becomes
                // onSuccess(5).
                if (((ErrorReturn) mapper).valueSupplier != null) {
                    try {
                        obj = ((Function) ((ErrorReturn) mapper).valueSupplier).apply(th);
                    } catch (Throwable t) {
                        Exceptions.throwIfFatal(t);
                        this.downstream.onError(new io.reactivex.exceptions.CompositeException(th, t));
                        return;
                    }
                } else {
                    obj = ((ErrorReturn) this.mapper).value;
                }
                // A null value becomes a NullPointerException whose cause is the original error,
                // so that error stays reachable.
                if (obj == null) {
                    NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                    nullPointerException.initCause(th);
                    this.downstream.onError(nullPointerException);
                    return;
                }
                this.downstream.onSuccess(obj);
            }
            break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
                this.downstream.onSubscribe(disposable);
                break;
            default:
                this.downstream.onSubscribe(disposable);
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (kind) {
            case 0: {
                try {
                    Object fc = this.mapper;

                    // If the mapper throws or returns null, the error is routed through onError,
                    // which in kind 0 forwards it downstream. Fatal errors are rethrown instead.
                    t = ((Function) fc).apply(t);
                    ObjectHelper.requireNonNull(t, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    onError(th);
                    return;
                }
                this.downstream.onSuccess(t);
            }
            break;
            default: {
                this.downstream.onSuccess(t);
            }
            break;

        }
    }
}
