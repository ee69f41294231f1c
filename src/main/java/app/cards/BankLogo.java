/*
 * Holds an optional light-theme logo URL as a value object compared by that string alone.
 */
package app.cards;

import kotlin.jvm.internal.Intrinsics;

public final class BankLogo {

    public final String lightLogoUrl;

    public BankLogo(String lightLogoUrl) {
        this.lightLogoUrl = lightLogoUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof BankLogo)) {
            return false;
        } else {
            BankLogo other = (BankLogo) obj;
            return Intrinsics.areEqual(this.lightLogoUrl, other.lightLogoUrl);
        }
    }

    public int hashCode() {
        // A null URL hashes to 0. This keeps hashCode consistent with equals, where two null URLs
        // count as equal.
        return this.lightLogoUrl == null ? 0 : this.lightLogoUrl.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BankLogo(lightLogoUrl=");
        sb.append(this.lightLogoUrl);
        sb.append(')');
        return sb.toString();
    }
}
