/*
 * A fixed analytics event for cancelled authorization, built from only a name and a description,
 * with a shared INSTANCE.
 */
package app.analytics;

public final class AuthorizationCancelled extends AnalyticsEvent {
    public static final AuthorizationCancelled INSTANCE = new AuthorizationCancelled();

    public AuthorizationCancelled() {
        super("authorization_happened_cancelled", "Авториазция отменена");
    }
}
