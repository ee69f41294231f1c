package com.facebook.react.bridge;

/**
 * Stand-in for React Native's Arguments (this class comes first on the classpath): the real one
 * makes native maps and arrays, whose library can't load on this JVM; these are React Native's
 * Java-only ones, as its own tests use. Only the factories the code calls.
 */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
