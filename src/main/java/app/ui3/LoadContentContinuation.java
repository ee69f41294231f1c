package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContentContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentStateCollector owner;

    public LoadContentContinuation(PaymentStateCollector this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as resuming before emit is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
