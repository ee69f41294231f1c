/*
 * Holds one analytics session: the reporter it was created with, its start time in epoch
 * milliseconds, and an insertion-ordered map of events; reported starts false and lastSeen starts
 * at Long.MIN_VALUE.
 */
package analytics;

import app.pay.analytics.RequestHandler;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTracker {
    public final RequestHandler reporter;
    public final long startedAt;
    public final LinkedHashMap events;
    public boolean reported;
    public long lastSeen = Long.MIN_VALUE;
    public final int lastStatus = Integer.MIN_VALUE;

    public SessionTracker(RequestHandler metrica) {
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        this.reporter = metrica;
        this.startedAt = System.currentTimeMillis();
        this.events = new LinkedHashMap();
    }
}
