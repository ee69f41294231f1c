/*
 * Describes the settings save call as an ApiRequest: a fixed name, version, path and POST method,
 * with the body built from the given settings.
 */
package app.payment2

import api.ApiRequest
import api.HttpMethod
import http.RequestMethod
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import network.models.serializers.UserSettingsDto
import network.models.serializers.UserSettingsDtoSerializer

/** Saves the user's settings; the backend answers with the settings as they now stand. */
class SettingsRequest(private val settings: UserSettingsDto) : ApiRequest {
    override val name = "update_user_settings"
    override val version = 1
    override val path = "api/mobile/v1/user_settings"
    override val method: HttpMethod = RequestMethod.POST

    /**
     * The settings are encoded with UserSettingsDtoSerializer, and jsonObject throws if the result
     * is not a JSON object.
     */
    override fun getBody(): JsonObject = Json.encodeToJsonElement(UserSettingsDtoSerializer, settings).jsonObject
}
