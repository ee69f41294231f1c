/*
 * Immutable wrapper around the NFC option flag, compared and hashed by that flag alone.
 */
package app.addcard;

import app.settings.SettingsEnumNames;

public final class CardInputOptionsState {

    public final boolean nfcOptionEnabled;

    public CardInputOptionsState(boolean nfcOptionEnabled) {
        this.nfcOptionEnabled = nfcOptionEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardInputOptionsState)) {
            return false;
        }
        return this.nfcOptionEnabled == ((CardInputOptionsState) obj).nfcOptionEnabled;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 when the option is on and 0 when off, so equal states always hash alike.
        return this.nfcOptionEnabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Builds the text through a helper that receives the prefix, the flag and the closing
        // parenthesis.
        return SettingsEnumNames.appendBoolAndChar(
                new StringBuilder("CardInputOptionsState(nfcOptionEnabled="),
                this.nfcOptionEnabled, ')');
    }
}
