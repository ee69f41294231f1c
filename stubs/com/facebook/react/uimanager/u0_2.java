package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.common.UIManagerType;

import kotlin.jvm.functions.Function0;

/**
 * Minified name of an R8-merged lambda class of React Native's view code: kind 10, on a React
 * context, gives the event dispatcher of that context (UIManagerHelper.getEventDispatcher).
 */
public final class u0_2 implements Function0<Object> {
    private final int kind;
    private final Object target;

    public u0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return UIManagerHelper.getEventDispatcher((ReactContext) target, UIManagerType.FABRIC);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
