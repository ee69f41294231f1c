package uimodel;

import app.router.UiMessage;

/**
 * Marker interface with no members; every UiModel is also a UiMessage.
 */
public interface UiModel extends UiMessage {}
