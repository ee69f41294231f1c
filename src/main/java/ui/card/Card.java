/*
 * Immutable value for one card row: an accessory type int, a name, a masked number, an optional
 * bank logo and accessibility text. equals compares all five fields, and hashCode folds them
 * together with the multiplier 31. toString prints them, with the accessory type shown through
 * EnumHelpers.selectionStateName.
 */
package ui.card;

import com.facebook.react.uimanager.events.o_2;

import yg.BankLogo;
import ok.EnumHelpers;
import ro.a_2;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class Card {
    /**
     * hashCode and CardItemView.bindCard read this through HashUtils.ordinal, and bindCard's
     * switch acts only on the results 0, 1 and 2.
     */
    public final int accessoryType;
    public final String name;
    public final String maskedCard;
    /**
     * May be null: hashCode then adds 0, and CardItemView shows the unknown-bank icon instead.
     */
    public final BankLogo bankLogo;
    public final String accessibilityDescription;

    public Card(int accessoryType, String name, String maskedCard, BankLogo bankLogo, String accessibilityDescription) {
        a_2.u(accessoryType, "accessoryType");
        this.accessoryType = accessoryType;
        this.name = name;
        this.maskedCard = maskedCard;
        this.bankLogo = bankLogo;
        this.accessibilityDescription = accessibilityDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        Card card = (Card) obj;
        int otherAccessoryType = card.accessoryType;
        if (this.accessoryType != otherAccessoryType) {
            return false;
        }
        // areEqual treats two nulls as equal, so two cards that both have a null name still match.
        if (!Intrinsics.areEqual(this.name, card.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedCard, card.maskedCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankLogo, card.bankLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityDescription, card.accessibilityDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = HashUtils.ordinal(this.accessoryType);
        int hashCode2 = EnumHelpers.hashWithString(this.name, hashCode * 31, 31);
        int hashCode3 = EnumHelpers.hashWithString(this.maskedCard, hashCode2, 31);
        BankLogo bankLogo = this.bankLogo;
        // accessibilityDescription.hashCode() has no null check, so a Card with a null description
        // throws NullPointerException here, while a null bankLogo adds 0.
        return this.accessibilityDescription.hashCode() + ((hashCode3 + (bankLogo == null ? 0 : bankLogo.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Card(accessoryType=");
        builder.append(EnumHelpers.selectionStateName(this.accessoryType));
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", maskedCard=");
        builder.append(this.maskedCard);
        builder.append(", bankLogo=");
        builder.append(this.bankLogo);
        builder.append(", accessibilityDescription=");
        return o_2.l(builder, this.accessibilityDescription, ')');
    }
}
