package com.yandex.metrica.impl.ob;

/**
 * Stand-in for a minified interface of the analytics SDK (not a dependency here): the purchase
 * tracker's utilities, as its billing listener keeps them (utils.UtilsProvider is one).
 */
public interface j_2 {
}
