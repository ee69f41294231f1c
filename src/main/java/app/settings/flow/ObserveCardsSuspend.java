/*
 * Suspend predicate over a settings state that yields true for any state other than
 * EmptySettingsState. create binds the state to a new instance's value field, and invoke runs that
 * instance at once, so the receiver itself is never changed.
 */
package app.settings.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import settings.EmptySettingsState;
import settings.SettingsState;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObserveCardsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public ObserveCardsSuspend(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveCardsSuspend observeUserSettingsSuspend = new ObserveCardsSuspend(continuation);
        observeUserSettingsSuspend.value = obj;
        return observeUserSettingsSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveCardsSuspend) create((SettingsState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineBuilders.throwOnFailure(obj);
        // For example, an EmptySettingsState gives Boolean false and any other SettingsState gives
        // true. A value that is not a SettingsState throws ClassCastException in invoke.
        return Boolean.valueOf(!(((SettingsState) this.value) instanceof EmptySettingsState));
    }
}
