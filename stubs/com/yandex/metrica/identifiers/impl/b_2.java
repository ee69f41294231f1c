package com.yandex.metrica.identifiers.impl;

/**
 * Stand-in for a minified class of the analytics SDK (not a dependency here): the proxy reads its
 * static b when a call was not handled by the service, and does nothing with it.
 */
public final class b_2 {
    public static int b;

    private b_2() {
    }
}
