/*
 * Turns a card id into a converted card paired with its issuing bank's logo. The base run calls
 * prepare, which wraps the id in a sync request, then doWork, which hands it to loadCards, then
 * transform. loadCards fetches the bank map and builds logos first, then syncs the card and
 * converts the returned dto.
 */
package app.flow6

import config.PaymentConfig as AppContextSource
import dispatchers.ConfigStore
import network.models.serializers.SyncUserCardRequestDto
import app.model.cards.CardId
import converter.BankLogosConverter
import converter.CardConverter
import converter.SelectedCardMapper
import app.payment2.PaymentGateway
import config.PaymentConfig as CardsConfig
import usecase.core.CoroutineUseCase
import yg.BankLogo
import yg.BankLogoImage
import yg.PayCardInfo

// Syncs a user card and converts it together with its bank logo
internal class CardsUseCase(
        dispatchers: ConfigStore, private val api: PaymentGateway,
        private val userCardConverter: SelectedCardMapper, private val cardConverter: CardConverter,
        private val bankLogosConverter: BankLogosConverter,
        private val config: AppContextSource
) : CoroutineUseCase<Any?, Any?, Any?, Any?>(dispatchers) {

    override suspend fun doWork(request: Any?): Result<Any?> {
        return loadCards(request as SyncUserCardRequestDto)
    }

    override fun prepare(values: Any?): Any {
        return SyncUserCardRequestDto((values as CardId).value)
    }

    override fun transform(result: Any?): Any {
        val cardInfo = result as PayCardInfo
        return cardInfo
    }

    @JvmName("loadCards")
    suspend fun loadCards(request: SyncUserCardRequestDto): Result<Any?> {
        // A failed bank list falls back to no logos
        val response = api.fetchCurrentPayments().getOrDefault(emptyMap())

        // Each bank key maps to a BankLogo whose image is null when that entry has no info.
        val bankLogos = response.map { (key, value) ->
            key to BankLogo(value.info?.let { BankLogoImage(it.value) })
        }.toMap()

        // If the sync fails, map skips the conversion and the failure is returned unchanged, even
        // though the logos were already fetched.
        return api.syncUserCard(request).map { cardDto ->
            val cardInfo = cardConverter.convert(cardDto)
            // config is already a PaymentConfig under both import aliases, so this cast cannot
            // fail.
            val cardsConfig = config as CardsConfig
            // The set holds this card's id only when the merchant's allowed networks and auth
            // methods accept it; otherwise it is empty.
            val ids = if (com.facebook.imagepipeline.nativecode.b_2.isCardAllowed(cardInfo, cardsConfig.options, cardsConfig.features)) {
                setOf(CardId(cardInfo.id))
            } else {
                emptySet()
            }
            // A card whose issuerBank has no entry in bankLogos gets a null logo here.
            SelectedCardMapper.toSelectedCard(com.horcrux.svg.k_2(cardInfo, ids, bankLogos[cardDto.issuerBank]))
        }
    }

}
