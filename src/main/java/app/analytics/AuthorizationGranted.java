/*
 * A fixed analytics event for granted authorization, built from a name and a description, with a
 * shared INSTANCE.
 */
package app.analytics;

public final class AuthorizationGranted extends AnalyticsEvent {
    public static final AuthorizationGranted INSTANCE = new AuthorizationGranted();

    public AuthorizationGranted() {
        super("authorization_happened_granted", "Авторизация прошла успешно");
    }
}
