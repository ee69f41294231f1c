/*
 * Base class for screen analytics events. The four-argument constructor stores the name,
 * description and parameter map in its own fields, and the final getters return those fields. The
 * three-argument constructor delegates to it with an empty map.
 */
package app.analytics;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenEvent extends AnalyticsEvent {
    public final Map additionalParams;
    public final String description3;
    public final String name3;

    // The variant does not change how the event is built.
    public ScreenEvent(int variant, String name, String description, Map map) {
        super(name, map, description);
        Intrinsics.checkNotNullParameter(map, "additionalParams");
        this.name3 = name;
        this.additionalParams = map;
        this.description3 = description;
    }

    @Override
    public final Map getParameters() {
        return this.additionalParams;
    }

    @Override
    public final String getDescription() {
        return this.description3;
    }

    @Override
    public final String getName() {
        return this.name3;
    }

    public ScreenEvent(String name, String description, int variant) {
        // Variant 1 stays 1, and any other value, such as 0 or 2, becomes 0.
        this(variant != 1 ? 0 : 1, name, description, MapsKt.emptyMap());
    }
}
