/*
 * Immutable value holder for a loading screen: an optional title resource id, an optional subtitle
 * resource id and an optional avatar drawable, any of which may be null. copy builds a new state
 * by mixing the caller's values with the original's. equals, hashCode and toString all work field
 * by field, so two states with equal fields compare equal.
 */
package loading;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState {
    public final Integer titleId;
    public final Integer subTitleId;
    public final Drawable avatarDrawable;

    public LoadingState(Integer titleId, Integer subTitleId, Drawable avatarDrawable) {
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.avatarDrawable = avatarDrawable;
    }

    /* Copies the state, replacing only the values whose bit is set in the mask. */
    public static LoadingState copy(LoadingState loadingState, Integer titleId, Integer subTitleId, Drawable avatarDrawable, int mask) {
        // A set bit keeps the original's field and a clear bit takes the argument. For example,
        // with mask 6 and titleId 7, the result has title 7 and keeps the original subtitle and
        // drawable.
        if ((mask & 1) != 0) {
            titleId = loadingState.titleId;
        }
        if ((mask & 2) != 0) {
            subTitleId = loadingState.subTitleId;
        }
        if ((mask & 4) != 0) {
            avatarDrawable = loadingState.avatarDrawable;
        }
        // Dereferences the original, so a null state throws here even when mask is 0.
        loadingState.getClass();
        return new LoadingState(titleId, subTitleId, avatarDrawable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return Intrinsics.areEqual(this.titleId, loadingState.titleId) && Intrinsics.areEqual(this.subTitleId, loadingState.subTitleId) && Intrinsics.areEqual(this.avatarDrawable, loadingState.avatarDrawable);
    }

    @Override
    public final int hashCode() {
        Integer title = this.titleId;
        int i = 0;
        // Null fields hash as 0, and the fields are folded with 31. For example, titleId 1,
        // subTitleId 2 and no drawable give (1*31+2)*31 = 1023.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        Integer subTitle = this.subTitleId;
        int combined = (hashCode + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        Drawable drawable = this.avatarDrawable;
        if (drawable != null) {
            i = drawable.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        return "LoadingState(titleId=" + this.titleId + ", subTitleId=" + this.subTitleId + ", avatarDrawable=" + this.avatarDrawable + ')';
    }
}
