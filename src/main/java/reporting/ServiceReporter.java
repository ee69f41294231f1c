/*
 * Implements IServiceReporter with an empty body and adds no members of its own.
 */
package reporting;

import com.yandex.metrica.rtm.client.IServiceReporter;

public final class ServiceReporter implements IServiceReporter { }
