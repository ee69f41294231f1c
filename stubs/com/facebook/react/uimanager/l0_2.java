package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Minified name of React Native's ThemedReactContext, the context a view manager makes its views
 * on: the host's React context over the activity's.
 */
public class l0_2 extends ThemedReactContext {
    public l0_2(ReactApplicationContext reactApplicationContext, Context base) {
        super(reactApplicationContext, base);
    }
}
