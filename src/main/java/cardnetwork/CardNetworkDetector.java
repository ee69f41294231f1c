/*
 * Guesses a card's payment network from the digits typed so far. detect strips spaces, pairs every
 * CardNetwork value with its pattern from the dictionary (or the dictionary's default), then tests
 * the number's leading digits against each pattern's intervals. A network is returned only when it
 * alone matches. Empty, non-numeric or ambiguous input yields UNKNOWN with the default pattern.
 */
package cardnetwork;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.addcard.CardNetworkPattern;
import app.addcard.CardNetworkWithPattern;
import app.addcard.StringPair;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.network.dto.CardNetwork;

public final class CardNetworkDetector {
    public final CardNetworkPatternDictionary cardNetworkPatternDictionary;

    public CardNetworkDetector(CardNetworkPatternDictionary cardNetworkPatternDictionary) {
        Intrinsics.checkNotNullParameter(cardNetworkPatternDictionary, "cardNetworkPatternDictionary");
        this.cardNetworkPatternDictionary = cardNetworkPatternDictionary;
    }

    public final CardNetworkWithPattern detect(String str) {
        Intrinsics.checkNotNullParameter(str, "numStr");
        String replace = str.replace(" ", "");
        CardNetwork cardNetwork = CardNetwork.UNKNOWN;
        CardNetworkPatternDictionary cardNetworkPatternDictionary = this.cardNetworkPatternDictionary;
        // Digits must remain once spaces are removed. toLongOrNull also rejects letters and values
        // past the long range, such as more than 19 digits, so such input skips matching and falls
        // through to UNKNOWN.
        if (replace.length() != 0 && StringsKt.toLongOrNull(replace) != null) {
            CardNetwork[] entries = CardNetwork.values();
            int n = entries.length;
            List list = new ArrayList(n);

            for (int i = 0; i < n; i++) {
                CardNetwork cardNetwork2 = entries[i];
                cardNetworkPatternDictionary.getClass();
                Intrinsics.checkNotNullParameter(cardNetwork2, "network");
                // A network with no entry in the dictionary gets the default pattern, so every
                // enum value, UNKNOWN included, takes part in matching.
                CardNetworkPattern one = (CardNetworkPattern) cardNetworkPatternDictionary.patterns.get(cardNetwork2);
                if (one == null) {
                    one = cardNetworkPatternDictionary.defaultPattern;
                }
                list.add(new CardNetworkWithPattern(cardNetwork2, one));
            }
            // The network is taken only if exactly one pattern matches the number's prefix
            Iterator iterator = list.iterator();
            int counter = 0;
            CardNetworkWithPattern matched = null;
            while (iterator.hasNext()) {
                CardNetworkWithPattern cardNetworkWithPattern = (CardNetworkWithPattern) iterator.next();
                String paymentSystemNumber = replace;
                Iterable iterable = (Iterable) cardNetworkWithPattern.pattern.intervals;
                boolean matches = false;
                // A pattern whose interval collection is empty can never match.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator2 = iterable.iterator();
                    while (iterator2.hasNext()) {
                        StringPair stringPair = (StringPair) iterator2.next();
                        String firstPrefix = stringPair.first;
                        String secondPrefix = stringPair.second;
                        // An interval with no upper bound is a single prefix, so both bounds
                        // become the same string.
                        if (secondPrefix == null) {
                            secondPrefix = firstPrefix;
                        }
                        // Each comparison uses only as many leading digits as both strings have,
                        // so partial input matches broadly. For input "25" against ("2221",
                        // "2720"), min is 2, and 25 lies between 22 and 27, so it matches. Input
                        // "4111" against ("4", null) compares 4 with 4.
                        int min = Math.min(paymentSystemNumber.length(), firstPrefix.length());
                        int min2 = Math.min(paymentSystemNumber.length(), secondPrefix.length());

                        String substring = paymentSystemNumber.substring(0, min);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // Each bound must be a non-empty digit string, or parseLong throws
                        // NumberFormatException.
                        long parseLong = Long.parseLong(substring);

                        String substring2 = firstPrefix.substring(0, min);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        if (parseLong >= Long.parseLong(substring2)) {
                            String substring3 = paymentSystemNumber.substring(0, min2);
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            long parseLong2 = Long.parseLong(substring3);

                            String substring4 = secondPrefix.substring(0, min2);
                            Intrinsics.checkNotNullExpressionValue(substring4, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            if (parseLong2 <= Long.parseLong(substring4)) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }

                // counter only ever goes from 0 to 1; it records whether an earlier network has
                // already matched.
                if (matches) {
                    if (counter == 0) {
                        matched = cardNetworkWithPattern;
                        counter = 1;
                    } else {
                        matched = null;
                        break;
                    }
                }
            }
            if (matched != null) {
                return matched;
            }
        }
        // Reached for empty, non-numeric, unmatched or ambiguous input.
        return new CardNetworkWithPattern(cardNetwork, cardNetworkPatternDictionary.defaultPattern);
    }
}
