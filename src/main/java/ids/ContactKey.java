package ids;

/**
 * Key of a contact (its id string).
 */
public final class ContactKey {
    /** The key's text form, e.g. "ContactKey(value=42)". */
    public static String format(String value) {
        return "ContactKey(value=" + value + ')';
    }
}
