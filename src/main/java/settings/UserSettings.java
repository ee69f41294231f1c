/*
 * Immutable value holding a user's selected card, address, shipping and billing contact IDs and
 * the checkout onboarding flag, each of which may be null. copy derives a changed instance from a
 * bit mask, equals and hashCode cover all five fields in declaration order, and toString formats
 * the card and contact IDs through CardId.describe and ContactKey.format. InitialSettingsState and
 * UpdatedSettingsState wrap an instance and rely on its equals and hashCode for their own.
 */
package settings;

import app.model.cards.CardId;
import network.models.contacts.ContactKey;
import runtime.Checks;

public final class UserSettings {
    /**
     * Kept as a raw string; equality and hashing treat it as plain text, while toString passes it
     * to CardId.describe.
     */
    public final String cardId;

    public final String addressId;

    public final String shippingContactId;

    public final String billingContactId;

    /**
     * Boxed, so null is a third value besides true and false and prints as "null".
     */
    public final Boolean isCheckoutOnboarded;

    public UserSettings(final String s, final String s2, final String s3, final String s4, final Boolean b) {
        this.cardId = s;
        this.addressId = s2;
        this.shippingContactId = s3;
        this.billingContactId = s4;
        this.isCheckoutOnboarded = b;
    }

    // Each set bit of mask keeps the matching field of settings; a cleared bit takes the given value, or null
    // for fields without a parameter.
    public static UserSettings copy(final UserSettings settings, final String cardId, final String billingContactId, final int mask) {
        // Example: mask 9 sets bits 1 and 8, so cardId and billingContactId come from settings and
        // both parameters are ignored, while addressId, shippingContactId and isCheckoutOnboarded
        // become null. Mask 0x1F keeps all five fields; mask 0 takes both parameters and nulls the
        // other three.
        final String newCardId = (mask & 1) != 0 ? settings.cardId : cardId;
        final String addressId = (mask & 2) != 0 ? settings.addressId : null;
        final String shippingContactId = (mask & 4) != 0 ? settings.shippingContactId : null;
        final String newBillingContactId = (mask & 8) != 0 ? settings.billingContactId : billingContactId;
        final Boolean isCheckoutOnboarded = (mask & 0x10) != 0 ? settings.isCheckoutOnboarded : null;
        return new UserSettings(newCardId, addressId, shippingContactId, newBillingContactId, isCheckoutOnboarded);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSettings)) {
            return false;
        }
        final UserSettings userSettings = (UserSettings)o;
        String s;
        if (this.cardId == null) {
            s = null;
        }
        else {
            // toString on a String returns that string, so the three ID comparisons amount to
            // plain string comparison through Checks.areEqual.
            s = this.cardId.toString();
        }
        String s2;
        if (userSettings.cardId == null) {
            s2 = null;
        }
        else {
            s2 = userSettings.cardId.toString();
        }
        final boolean b = Checks.areEqual(s, s2);
        if (!b) {
            return false;
        }
        // addressId is compared directly, without the toString step.
        final boolean b2 = Checks.areEqual(this.addressId, userSettings.addressId);
        if (!b2) {
            return false;
        }
        String s3;
        if (this.shippingContactId == null) {
            s3 = null;
        }
        else {
            s3 = this.shippingContactId.toString();
        }
        String s4;
        if (userSettings.shippingContactId == null) {
            s4 = null;
        }
        else {
            s4 = userSettings.shippingContactId.toString();
        }
        final boolean b3 = Checks.areEqual(s3, s4);
        if (!b3) {
            return false;
        }
        String s5;
        if (this.billingContactId == null) {
            s5 = null;
        }
        else {
            s5 = this.billingContactId.toString();
        }
        String s6;
        if (userSettings.billingContactId == null) {
            s6 = null;
        }
        else {
            s6 = userSettings.billingContactId.toString();
        }
        final boolean b4 = Checks.areEqual(s5, s6);
        if (!b4) {
            return false;
        }
        // The flag is compared last; the first differing field ends the check early.
        final boolean b5 = Checks.areEqual(this.isCheckoutOnboarded, userSettings.isCheckoutOnboarded);
        return b5;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.cardId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.cardId.hashCode();
        }
        int hashCode3;
        if (this.addressId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.addressId.hashCode();
        }
        int hashCode4;
        if (this.shippingContactId == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.shippingContactId.hashCode();
        }
        int hashCode5;
        if (this.billingContactId == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.billingContactId.hashCode();
        }
        if (this.isCheckoutOnboarded != null) {
            hashCode = this.isCheckoutOnboarded.hashCode();
        }
        // Folds the five field hashes with multiplier 31 in declaration order, null counting as 0,
        // and int overflow wraps. Example: all fields null gives 0; only isCheckoutOnboarded set
        // to TRUE gives 1231, Boolean.TRUE's hash.
        final int n = ((((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode);
        return n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Non-null IDs are printed through CardId.describe and ContactKey.format. Null IDs print
        // as "null".
        sb.append("UserSettings(cardId=");
        Object s;
        if (this.cardId == null) {
            s = "null";
        }
        else {
            s = CardId.describe(this.cardId);
        }
        sb.append(s);
        sb.append(", addressId=");
        // addressId is appended as is; StringBuilder prints a null as "null".
        sb.append(this.addressId);
        sb.append(", shippingContactId=");
        Object s2;
        if (this.shippingContactId == null) {
            s2 = "null";
        }
        else {
            s2 = ContactKey.format(this.shippingContactId);
        }
        sb.append(s2);
        sb.append(", billingContactId=");
        Object s3;
        if (this.billingContactId == null) {
            s3 = "null";
        }
        else {
            s3 = ContactKey.format(this.billingContactId);
        }
        sb.append(s3);
        sb.append(", isCheckoutOnboarded=");
        sb.append(this.isCheckoutOnboarded);
        sb.append(')');
        // With all fields null the result is UserSettings(cardId=null, addressId=null,
        // shippingContactId=null, billingContactId=null, isCheckoutOnboarded=null).
        return sb.toString();
    }
}
