package app.payment2

import app.errors.ErrorPayloadDto
import network.models.serializers.GenericPayloadDto

/** A failed answer of the pay API: the backend's envelope with the error under "data". */
typealias ApiErrorDto = GenericPayloadDto<ErrorPayloadDto>
