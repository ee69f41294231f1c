package app.flow4;

import app.flow6.AuthSessionLoader;
import usecase.core.FlowUseCase;

/**
 * Holds an AuthSessionLoader, exposed to readers only through its FlowUseCase type.
 */
public final class FlowHolder {
    public final FlowUseCase flow;

    public FlowHolder(AuthSessionLoader flow) {
        this.flow = flow;
    }
}
