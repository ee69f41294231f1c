/*
 * Encrypts card details for sending. The card is serialized to JSON, the public key is read from a
 * raw resource, and RSA encryption produces Base64 text plus a second value derived from the
 * chosen padding type. It runs on the io dispatcher taken from the AppDispatchers cast.
 */
package app.flow6

import android.content.Context
import android.util.Base64
import dispatchers.AppDispatchers
import dispatchers.ConfigStore
import network.models.serializers.CardInputDto
import kotlinx.serialization.json.Json
import trust.BindingsProvider
import usecase.core.CoroutineUseCaseBase
import app.model.cards.CardDetails
import yg.EncryptedCardData
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

// Encrypts the card details with the bundled RSA public key
internal class RsaEncrypter(
    private val context: Context,
    private val trustEnvironment: BindingsProvider,
    coroutineDispatchers: ConfigStore
) : CoroutineUseCaseBase<Any?, Any?>((coroutineDispatchers as AppDispatchers).io) {
    override suspend fun execute(parameters: Any?): Any {
        val cardDetails = parameters as CardDetails
        val dto = CardInputDto(
            cardDetails.cardNumber, cardDetails.expirationMonth, cardDetails.expirationYear,
            cardDetails.cvn
        )
        // The UTF-8 JSON bytes are the plaintext, and their length decides the padding type below.
        val bytes = Json.encodeToString(CardInputDto.Companion.serializer(), dto).toByteArray()
        // The resource id comes from the bindings provider, and the resource's bytes must be an
        // X.509-encoded public key or generatePublic throws.
        val data = context.resources.openRawResource(trustEnvironment.bindingEncodedKey.value).use { resourceStream ->
            val byteOutputStream = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, resourceStream.available()))
            resourceStream.copyTo(byteOutputStream, DEFAULT_BUFFER_SIZE)
            byteOutputStream.toByteArray()
        }
        val keySpec = X509EncodedKeySpec(data)
        val keyFactory = KeyFactory.getInstance("RSA")
        val key = keyFactory.generatePublic(keySpec) as RSAPublicKey
        // For a 2048-bit key, 2048 / 8 = 256, and 256 minus 130 gives 126 bytes.
        val maxEncryptBytes = key.modulus.bitLength() / Byte.SIZE_BITS - 128 - 1 - 1
        // Padding type 2 is used once the data is longer than maxEncryptBytes, type 1 otherwise
        val paddingType = if (bytes.size > maxEncryptBytes) 2 else 1

        val cipher = Cipher.getInstance(ro.a_2.c(paddingType))
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // NO_WRAP keeps the Base64 text on a single line.
        return EncryptedCardData(
            Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP),
            ro.a_2.d(paddingType)
        )
    }
}
