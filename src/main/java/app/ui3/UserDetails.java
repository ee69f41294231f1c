/*
 * UserDetailsState value with the user's name and an optional avatar Drawable. PaymentViewModel
 * builds it from the user package's details.
 */
package app.ui3;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class UserDetails implements UserDetailsState {

    public final Drawable userAvatar;

    public final String userName;

    public UserDetails(Drawable userAvatar, String userName) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof UserDetails)) {
            return false;
        }
        UserDetails other = (UserDetails) that;
        // The name is compared before the avatar, and either mismatch returns false.
        if (!Intrinsics.areEqual(this.userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAvatar, other.userAvatar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31 plus the avatar's hash, or 0 for a null avatar.
        // Because the name is dereferenced, hashing needs a non-null name.
        int hash = this.userName.hashCode() * 31;
        Drawable userAvatar = this.userAvatar;
        return hash + (userAvatar == null ? 0 : userAvatar.hashCode());
    }

    @Override
    public final String toString() {
        return "UserDetails(userName=" + this.userName + ", userAvatar=" + this.userAvatar + ')';
    }
}
