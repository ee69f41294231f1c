/*
 * A UiMessage subtype with no members, giving actions a distinct type to accept or dispatch on.
 */
package events;

import app.router.UiMessage;

public interface UiAction extends UiMessage {}
