package app.motion;

import app.flow3.StateContext;

import kotlin.jvm.functions.Function1;

/**
 * A merged lambda: kind 5 (the one used, by PipelineUtils.collectLatestState) hands the store's
 * current state to the reducer as a StateContext and gives back the reducer's new state.
 */
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Function1 reducer;

    public DispatchLambda(int kind, Function1 reducer) {
        this.kind = kind;
        this.reducer = reducer;
    }

    @Override
    public final Object invoke(Object state) {
        return this.reducer.invoke(new StateContext(state));
    }
}
