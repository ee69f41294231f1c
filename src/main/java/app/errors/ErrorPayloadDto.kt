package app.errors

import kotlinx.serialization.Serializable

/** What went wrong, as the backend says under "data" of a failed answer: its error code and message. */
@Serializable
class ErrorPayloadDto(val code: String, val message: String? = null)
