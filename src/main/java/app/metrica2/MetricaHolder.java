/*
 * Holds the request handler passed at construction, with a mutable session and listener; session
 * is volatile, so a write to it is visible to other threads.
 */
package app.metrica2;

import app.analytics.ParamsEvent;
import app.pay.analytics.RequestHandler;

import kn.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class MetricaHolder {
    public final RequestHandler metrica;
    public volatile ParamsEvent session;
    public a_2 listener;

    public MetricaHolder(RequestHandler requestHandler) {
        Intrinsics.checkNotNullParameter(requestHandler, "metrica");
        this.metrica = requestHandler;
    }
}
