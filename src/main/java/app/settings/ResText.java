/*
 * TextSpec that refers to text by an int resource id together with a text type. Equality and
 * hashing use both ints, and toString prints the type by name through
 * SettingsEnumNames.buttonTypeName.
 */
package app.settings;

import util.HashUtils;

import ro.a_2;

public final class ResText implements TextSpec {

    public final int res;
    public final int textType;

    public ResText(int res, int type) {
        a_2.u(type, "textType");
        this.res = res;
        textType = type;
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
        if (!(object instanceof ResText)) {
            return false;
        }
        ResText resText = (ResText)object;

        if (res != resText.res) {
            return false;
        }

        if (textType != resText.textType) {
            return false;
        }
        return true;
    }

    /**
     * Example: res=5 gives 155 + HashUtils.hashInt(textType).
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode(res) is res itself, so the hash is res*31 plus the HashUtils value for
        // textType.
        int hash = (HashUtils.hashInt(textType) + Integer.hashCode(res) * 31);

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder resIdStringBuilder = new StringBuilder("ResText(res=");
        resIdStringBuilder.append(res);
        resIdStringBuilder.append(", textType=");
        // The type is shown by the name buttonTypeName returns, not as the raw int.
        resIdStringBuilder.append(SettingsEnumNames.buttonTypeName(textType));
        resIdStringBuilder.append(")");

        return resIdStringBuilder.toString();
    }
}
