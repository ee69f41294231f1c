/*
 * DataReporter that forwards each Bundle to an EventToReporterProxy, which is built once from the
 * context, the executor and two callback objects.
 */
package reporting;

import android.content.Context;
import android.os.Bundle;

import com.yandex.metrica.core.api.executors.ICommonExecutor;
import com.yandex.metrica.rtm.service.EventToReporterProxy;

public final class EventReporterProxy implements DataReporter {

    public final EventToReporterProxy proxy;

    public EventReporterProxy(final Context context, final ICommonExecutor executor) {
        this.proxy = new EventToReporterProxy(
                new ReporterCallback(),
                context,
                executor,
                new ReporterEventCallback()
        );
    }

    @Override
    public final void reportData(final Bundle data) {
        // Any Throwable from the proxy is caught and dropped, so a reporting failure never reaches
        // the caller.
        try {
            proxy.reportData(data);
        } catch (final Throwable throwable) {}
    }
}
