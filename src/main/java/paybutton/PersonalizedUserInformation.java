/*
 * PaymentMethod carrying both a card and an avatar, equal only when both parts are equal.
 */
package paybutton;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import yg.PayCardInfo;

public final class PersonalizedUserInformation implements PaymentMethod {
    public final Drawable avatar;
    public final PayCardInfo card;

    /**
     * The card comes first in the arguments, although the avatar field is declared first.
     */
    public PersonalizedUserInformation(PayCardInfo payCardInfo, Drawable drawable) {
        this.card = payCardInfo;
        this.avatar = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalizedUserInformation)) {
            return false;
        }
        PersonalizedUserInformation personalizedUserInformation = (PersonalizedUserInformation) obj;
        return Intrinsics.areEqual(this.card, personalizedUserInformation.card) && Intrinsics.areEqual(this.avatar, personalizedUserInformation.avatar);
    }

    @Override
    public final int hashCode() {
        // The card hash is weighted by 31 before the avatar's hash is added, so the two parts are
        // not interchangeable: a card hash of 2 and an avatar hash of 5 give 67.
        return this.avatar.hashCode() + (this.card.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Personalized(card=" + this.card + ", avatar=" + this.avatar + ")";
    }
}
