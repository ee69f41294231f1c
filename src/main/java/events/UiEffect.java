package events;

import app.flow6.UiMessage;

/**
 * Marker interface with no members; every UiEffect is also a UiMessage.
 */
public interface UiEffect extends UiMessage {}
