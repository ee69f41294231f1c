package app.model;

/**
 * Companion of MerchantToken; hands out the shared OrderIdSerializer instance.
 */
public final class MerchantSerializers {
    public final du.b_2 serializer() {
        return OrderIdSerializer.INSTANCE;
    }
}
