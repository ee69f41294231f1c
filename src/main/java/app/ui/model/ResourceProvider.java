/*
 * Declares two getters, one for a request builder and one for a settings store, and holds no state
 * itself.
 */
package app.ui.model;

import request.RequestBuilder;
import settings.SettingsStore;

public interface ResourceProvider {
   RequestBuilder getRequestBuilder();

   SettingsStore getSettingsStore();
}
