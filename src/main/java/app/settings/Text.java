/*
 * TextSpec that holds a literal string, with textType fixed at 2. Equality and hashing cover both
 * the string and the type, and toString prints the type by name through
 * SettingsEnumNames.buttonTypeName.
 */
package app.settings;

import util.HashUtils;

import ro.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class Text implements TextSpec {
    public final String text;
    public final int textType;

    public Text(String text) {
        a_2.u(2, "textType");
        this.text = text;
        this.textType = 2;
    }

    @Override
    public final int getTextType() {
        return textType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Text)) {
            return false;
        }
        Text other = (Text)object;

        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        // textType is always 2 for Text, so in practice equality depends only on text.
        return textType == other.textType;
    }

    /**
     * text must be non-null. The hash is text*31 + HashUtils.hashInt(textType).
     */
    @Override
    public final int hashCode() {
        // For text "a", whose hash is 97, this gives 97*31 = 3007 plus HashUtils.hashInt(2).
        int hash = (
            HashUtils.hashInt(textType) +
            (
                text.hashCode() *
                31
            )
        );

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Text(text=");
        builder.append(text);
        builder.append(", textType=");
        builder.append(SettingsEnumNames.buttonTypeName(textType));
        builder.append(")");

        return builder.toString();
    }
}
