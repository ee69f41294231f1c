/*
 * ExceptionReporter that passes each identifier and throwable to an ExceptionProcessor, created
 * once from the context with a ReporterCallback. Any Throwable raised while processing is caught
 * and discarded.
 */
package reporting;

import android.content.Context;

import com.yandex.metrica.rtm.client.ExceptionProcessor;

public final class ExceptionProcessorReporter implements ExceptionReporter {

    public final ExceptionProcessor processor;

    public ExceptionProcessorReporter(final Context context) {
        this.processor = new ExceptionProcessor(context, new ReporterCallback());
    }

    @Override
    public final void reportException(final String identifier, final Throwable exception) {
        try {
            processor.onException(identifier, exception);
        } catch (final Throwable throwable) {}
    }
}
