package app.screens;

/** The session's screen registry, as the session graph provides it (app.factory.ServiceProvider kind 6). */
public final class ScreenRegistry {
}
