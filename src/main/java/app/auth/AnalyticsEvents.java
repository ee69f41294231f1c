package app.auth;

import app.router.UiMessage;

/**
 * Marker interface with no members for the sign-in screen a router opens to trust the account;
 * every AnalyticsEvents is also a UiMessage.
 */
public interface AnalyticsEvents extends UiMessage {}
