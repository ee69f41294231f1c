/*
 * Pairs a user name with an optional avatar Drawable. equals compares both fields with
 * Intrinsics.areEqual, so two states with the same name are equal only if the avatars' own equals
 * agrees.
 */
package app.payment.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние пользователя: имя и аватар.
 */
public final /* data */ class UserState {

    public final String name;

    public final Drawable avatar;

    /**
     * Takes the avatar first and the name second, the reverse of the field order. name is not
     * checked, but hashCode calls name.hashCode, so it must be non-null before hashing.
     */
    public UserState(Drawable avatar, String name) {
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserState)) {
            return false;
        }
        UserState userState = (UserState) obj;
        if (!Intrinsics.areEqual(this.name, userState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, userState.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the name's hash times 31, plus the avatar's hash, or plus 0 when there is no
        // avatar.
        int iHashCode = this.name.hashCode() * 31;
        Drawable userState = this.avatar;
        if (userState == null) {
            return iHashCode + 0;
        }
        return iHashCode + userState.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserState(name=");
        sb.append(this.name);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(')');
        return sb.toString();
    }
}
