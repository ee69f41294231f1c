/*
 * A fixed analytics event for requested authorization, built from a name and a description, with a
 * shared INSTANCE.
 */
package app.analytics;

public final class AuthorizationRequested extends AnalyticsEvent {
    public static final AuthorizationRequested INSTANCE = new AuthorizationRequested();

    public AuthorizationRequested() {
        super("authorization_requested", "Запрос авторизации");
    }
}
