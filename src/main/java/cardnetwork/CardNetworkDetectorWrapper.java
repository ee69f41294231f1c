/*
 * Holds a single non-null CardNetworkDetector, checked at construction and never reassigned.
 */
package cardnetwork;

import kotlin.jvm.internal.Intrinsics;

public final class CardNetworkDetectorWrapper {
    public final CardNetworkDetector cardNetworkDetector;

    public CardNetworkDetectorWrapper(CardNetworkDetector cardNetworkDetector) {
        Intrinsics.checkNotNullParameter(cardNetworkDetector, "cardNetworkDetector");
        this.cardNetworkDetector = cardNetworkDetector;
    }
}
