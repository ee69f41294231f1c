package uimodel;

import app.router.UiMessage;

/**
 * Marker interface with no members; every UiRequest is also a UiMessage.
 */
public interface UiRequest extends UiMessage {}
