package com.yandex.metrica;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's entry point (the SDK is not a dependency here, and nothing is
 * sent): it keeps one reporter per API key, made with the configuration activated for that key.
 */
public final class YandexMetrica {
    private static final Map<String, Reporter> reporters = new HashMap<>();

    private YandexMetrica() {
    }

    /** Activates a reporter for the config's API key; a key already active keeps its reporter. */
    public static synchronized void activateReporter(Context context, ReporterConfig config) {
        if (!reporters.containsKey(config.apiKey)) {
            reporters.put(config.apiKey, new Reporter(config));
        }
    }

    /** The reporter of this API key, activated with the default configuration if it was not yet. */
    public static synchronized IReporter getReporter(Context context, String apiKey) {
        activateReporter(context, ReporterConfig.newConfigBuilder(apiKey).build());
        return reporters.get(apiKey);
    }

    /** A reporter and the configuration it was activated with. */
    static final class Reporter implements IReporter {
        final ReporterConfig config;

        Reporter(ReporterConfig config) {
            this.config = config;
        }

        /** Nothing is sent. */
        @Override
        public void reportEvent(String eventName, Map<String, Object> attributes) {
        }
    }
}
