package uimodel;

import app.router.UiMessage;

/**
 * Marker interface with no members; every UiNotice is also a UiMessage.
 */
public interface UiNotice extends UiMessage {}
