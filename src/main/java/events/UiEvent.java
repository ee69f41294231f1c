/*
 * A UiMessage subtype with no members, so events can be typed apart from actions and effects.
 */
package events;

import app.router.UiMessage;

public interface UiEvent extends UiMessage { }
