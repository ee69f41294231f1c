package com.yandex.metrica.impl.ob;

/**
 * Stand-in for a minified class of the analytics SDK (not a dependency here): the purchase
 * tracker's billing configuration, handed to its billing connector; the code calls none of its members.
 */
public final class i_2 {
}
