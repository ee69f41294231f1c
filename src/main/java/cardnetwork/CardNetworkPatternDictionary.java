package cardnetwork;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.addcard.CardNetworkPattern;
import app.addcard.StringPair;
import app.network.dto.CardNetwork;

/**
 * The number patterns of the card networks the card form knows: prefix intervals, valid lengths,
 * CVV length and where the form puts spaces. Prefixes must not overlap, since the detector takes
 * a network only when exactly one matches. A network without an entry gets the default pattern,
 * whose empty interval list matches no number.
 */
public final class CardNetworkPatternDictionary {
    public final Map patterns = new EnumMap(CardNetwork.class);
    public final CardNetworkPattern defaultPattern = pattern(new StringPair[0], lengths(16, 19), 3, 4, 8, 12, 16);

    public CardNetworkPatternDictionary() {
        patterns.put(CardNetwork.VISA, pattern(new StringPair[]{prefix("4")}, Arrays.asList(13, 16, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.MASTERCARD, pattern(new StringPair[]{range("51", "55"), range("2221", "2720")}, lengths(16, 16), 3, 4, 8, 12));
        patterns.put(CardNetwork.MIR, pattern(new StringPair[]{range("2200", "2204")}, lengths(16, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.AMEX, pattern(new StringPair[]{prefix("34"), prefix("37")}, lengths(15, 15), 4, 4, 10));
        patterns.put(CardNetwork.DISCOVER, pattern(new StringPair[]{prefix("6011"), range("644", "649"), prefix("65")}, lengths(16, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.JCB, pattern(new StringPair[]{range("3528", "3589")}, lengths(16, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.UNIONPAY, pattern(new StringPair[]{prefix("62")}, lengths(16, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.MAESTRO, pattern(new StringPair[]{prefix("50"), range("56", "58"), prefix("639"), prefix("67")}, lengths(12, 19), 3, 4, 8, 12, 16));
        patterns.put(CardNetwork.UZCARD, pattern(new StringPair[]{prefix("8600")}, lengths(16, 16), 3, 4, 8, 12));
        patterns.put(CardNetwork.HUMOCARD, pattern(new StringPair[]{prefix("9860")}, lengths(16, 16), 3, 4, 8, 12));
    }

    private static StringPair prefix(String first) {
        return new StringPair(first, null);
    }

    private static StringPair range(String first, String last) {
        return new StringPair(first, last);
    }

    private static List lengths(int from, int to) {
        Integer[] lengths = new Integer[to - from + 1];
        for (int length = from; length <= to; length++) {
            lengths[length - from] = length;
        }
        return Arrays.asList(lengths);
    }

    private static CardNetworkPattern pattern(StringPair[] intervals, List validLengths, int cvvLength, Integer... spaceIndexes) {
        return new CardNetworkPattern(Collections.unmodifiableList(Arrays.asList(intervals)), validLengths, cvvLength, Arrays.asList(spaceIndexes));
    }
}
