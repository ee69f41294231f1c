package xq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Minified name of the Kotlin runtime's SuspendLambda (the base of compiled suspend lambdas). */
public abstract class g_2 extends SuspendLambda {
    public g_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
