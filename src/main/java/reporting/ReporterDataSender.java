/*
 * Its constructor builds a DataSender from a new ServiceReporter and a ReporterDescriptor made of
 * the given API key and testing flag.
 */
package reporting;

import com.yandex.metrica.rtm.client.DataSender;
import com.yandex.metrica.rtm.client.ReporterDescriptor;

public final class ReporterDataSender implements ReporterSender {

    public ReporterDataSender(final String amsApiKey, final boolean testing) {
        new DataSender(
                new ServiceReporter(),
                new ReporterDescriptor(amsApiKey, testing)
        );
    }
}
