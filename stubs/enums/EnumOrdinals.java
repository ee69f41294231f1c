package enums;

/**
 * Stand-in for an R8-synthesised enum helper: an unboxed enum value is its ordinal plus one (0 is
 * null).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
