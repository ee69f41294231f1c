package backend

import app.flow6.RsaEncrypter
import app.model.cards.CardDetails
import dispatchers.AppDispatchers
import io.lorlavex.acrostretch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import resources.RawResource
import trust.AuthSession
import trust.BindingsParser
import trust.BindingsProvider
import yg.EncryptedCardData

/** A card's data as the SDK sends it to bind the card: encrypted by its encrypter with the bindings key. */
fun bindingCardData(number: String): EncryptedCardData = runBlocking {
    val bindings = BindingsProvider(RawResource(R.raw.telnotia_bindings_key_prod), AuthSession("service-token"), BindingsParser(225))
    val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    RsaEncrypter(RuntimeEnvironment.getApplication(), bindings, dispatchers).execute(CardDetails(number, "12", "30", "123")) as EncryptedCardData
}
