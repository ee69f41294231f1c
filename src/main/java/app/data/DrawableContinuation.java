/*
 * Resume frame for PaymentCardRepository.loadDrawable. When the suspended call completes,
 * invokeSuspend stores the value and flags the frame, then re-enters loadDrawable with itself. A
 * finished non-null Drawable is wrapped in a UserAvatar, and a null result gives null.
 */
package app.data;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import user.UserAvatar;

public final class DrawableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentCardRepository owner;

    public DrawableContinuation(PaymentCardRepository this$0, Continuation completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // The sign bit marks the frame as resuming, so loadDrawable can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        Object localObject = this.owner.loadDrawable(null, this);
        // A suspension marker goes back up unwrapped, so the caller suspends as well.
        if (localObject == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return localObject;
        }
        Drawable localDrawable = (Drawable) localObject;
        return localDrawable != null ? new UserAvatar(localDrawable) : null;
    }
}
