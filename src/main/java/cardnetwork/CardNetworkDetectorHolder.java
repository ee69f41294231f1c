/*
 * Holds one non-null CardNetworkDetector so it can be passed around as a single injected object.
 */
package cardnetwork;

import kotlin.jvm.internal.Intrinsics;

public final class CardNetworkDetectorHolder {
    public final CardNetworkDetector cardNetworkDetector;

    public CardNetworkDetectorHolder(CardNetworkDetector cardNetworkDetector) {
        Intrinsics.checkNotNullParameter(cardNetworkDetector, "cardNetworkDetector");
        this.cardNetworkDetector = cardNetworkDetector;
    }
}
