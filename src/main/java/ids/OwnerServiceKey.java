package ids;

/**
 * Key of the service that owns a contact.
 */
public final class OwnerServiceKey {
    /** The key's text form, e.g. "OwnerServiceKey(value=pay)". */
    public static String format(String value) {
        return "OwnerServiceKey(value=" + value + ')';
    }
}
