package cardinput2;

/**
 * The expiry date of the card form before month and year are both entered: one shared value.
 */
public final class Empty implements ExpiryField {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
