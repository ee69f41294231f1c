package com.yandex.metrica;

/**
 * Stand-in for the analytics SDK's reporter (the SDK is not a dependency here): a reporter of events
 * for one API key, as YandexMetrica.getReporter hands it out.
 */
public interface IReporter {
}
