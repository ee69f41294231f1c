/*
 * Base class for analytics events that carry a parameter map. It passes the name, map and
 * description up to AnalyticsEvent and also stores them in its own fields. The getters return
 * those fields and are final, so subclasses cannot change what is reported.
 */
package app.analytics;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParamsEvent extends AnalyticsEvent {
    public final Map additionalParams2;
    public final String description2;
    public final String name2;

    public ParamsEvent(String name, Map map, String description) {
        super(name, map, description);
        Intrinsics.checkNotNullParameter(map, "additionalParams");
        this.name2 = name;
        this.additionalParams2 = map;
        this.description2 = description;
    }

    @Override
    public final Map getParameters() {
        return this.additionalParams2;
    }

    @Override
    public final String getDescription() {
        return this.description2;
    }

    @Override
    public final String getName() {
        return this.name2;
    }
}
