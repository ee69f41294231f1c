/*
 * Wraps a Drawable as the user's avatar. Equality compares the drawables with areEqual, but
 * hashCode calls image.hashCode() directly, so it needs a non-null image.
 */
package user;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class UserAvatar {

    public final Drawable image;

    public UserAvatar(Drawable drawable) {
        image = drawable;
    }


    @Override
    public final boolean equals(Object object) {
        // There is no identity shortcut, and instanceof also returns false for null.
        if (!(object instanceof UserAvatar)) {
            return false;
        }
        UserAvatar userAvatar = (UserAvatar) object;

        return Intrinsics.areEqual(image, userAvatar.image);
    }

    @Override
    public final int hashCode() {
        return image.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAvatar(image=");
        sb.append(image);
        sb.append(")");
        return sb.toString();
    }
}
