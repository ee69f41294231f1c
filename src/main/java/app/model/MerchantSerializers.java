/*
 * A companion holder whose serializer method returns OrderIdSerializer.INSTANCE; MerchantToken
 * exposes it as Companion.
 */
package app.model;

public final class MerchantSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return OrderIdSerializer.INSTANCE;
    }
}
