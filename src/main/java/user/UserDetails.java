/*
 * Value type for user details: name, uid, an optional avatar drawable and a hasPhone flag. equals,
 * hashCode and toString cover all four fields, and toString prints the avatar in the
 * UserAvatar(image=...) form.
 */
package user;

import android.graphics.drawable.Drawable;

import app.settings.SettingsEnumNames;
import ok.EnumHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetails {

    public final String name;
    public final String uid;
    public final Drawable avatar;
    public final boolean hasPhone;

    public UserDetails(String name, String uid, Drawable userAvatar, boolean hasPhone) {
        this.name = name;
        this.uid = uid;
        this.avatar = userAvatar;
        this.hasPhone = hasPhone;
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
        // The avatar test treats two nulls as equal and a null against a non-null as unequal, and
        // only then calls areEqual.
        return Intrinsics.areEqual(name, userDetails.name) && Intrinsics.areEqual(uid, userDetails.uid) && (avatar == null ? userDetails.avatar == null : userDetails.avatar != null && Intrinsics.areEqual(avatar, userDetails.avatar)) && hasPhone == userDetails.hasPhone;
    }

    @Override
    public final int hashCode() {
        // EnumHelpers.hashWithString receives uid, name.hashCode()*31 and 31, and the avatar hash
        // is added, with 0 for a null avatar. That sum is multiplied by 31 and hasPhone adds 1
        // when true. name must be non-null here.
        int hashCode = (avatar == null ? 0 : avatar.hashCode()) + EnumHelpers.hashWithString(uid, name.hashCode() * 31, 31);
        return (hasPhone ? 1 : 0) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserDetails(name=").append(name).append(", uid=").append(uid).append(", avatar=");
        return SettingsEnumNames.appendBoolAndChar(builder.append(avatar == null ? "null" : "UserAvatar(image=" + avatar + ")").append(", hasPhone="), hasPhone, ')');
    }
}
