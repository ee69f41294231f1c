package ro;

import kotlin.jvm.internal.Intrinsics;

/**
 * Minified name of a merged library helper class: the Kotlin runtime's null check on an enum
 * parameter that the shrinker turned into an int (ordinal + 1, 0 standing for null), and the
 * outlined data-class toString step; C is the summary row's state name (app.summary.SummaryItemState)
 * in its data class's toString; c and d are the card encryption's padding (unboxed: 1 when the card
 * data fits under OAEP with SHA-512, 2 otherwise) as its cipher transformation and its algorithm label.
 */
public abstract class a_2 {
    /** Intrinsics.checkNotNullParameter on an unboxed enum: 0 is null. */
    public static void u(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** One step of a data-class hashCode over an unboxed enum: (hash + the value's hash) * factor. */
    public static int i(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Appends the list and the closing char, and returns the whole text (data-class toString). */
    public static String m(StringBuilder builder, java.util.List list, char end) {
        builder.append(list);
        builder.append(end);
        return builder.toString();
    }

    /** The name of a summary row's state (app.summary.SummaryItemState), "null" for none. */
    public static String C(int state) {
        switch (state) {
            case app.summary.SummaryItemState.BODY: return "BODY";
            case app.summary.SummaryItemState.LOADING: return "LOADING";
            default: return "null";
        }
    }

    /** The cipher transformation of a card-encryption padding (1: OAEP SHA-512, 2: OAEP SHA-256). */
    public static String c(int padding) {
        return padding == 1 ? "RSA/ECB/OAEPWithSHA-512AndMGF1Padding" : "RSA/ECB/OAEPWithSHA-256AndMGF1Padding";
    }

    /** The algorithm label sent with card data encrypted under that padding. */
    public static String d(int padding) {
        return padding == 1 ? "RSA_OAEP_SHA512" : "RSA_OAEP_SHA256";
    }
}
