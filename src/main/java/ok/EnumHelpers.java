/*
 * Static lookups between small 1-based codes and their labels, plus string, hash and null-check
 * helpers. The early int-to-label functions, tagFormName through selectionStateName, return the
 * literal text "null" for an unknown code. The int lookups from flagsForType onward instead throw
 * a NullPointerException via throw null. The parse functions go from label to code for several of
 * these tables, rejecting a null name with NullPointerException and an unknown one with
 * IllegalArgumentException. RecordBuilder reads flagsForType, codeForType and flagForMode to fill
 * its header bytes.
 */
package ok;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import d0.d_2;
import d0.s2_2;

import d0.d0_2;

import t0.p_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class EnumHelpers {
    /**
     * Codes 1 and 2 only; any other int, including 0 and negatives, yields the four-letter string
     * "null", not a null reference.
     */
    public static String tagFormName(int i) {
        return i != 1 ? i != 2 ? "null" : "CONSTRUCTED" : "PRIMITIVE";
    }

    /**
     * The nested ternaries test codes in order: 1 BINARY, 2 NUMERIC, 3 TEXT, 4 MIXED, 5 DOL, 6
     * TEMPLATE; for example, 4 passes the first three inequality tests and stops at i != 4, giving
     * MIXED.
     */
    public static String dataTypeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "null" : "TEMPLATE" : "DOL" : "MIXED" : "TEXT" : "NUMERIC" : "BINARY";
    }

    /**
     * Same label as paymentMethodTypeName(1), but an unknown code here gives the text "null"
     * instead of an exception.
     */
    public static String cardName(int i) {
        return i != 1 ? "null" : "Card";
    }

    /**
     * Covers codes 1 through 10; anything else falls to the default "null" label.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * scrollEventJsName also calls this to name a rejected code in its error message.
     */
    public static String dragEventName(int i) {
        if (i == 1) {
            return "BEGIN_DRAG";
        }
        if (i == 2) {
            return "END_DRAG";
        }
        if (i == 3) {
            return "SCROLL";
        }
        if (i == 4) {
            return "MOMENTUM_BEGIN";
        }
        if (i == 5) {
            return "MOMENTUM_END";
        }
        return "null";
    }

    /**
     * Code-to-label inverse of parseSafeAreaEdgeMode for codes 1 to 3.
     */
    public static String edgeModeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "MAXIMUM" : "ADDITIVE" : "OFF";
    }

    /**
     * Four classes, 1 UNIVERSAL up to 4 PRIVATE, tested in that order by the nested ternaries.
     */
    public static String asn1TagClassName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "PRIVATE" : "CONTEXT_SPECIFIC" : "APPLICATION" : "UNIVERSAL";
    }

    public static String selectionStateName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "Selected" : "Locked" : "Unselected";
    }

    /**
     * Inverse of countryCodeName. The match is exact and case-sensitive, so "ru" gets
     * IllegalArgumentException; a null name gets NullPointerException before any comparison.
     */
    public static int parseCountryCode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("RU")) {
            return 1;
        } else {
            if (name.equals("US")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.pay.token.CountryCode.".concat(name));
        }
    }

    /**
     * Inverse of currencyCodeName over the same 19 codes. The returned number is the label's
     * position in the check chain, e.g. "EUR" is fourth and returns 4, so adding a currency means
     * extending both functions with the same number.
     */
    public static int parseCurrencyCode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("RUB")) {
            return 1;
        } else {
            if (name.equals("BYN")) {
                return 2;
            }
            if (name.equals("USD")) {
                return 3;
            }
            if (name.equals("EUR")) {
                return 4;
            }
            if (name.equals("KZT")) {
                return 5;
            }
            if (name.equals("UAH")) {
                return 6;
            }
            if (name.equals("AMD")) {
                return 7;
            }
            if (name.equals("GEL")) {
                return 8;
            }
            if (name.equals("AZN")) {
                return 9;
            }
            if (name.equals("KGS")) {
                return 10;
            }
            if (name.equals("GBP")) {
                return 11;
            }
            if (name.equals("SEK")) {
                return 12;
            }
            if (name.equals("PLN")) {
                return 13;
            }
            if (name.equals("INR")) {
                return 14;
            }
            if (name.equals("CZK")) {
                return 15;
            }
            if (name.equals("CAD")) {
                return 16;
            }
            if (name.equals("BRL")) {
                return 17;
            }
            if (name.equals("AUD")) {
                return 18;
            }
            if (name.equals("UZS")) {
                return 19;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.pay.token.CurrencyCode.".concat(name));
        }
    }

    /**
     * Inverse of orderItemTypeName for codes 1 to 4.
     */
    public static int parseOrderItemType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("Pickup")) {
            return 1;
        } else {
            if (name.equals("Shipping")) {
                return 2;
            }
            if (name.equals("Discount")) {
                return 3;
            }
            if (name.equals("Promocode")) {
                return 4;
            }
            throw new IllegalArgumentException("No enum constant com.yandex.pay.token.OrderItemType.".concat(name));
        }
    }

    /**
     * Only "Card" is accepted, returning 1; inverse of paymentMethodTypeName.
     */
    public static int parsePaymentMethodType(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("Card")) {
            return 1;
        } else {
            throw new IllegalArgumentException("No enum constant com.yandex.pay.token.PaymentMethodType.".concat(name));
        }
    }

    /**
     * Inverse of edgeModeName: OFF gives 1, ADDITIVE 2, MAXIMUM 3.
     */
    public static int parseSafeAreaEdgeMode(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("OFF")) {
            return 1;
        } else {
            if (name.equals("ADDITIVE")) {
                return 2;
            }
            if (name.equals("MAXIMUM")) {
                return 3;
            }
            throw new IllegalArgumentException("No enum constant com.th3rdwave.safeareacontext.SafeAreaViewEdgeModes.".concat(name));
        }
    }

    /**
     * Maps the codes that dragEventName labels to event names by switching on type - 1, so code 1
     * lands on case 0 and code 5 on case 4.
     */
    public static String scrollEventJsName(int type) {
        if (type != 0) {
            switch (type - 1) {
                case 0:
                    return "topScrollBeginDrag";
                case 1:
                    return "topScrollEndDrag";
                case 2:
                    return "topScroll";
                case 3:
                    return "topMomentumScrollBegin";
                case 4:
                    return "topMomentumScrollEnd";
                default:
                    // For codes above 5 or below 0, dragEventName returns the text "null", so type
                    // 7 produces "Unsupported ScrollEventType: null".
                    throw new IllegalArgumentException("Unsupported ScrollEventType: ".concat(dragEventName(type)));
            }
        } else {
            // Code 0 gets throw null, a NullPointerException, rather than the
            // IllegalArgumentException used for other bad codes.
            throw null;
        }
    }

    /**
     * Codes 1 and 2 give 0, and 3 and 4 give 128; RecordBuilder stores the result as its first
     * header byte.
     */
    public static int flagsForType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 0;
        }
        if (type == 3) {
            return 128;
        }
        if (type == 4) {
            return 128;
        }
        throw null;
    }

    /**
     * Each value exceeds 127, so when RecordBuilder casts it to its second header byte it becomes
     * negative; for example, 178 becomes -78.
     */
    public static int codeForType(int type) {
        if (type == 1) {
            return 164;
        }
        if (type == 2) {
            return 178;
        }
        if (type == 3) {
            return 168;
        }
        if (type == 4) {
            return 202;
        }
        throw null;
    }

    /**
     * Codes 1 to 4 in ascending generation; others throw NullPointerException.
     */
    public static String networkGenerationName(int type) {
        if (type == 1) {
            return "2g";
        }
        if (type == 2) {
            return "3g";
        }
        if (type == 3) {
            return "4g";
        }
        if (type == 4) {
            return "5g";
        }
        throw null;
    }

    /**
     * Codes 1 to 8 only; 4 maps to "none" and 5 to "unknown", and an out-of-range code throws
     * instead of falling back to either.
     */
    public static String connectionTypeName(int type) {
        if (type == 1) {
            return "bluetooth";
        }
        if (type == 2) {
            return "cellular";
        }
        if (type == 3) {
            return "ethernet";
        }
        if (type == 4) {
            return "none";
        }
        if (type == 5) {
            return "unknown";
        }
        if (type == 6) {
            return "wifi";
        }
        if (type == 7) {
            return "wimax";
        }
        if (type == 8) {
            return "vpn";
        }
        throw null;
    }

    /**
     * Only code 1 yields 4, and codes 2 to 4 yield 0. RecordBuilder's second constructor stores
     * this as typeCode, the third header byte.
     */
    public static int flagForMode(int mode) {
        if (mode == 1) {
            return 4;
        }
        if (mode == 2) {
            return 0;
        }
        if (mode == 3) {
            return 0;
        }
        if (mode == 4) {
            return 0;
        }
        throw null;
    }

    public static String colorSchemeName(int type) {
        if (type == 1) {
            return "light";
        }
        if (type == 2) {
            return "dark";
        }
        throw null;
    }

    public static String personalizationStateName(int type) {
        if (type == 1) {
            return "no_personalized";
        }
        if (type == 2) {
            return "only_card";
        }
        if (type == 3) {
            return "only_avatar";
        }
        if (type == 4) {
            return "personalized";
        }
        if (type == 5) {
            return "loading";
        }
        if (type == 6) {
            return "error";
        }
        throw null;
    }

    public static String sizeName(int type) {
        if (type == 1) {
            return "min";
        }
        if (type == 2) {
            return "small";
        }
        if (type == 3) {
            return "medium";
        }
        if (type == 4) {
            return "large";
        }
        if (type == 5) {
            return "max";
        }
        throw null;
    }

    /**
     * Shifts by offset, scales, then adds base: value 5, offset 2, scale 3 and base 1 give (5 - 2)
     * * 3 + 1 = 10.
     */
    public static float interpolate(float value, float offset, float scale, float base) {
        float coef = value - offset;
        return (coef * scale) + base;
    }

    /**
     * One step of a chained hash: adds the element's hash to the running result, then multiplies.
     * Float.hashCode comes from the float's bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int hashWithFloat(float value, int result, int factor) {
        return (Float.hashCode(value) + result) * factor;
    }

    /**
     * Example: hashWithString("a", 0, 31) is (97 + 0) * 31 = 3007. A null key throws from
     * hashCode.
     */
    public static int hashWithString(String key, int result, int factor) {
        return (key.hashCode() + result) * factor;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    public static int hashWithBoolean(boolean value, int result, int factor) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    /**
     * The two name strings only label the Kotlin null-check messages: variableName names the group
     * parameter, and newVariableName labels a null inflater.
     */
    public static LayoutInflater inflaterFrom(ViewGroup group, String variableName, String newVariableName) {
        Intrinsics.checkNotNullParameter(group, variableName);
        LayoutInflater from = LayoutInflater.from(group.getContext());
        Intrinsics.checkNotNullExpressionValue(from, newVariableName);
        return from;
    }

    /**
     * A null str1 throws from the StringBuilder constructor, while a null str2 is appended as the
     * text "null".
     */
    public static String concat2(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    public static String concatWithChar(String str1, String str2, char c2) {
        return new StringBuilder(str1).append(str2).append(c2).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the added part: a
     * builder holding "x=" with 1.5f and ';' returns "x=1.5;".
     */
    public static String appendFloatAndChar(StringBuilder mml, float bar, char textContent) {
        mml.append(bar);
        mml.append(textContent);
        return mml.toString();
    }

    /**
     * Returns the open builder, so later appends continue after str5.
     */
    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Any non-zero tag passes, negatives included; only 0 raises AssertionError, whether or not
     * JVM assertions are enabled.
     */
    public static void checkNonZero(int tag) {
        if (tag != 0) {
            return;
        }
        throw new AssertionError();
    }

    /**
     * The Object cast selects append(Object), which appends String.valueOf of whatever p_2.h
     * returns, then str.
     */
    public static void appendLong(long x, StringBuilder sb, String str) {
        sb.append((Object) p_2.h(x));
        sb.append(str);
    }

    /**
     * Each name string is the parameter name reported if its paired value is null. The checks run
     * in order, so the first null found is the one reported.
     */
    public static void requireNonNullAll(d_2 message, String messageName, s2_2 warning, String warningName, d0_2 lineNumber, String lineName) {
        Intrinsics.checkNotNullParameter(message, messageName);
        Intrinsics.checkNotNullParameter(warning, warningName);
        Intrinsics.checkNotNullParameter(lineNumber, lineName);
    }

    /**
     * Returns only for null; any non-null value raises ClassCastException.
     */
    public static void ensureNull(vq.f_2 value) {
        if (value == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Inverse of parseCountryCode; other codes throw NullPointerException.
     */
    public static String countryCodeName(int type) {
        if (type == 1) {
            return "RU";
        }
        if (type == 2) {
            return "US";
        }
        throw null;
    }

    /**
     * Must stay in step with parseCurrencyCode: code n here is the label that parseCurrencyCode
     * maps to n, e.g. 11 is GBP both ways.
     */
    public static String currencyCodeName(int type) {
        if (type == 1) {
            return "RUB";
        }
        if (type == 2) {
            return "BYN";
        }
        if (type == 3) {
            return "USD";
        }
        if (type == 4) {
            return "EUR";
        }
        if (type == 5) {
            return "KZT";
        }
        if (type == 6) {
            return "UAH";
        }
        if (type == 7) {
            return "AMD";
        }
        if (type == 8) {
            return "GEL";
        }
        if (type == 9) {
            return "AZN";
        }
        if (type == 10) {
            return "KGS";
        }
        if (type == 11) {
            return "GBP";
        }
        if (type == 12) {
            return "SEK";
        }
        if (type == 13) {
            return "PLN";
        }
        if (type == 14) {
            return "INR";
        }
        if (type == 15) {
            return "CZK";
        }
        if (type == 16) {
            return "CAD";
        }
        if (type == 17) {
            return "BRL";
        }
        if (type == 18) {
            return "AUD";
        }
        if (type == 19) {
            return "UZS";
        }
        throw null;
    }

    public static String orderItemTypeName(int type) {
        if (type == 1) {
            return "Pickup";
        }
        if (type == 2) {
            return "Shipping";
        }
        if (type == 3) {
            return "Discount";
        }
        if (type == 4) {
            return "Promocode";
        }
        throw null;
    }

    /**
     * Only code 1 exists; any other code throws NullPointerException.
     */
    public static String paymentMethodTypeName(int type) {
        if (type == 1) {
            return "Card";
        }
        throw null;
    }
}
