package googlepay;

import com.google.android.gms.wallet.WalletConstants;

import java.util.Arrays;
import java.util.List;

/**
 * The wallet settings of the React Native payment module: the payment methods its readiness check
 * asks about (cards and tokenized cards).
 */
public final class GooglePayConfig {
    public static final List<Integer> allowedPaymentMethods =
            Arrays.asList(WalletConstants.PAYMENT_METHOD_CARD, WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD);

    private GooglePayConfig() {
    }
}
