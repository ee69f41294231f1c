package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ActionCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final Function1 action;

    public ActionCollector(int n, Function1 function1) {
        this.kind = n;
        this.action = function1;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int n = this.kind;
        Function1 function1 = this.action;
        // Kinds 0 and 1 pass the value through unchanged, and so does kind 2 (the pay button's
        // state). Every other kind invokes the action with null.
        switch (n) {
            default: {
                java.util.Objects.requireNonNull(object);
                function1.invoke(null);
                return unit;
            }
            case 2: {
                Object yPayButtonState = object;
                function1.invoke(yPayButtonState);
                return unit;
            }
            case 1: 
            case 0: 
        }
        function1.invoke(object);
        return unit;
    }
}
