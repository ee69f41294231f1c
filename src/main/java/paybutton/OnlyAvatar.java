/*
 * PaymentMethod carrying only an avatar Drawable, compared and hashed through that Drawable.
 */
package paybutton;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlyAvatar implements PaymentMethod {
    public final Drawable avatar;

    public OnlyAvatar(Drawable drawable) {
        this.avatar = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlyAvatar)) {
            return false;
        }
        // Intrinsics.areEqual treats two null avatars as equal and otherwise calls the avatar's
        // equals.
        return Intrinsics.areEqual(this.avatar, ((OnlyAvatar) obj).avatar);
    }

    @Override
    public final int hashCode() {
        return this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        return "OnlyAvatar(avatar=" + this.avatar + ")";
    }
}
