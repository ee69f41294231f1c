package modules;

import model.contact.Validity;

/**
 * The validity of a contact whose checked fields all passed (ContactValidator gives it when no
 * field failed; FieldErrors compares with it).
 */
public final class NetworkModule implements Validity {
    public static final NetworkModule DEFAULT = new NetworkModule();

    @Override
    public boolean isFailure() {
        return false;
    }

    @Override
    public boolean isDefault() {
        return true;
    }

    @Override
    public String toString() {
        return "Valid";
    }
}
