/*
 * Adds no members to UiMessage; it only gives effects a distinct type to dispatch on.
 */
package events;

import app.router.UiMessage;

public interface UiEffect extends UiMessage {}
