/*
 * Immutable pair of user flags, whether this is the first card and whether the NFC hint popup was
 * shown, with value equality over both.
 */
package app.addcard;

import app.settings.SettingsEnumNames;

public final class UserDetails {

    public final boolean isFirstCard;
    public final boolean isPopupNfcHintShowed;

    public UserDetails(boolean isFirstCard, boolean isPopupNfcHintShowed) {
        this.isFirstCard = isFirstCard;
        this.isPopupNfcHintShowed = isPopupNfcHintShowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetails)) {
            return false;
        }
        UserDetails userDetails = (UserDetails) obj;
        return this.isFirstCard == userDetails.isFirstCard
                && this.isPopupNfcHintShowed == userDetails.isPopupNfcHintShowed;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times isFirstCard plus isPopupNfcHintShowed, each as 0 or 1: (true, false)
        // gives 31 and the default (false, true) gives 1, so all four combinations hash
        // differently.
        return (this.isPopupNfcHintShowed ? 1 : 0) + ((this.isFirstCard ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return SettingsEnumNames.appendBoolAndChar(
                new StringBuilder("UserDetails(isFirstCard=")
                        .append(this.isFirstCard)
                        .append(", isPopupNfcHintShowed="),
                this.isPopupNfcHintShowed, ')');
    }
}
