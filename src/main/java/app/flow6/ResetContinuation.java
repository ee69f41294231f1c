/*
 * Continuation that resumes StatusEventMapper's handleResult with itself, storing the result and a
 * state label.
 */
package app.flow6;

import kotlin.coroutines.Continuation;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StatusEventMapper owner;

    public ResetContinuation(StatusEventMapper statusEventMapper, Continuation continuation) {
        super(continuation);
        this.owner = statusEventMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resume, and handleResult's return value is passed up
        // unboxed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleResult(null, this);
    }
}
