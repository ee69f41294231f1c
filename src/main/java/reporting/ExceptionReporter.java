/*
 * Contract for reporting a throwable tagged with a string identifier.
 */
package reporting;

public interface ExceptionReporter {

    void reportException(final String identifier, final Throwable exception);
}
