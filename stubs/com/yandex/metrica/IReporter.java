package com.yandex.metrica;

import java.util.Map;

/** Stand-in for the vendor analytics SDK's reporter interface: only what the project calls. */
public interface IReporter {
    void reportEvent(String eventName, Map<String, Object> attributes);
}
