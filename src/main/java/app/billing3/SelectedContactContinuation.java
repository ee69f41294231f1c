/*
 * Holds resumption state for GetOwnerServiceNameUseCase.execute, including a String name field
 * kept between calls. invokeSuspend saves the resumed value, sets the top bit of label and
 * re-enters execute with null params.
 */
package app.billing3;

import kotlin.coroutines.Continuation;

public final class SelectedContactContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public Object result;
    public final GetOwnerServiceNameUseCase owner;
    public int label;

    public SelectedContactContinuation(GetOwnerServiceNameUseCase getOwnerServiceNameUseCase, Continuation continuation) {
        super(continuation);
        this.owner = getOwnerServiceNameUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
