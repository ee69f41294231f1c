package com.google.android.gms.wallet;

/**
 * Stand-in for the wallet API's constants (Play services wallet, not served to this build): only
 * the ones the code names, with the library's values.
 */
public final class WalletConstants {
    public static final int ENVIRONMENT_TEST = 3;
    public static final int PAYMENT_METHOD_CARD = 1;
    public static final int PAYMENT_METHOD_TOKENIZED_CARD = 2;

    private WalletConstants() {
    }
}
