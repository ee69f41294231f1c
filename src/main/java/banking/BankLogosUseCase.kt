/*
 * Fetches the current payments through the gateway and reshapes the response into a map from each
 * key to a BankLogo.
 */
package banking

import dispatchers.ConfigStore
import app.payment2.PaymentGateway
import converter.BankLogosConverter
import network.models.serializers.OptionalInfoDto
import usecase.core.UnitUseCase
import yg.BankLogo
import yg.BankLogoImage

class BankLogosUseCase(
    dispatchers: ConfigStore,
    private val bankLogosConverter: BankLogosConverter,
    private val api: PaymentGateway
) : UnitUseCase<Any?, Any?>(dispatchers) {

    override suspend fun execute() =
        api
            .fetchCurrentPayments()

    override fun transform(response: Any?): Any? {
        // The unchecked cast throws ClassCastException for a non-map response; an entry with null
        // info keeps its key but gets a null image.
        return (response as Map<String, OptionalInfoDto>)
            .map { (key, value) ->
                key to BankLogo(image = value.info?.let { info -> BankLogoImage(info.value) })
            }
            .toMap()
    }
}
