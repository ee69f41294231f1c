/*
 * Loads cards, user settings and bank logos concurrently in the caller's scope, then turns every
 * card into a display item, including cards the filter rejects. A failed card load returns null.
 * The chosen default item is written to the default card repository.
 */
package app.detail

import app.model.cards.CardId
import cards.CardData as ContentState
import converter.SelectedCardMapper
import yg.BankLogo
import yg.CardData as UserCard
import yg.PayCardInfo
import com.facebook.imagepipeline.nativecode.b_2
import com.horcrux.svg.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import settings.UserSettings

internal class ItemsLoader(
    private val owner: UserCardsMiddleware,
) {
    suspend operator fun CoroutineScope.invoke(): List<PayCardInfo>? {
        val cardsDeferred: Deferred<Result<List<UserCard>>> =
            async { InvokeFlowELambda(owner)(this) as Result<List<UserCard>> }
        val userSettingsDeferred: Deferred<UserSettings?> =
            async { InvokeFlowFLambda(owner)(this) as UserSettings? }

        val bankLogoDeferred: Deferred<Result<Map<String, BankLogo>>> =
            async { InvokeFlowGLambda(owner)(this) as Result<Map<String, BankLogo>> }

        val userCardsResult: Result<List<UserCard>> =
            cardsDeferred.await()
        // On a failed card load the function returns null before awaiting the settings or logos.
        val cards = userCardsResult.getOrNull()
            ?: return null

        val userSettings = userSettingsDeferred.await()
        val userCardId = userSettings?.cardId

        val bankLogoResult: Result<Map<String, BankLogo>> =
            bankLogoDeferred.await()

        // A failed logo load becomes an empty map, so every logo lookup below gives null and the
        // items are built without logos.
        val logos = bankLogoResult.getOrDefault(emptyMap())

        val config = owner.config

        // Only cards accepted by the configured filters may be selected
        val userCards =
            cards.filter { b_2.isCardAllowed(it, config.options, config.features) }
                .map { CardId(it.id) }

        val cardIdsData = userCards.toSet()

        // A stored id counts only if it is still allowed. For example, with cards A, B and C, B
        // filtered out and B stored, newCardId becomes A, the first id in the insertion-ordered
        // set.
        val selectedCardId: String? =
            userCardId?.let {
                cardIdsData.firstOrNull { it.value == userCardId }?.value
            }

        val newCardId = selectedCardId ?: cardIdsData.firstOrNull()?.value

        val items =
            cards.map { card ->
                val logo = logos[card.bankCode]
                val selectedCard =
                    k_2(card, cardIdsData, logo)
                SelectedCardMapper.toSelectedCard(selectedCard)
            }

        // This is null when no card is allowed or no item matches, and ContentState(null) may then
        // be stored.
        val defaultSource = items.firstOrNull { newCardId != null && it.id == newCardId }
        val repository = owner.defaultCardRepository
        // The default is pushed only while the repository holds no card (at first, and after a
        // sign-in reset it), so a card the user picked since stays the default.
        if (repository.state.value !is ContentState) {
            repository.update { ContentState(defaultSource) }
        }

        return items
    }
}
