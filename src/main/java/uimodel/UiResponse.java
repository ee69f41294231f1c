package uimodel;

import app.router.UiMessage;

/**
 * Marker interface with no members; every UiResponse is also a UiMessage.
 */
public interface UiResponse extends UiMessage {}
