/*
 * A three-argument suspend lambda that pairs a List and a PayCardInfo into a SplitInfoState, with
 * the continuation as the third argument. Each invoke creates a new instance, stores the two
 * values in its fields, and runs invokeSuspend at once. invokeSuspend never suspends and returns
 * the state directly.
 */
package app.flow2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import yg.PayCardInfo;
import kotlin.ResultKt;

public final class SplitInfoStateCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public PayCardInfo info;
    public List items;

    public SplitInfoStateCombiner(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        PayCardInfo payCardInfo = (PayCardInfo) obj2;
        SplitInfoStateCombiner splitInfoStateCombiner = new SplitInfoStateCombiner((Continuation) obj3);
        splitInfoStateCombiner.items = list;
        splitInfoStateCombiner.info = payCardInfo;
        // A fresh instance per call keeps concurrent invocations from overwriting each other's
        // fields.
        return splitInfoStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new SplitInfoState(this.items, this.info);
    }
}
