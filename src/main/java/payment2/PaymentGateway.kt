package payment2

import network.models.serializers.CodeDto
import network.models.serializers.ValueDto
import trust.AuthSession

/** The mobile payment API's calls (implemented by PaymentRepository). */
interface PaymentGateway {
    /**
     * Starts the verification payment of a card binding for the user [uid] signed in with
     * [oauthToken]; the answer's code is the payment's purchase token.
     */
    suspend fun load(uid: String, oauthToken: String, session: AuthSession, binding: ValueDto): Result<CodeDto>
}
