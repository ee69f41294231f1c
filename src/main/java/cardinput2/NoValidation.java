package cardinput2;

/**
 * The field passes its check: no validation message is shown under it.
 */
public final class NoValidation implements ValidationStatus {
    public static final NoValidation INSTANCE = new NoValidation();

    private NoValidation() {
    }

    @Override
    public final String toString() {
        return "NoValidation";
    }
}
