/*
 * Base class for analytics events. It holds a fixed name, a parameter map and a human-readable
 * description, and returns them through the PaymentRequest getters, so each subclass only picks
 * these values in its constructor.
 */
package app.analytics;

import app.pay.analytics.PaymentRequest;
import java.util.Map;
import kotlin.collections.MapsKt;

public abstract class AnalyticsEvent implements PaymentRequest {

    public final String name;

    public final String description;

    public final Map<String, String> params;

    /**
     * Events without parameters reuse the shared emptyMap() instead of building their own.
     */
    public AnalyticsEvent(String name, String description) {
        this(name, MapsKt.emptyMap(), description);
    }

    public AnalyticsEvent(String name, Map<String, String> params, String description) {
        this.name = name;
        // The map is stored as passed, not copied. Events without parameters get an empty map
        // here.
        this.params = params;
        this.description = description;
    }

    @Override
    public Map<String, String> getParameters() {
        return params;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return name;
    }
}
