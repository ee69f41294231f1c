/*
 * Logs a flow error's message at error level under one of three fixed tags, chosen by variant: 0,
 * 1, or any other value. The three-argument invoke takes a collector, a throwable and a
 * continuation, the shape of a flow error handler. It builds a fresh instance with the same
 * variant, stores the throwable in error and runs invokeSuspend at once. Logging therefore happens
 * synchronously and never suspends.
 */
package app.cardform;

import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Logs the message of a caught error; the variant selects the log tag.
public final class ErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by the typed invoke before invokeSuspend runs, and invokeSuspend dereferences it, so it
     * must be non-null by then.
     */
    public Throwable error;
    public final int variant;

    public ErrorLogger(int variant, Continuation continuation) {
        super(3, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // All branches make the same call, and the casts throw ClassCastException for arguments of
        // other types.
        switch (variant) {
            case 0:
                return invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
            case 1:
                return invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
            default:
                return invoke((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        Unit unit;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before anything is logged.
                CoroutineBuilders.throwOnFailure($result);
                // String.valueOf turns a null message into the text "null" rather than throwing.
                Log.e("AddCardViewModel", String.valueOf(this.error.getMessage()));
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineBuilders.throwOnFailure($result);
                Log.e("CardListViewModel", String.valueOf(this.error.getMessage()));
                unit = Unit.INSTANCE;
                return unit;
            default:
                CoroutineSingletons coroutineState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineBuilders.throwOnFailure($result);
                Log.e("YPayButtonStoreHost", String.valueOf(this.error.getMessage()));
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    /**
     * The collector argument is not used, and the result is always Unit.
     */
    final public Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        Unit unit;
        switch (variant) {
            case 0:
                ErrorLogger addCardLogger = new ErrorLogger(0, continuation);
                addCardLogger.error = throwable;
                unit = Unit.INSTANCE;
                addCardLogger.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorLogger cardListLogger = new ErrorLogger(1, continuation);
                cardListLogger.error = throwable;
                unit = Unit.INSTANCE;
                cardListLogger.invokeSuspend(unit);
                return unit;
            default:
                // Any variant other than 0 or 1 maps to variant 2 here, which logs under the third
                // tag.
                ErrorLogger buttonLogger = new ErrorLogger(2, continuation);
                buttonLogger.error = throwable;
                unit = Unit.INSTANCE;
                buttonLogger.invokeSuspend(unit);
                return unit;
        }
    }
}
