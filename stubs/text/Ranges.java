package text;

/** Stand-in for Compose UI text's range helpers (its intersect is internal in ui-text 1.7.7). */
public final class Ranges {
    private Ranges() {
    }

    /** Whether [lStart, lEnd) and [rStart, rEnd) overlap, or one holds the other. */
    public static boolean intersect(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
