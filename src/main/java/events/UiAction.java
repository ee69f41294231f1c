package events;

import app.flow6.UiMessage;

/**
 * Marker interface with no members; every UiAction is also a UiMessage.
 */
public interface UiAction extends UiMessage {}
