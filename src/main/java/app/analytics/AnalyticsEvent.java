package app.analytics;

import app.pay.analytics.PaymentRequest;
import java.util.Map;
import sq.t_2;

public abstract class AnalyticsEvent implements PaymentRequest {

    public final String name;

    public final String description;

    public final Map<String, String> params;

    /**
     * Events without parameters reuse the shared t_2.a map instead of building their own.
     */
    public AnalyticsEvent(String name, String description) {
        this(name, t_2.a, description);
    }

    public AnalyticsEvent(String name, Map<String, String> params, String description) {
        this.name = name;
        // The map reference is stored as given, so callers must not change it after construction.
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
