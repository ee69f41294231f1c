/*
 * A validation status that carries only the int errorMsgRes and is compared by that value.
 */
package cardinput2;

import app.text.EnumUtils;

public final class Error implements ValidationStatus {
    public final int errorMsgRes;

    public Error(int errorMsgRes) {
        this.errorMsgRes = errorMsgRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        if (this.errorMsgRes != ((Error) other).errorMsgRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so two Errors with the same errorMsgRes share a
        // hash and also compare equal.
        return Integer.hashCode(this.errorMsgRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(errorMsgRes=");
        return EnumUtils.appendIntChar(sb, this.errorMsgRes, ')');
    }
}
