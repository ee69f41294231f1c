package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands for the Kotlin runtime's outlined data-class toString step and its null check on an
 * R8-unboxed enum (an enum held as its 1-based int, 0 for null) under a renamed class.
 */
public abstract class ArgumentChecks {
    /** Intrinsics.checkNotNullParameter on an unboxed enum: 0 is null. */
    public static void checkEnumParameter(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /** Appends the value and the closing char, and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One hashCode step for an unboxed enum field: (hash + result) * factor. */
    public static int hashEnum(int value, int result, int factor) {
        return (Integer.hashCode(value) + result) * factor;
    }

    /** The payment sheet's legal text kinds, by ordinal. */
    private static final String[] LEGAL_TEXT_TYPES = {"CARD", "DEFAULT_SPLIT_FOR_ACCOUNT_USERS", "DEFAULT_SPLIT_FOR_THIRD_PARTY_USERS", "SBP"};

    /** The pay button's states, by ordinal. */
    private static final String[] BUTTON_STATES = {"DISABLED", "PROGRESS", "DISABLED_NO_CARD_CONNECTED", "ENABLED"};

    /** The pay button's titles, by ordinal. */
    private static final String[] BUTTON_CLICK_TEXTS = {"PAY", "PAY_WITH_REBIND", "CONTINUE", "PROGRESS"};

    /** The payment content's views, by ordinal. */
    private static final String[] STATE_VIEWS = {"Items", "Empty"};

    /** toString of an unboxed LegalTextType. */
    public static String legalTextTypeName(int value) {
        return name(LEGAL_TEXT_TYPES, value);
    }

    /** toString of an unboxed PaymentButtonState. */
    public static String buttonStateName(int value) {
        return name(BUTTON_STATES, value);
    }

    /** toString of an unboxed ButtonClickText. */
    public static String buttonClickTextName(int value) {
        return name(BUTTON_CLICK_TEXTS, value);
    }

    /** toString of an unboxed StateView. */
    public static String stateViewName(int value) {
        return name(STATE_VIEWS, value);
    }

    private static String name(String[] names, int value) {
        return value == 0 ? "null" : names[value - 1];
    }
}
