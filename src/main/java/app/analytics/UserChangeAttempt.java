/*
 * Event user_change_attempt, with no parameters, for moving to the sign-in screen after the user
 * taps the avatar.
 */
package app.analytics;

public final class UserChangeAttempt extends AnalyticsEvent {

    public static final UserChangeAttempt INSTANCE = new UserChangeAttempt();

    public UserChangeAttempt() {
        super(
                "user_change_attempt",
                "Переход на экран авторизации после тапа на аватар"
        );
    }
}
