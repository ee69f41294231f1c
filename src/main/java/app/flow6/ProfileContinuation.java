/*
 * Continuation for UserDetailsUseCase's suspending loadUserDetails call. It keeps the resume
 * result and a state label, and re-enters loadUserDetails with itself.
 */
package app.flow6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import network.models.serializers.ValueDto;

public final class ProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These hold the owner, a ValueDto and a string key so they survive a suspension of
     * loadUserDetails.
     */
    public UserDetailsUseCase savedOwner;
    public ValueDto savedState;
    public String savedKey;
    public Object result;
    public int label;
    public final UserDetailsUseCase owner;

    public ProfileContinuation(UserDetailsUseCase userDetailsUseCase, Continuation continuation) {
        super(continuation);
        this.owner = userDetailsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this call as a resume through this continuation.
        this.label |= Integer.MIN_VALUE;
        Object loadUserDetails = this.owner.loadUserDetails(null, this);
        // The suspended marker is returned as is. Any other result comes back boxed in a
        // Result.
        return loadUserDetails == CoroutineSingletons.COROUTINE_SUSPENDED ? loadUserDetails : rq.k_2.box(loadUserDetails);
    }
}
