package app.flow4;

import app.flow6.AuthSessionLoader;
import usecase.DataStream;

/**
 * Holds an AuthSessionLoader, exposed to readers only through its DataStream type.
 */
public final class FlowHolder {
    public final DataStream flow;

    public FlowHolder(AuthSessionLoader flow) {
        this.flow = flow;
    }
}
