package com.yandex.metrica;

import java.util.Map;

/**
 * Stand-in for the analytics SDK's reporter (the SDK is not a dependency here): a reporter of events
 * for one API key, as YandexMetrica.getReporter hands it out.
 */
public interface IReporter {
    void reportEvent(String eventName, Map<String, Object> attributes);
}
