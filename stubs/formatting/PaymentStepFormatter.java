package formatting;

/**
 * Stands for the outlined toString of the R8-unboxed PaymentStep enum (its 1-based int, 0 for null).
 * The constants' names appear nowhere in the program, so a step prints as its ordinal.
 */
public final class PaymentStepFormatter {
    private PaymentStepFormatter() {
    }

    public static String format(int step) {
        return step == 0 ? "null" : String.valueOf(step - 1);
    }
}
