/*
 * Pairs a card network with its number pattern as one immutable value.
 */
package app.addcard;

import app.network.dto.CardNetwork;

import app.checks.Checks;

public final class CardNetworkWithPattern {

    public final CardNetwork cardNetwork;
    public final CardNetworkPattern pattern;

    public CardNetworkWithPattern(CardNetwork cardNetwork, CardNetworkPattern pattern) {
        Checks.checkNotNullParameter(pattern, "pattern");
        this.cardNetwork = cardNetwork;
        this.pattern = pattern;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNetworkWithPattern)) {
            return false;
        }
        CardNetworkWithPattern cardNetworkWithPattern = (CardNetworkWithPattern) obj;
        // The network is compared by reference rather than equals, while the pattern goes through
        // Checks.areEqual.
        return this.cardNetwork == cardNetworkWithPattern.cardNetwork && Checks.areEqual(this.pattern, cardNetworkWithPattern.pattern);
    }

    public final int hashCode() {
        // Hash is 31 times the network hash plus the pattern hash; cardNetwork must be non-null
        // here, though the constructor checks only pattern.
        return this.pattern.hashCode() + (this.cardNetwork.hashCode() * 31);
    }

    public final String toString() {
        return "CardNetworkWithPattern(cardNetwork=" + this.cardNetwork + ", pattern=" + this.pattern + ")";
    }
}
