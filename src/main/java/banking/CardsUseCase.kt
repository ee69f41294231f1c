/*
 * Asks the gateway for the payment state at endpoint 1 and converts each item of the returned list
 * wrapper with the card converter.
 */
package banking

import dispatchers.ConfigStore
import api.endpoints.ApiEndpoint
import app.payment2.PaymentGateway
import converter.CardConverter
import network.models.serializers.ListWrapperDto
import usecase.core.UnitUseCase

class CardsUseCase(
    dispatchers: ConfigStore,
    private val cardsConverter: CardConverter,
    private val api: PaymentGateway
) : UnitUseCase<Any?, Any?>(dispatchers) {

    override suspend fun execute() =
        api
            .checkPaymentState(ApiEndpoint(1))

    override fun transform(response: Any?): Any? {
        // Throws ClassCastException unless the response is a ListWrapperDto.
        return (response as ListWrapperDto).items.map(cardsConverter::convert)
    }
}
