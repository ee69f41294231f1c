/*
 * Value type for one settings row: an id plus a title, a subtitle and an optional third line, each
 * held as a TextSpec. The mask constructor fills in defaults and then delegates to the
 * four-argument constructor. equals, hashCode and toString all cover the same four fields.
 */
package app.settings;

import e7.ModuleDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class ListItem {

    public final String itemId;
    public final TextSpec title;
    public final TextSpec subtitle;
    public final TextSpec thirdTitle;

    public ListItem(String itemIdString, ResText resText, ResText resText2, int mask) {
        // The 4 bit of mask replaces resText2 with ModuleDependencies.INSTANCE as the subtitle.
        // The 8 bit sets thirdTitle to ModuleDependencies.INSTANCE; without it, thirdTitle is
        // null. Mask 12 sets both, mask 0 keeps resText2 and leaves thirdTitle null, and other
        // bits are ignored. Without the 4 bit, a null resText2 fails the subtitle check.
        this(itemIdString, resText, (mask & 4) != 0 ? ModuleDependencies.INSTANCE: resText2, (mask & 8) == 0 ? null: ModuleDependencies.INSTANCE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem)object;

        // The first mismatch returns false. areEqual treats two nulls as equal, which matters for
        // the nullable thirdTitle.
        if (!Intrinsics.areEqual(itemId, listItem.itemId)) {
            return false;
        }

        if (!Intrinsics.areEqual(title, listItem.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(subtitle, listItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(thirdTitle, listItem.thirdTitle)) {
            return false;
        }
        return true;
    }

    /**
     * Hash is ((itemId*31 + title)*31 + subtitle)*31 + thirdTitle, counting a null thirdTitle as 0.
     */
    @Override
    public final int hashCode() {
        // With hashes 1 for itemId, 2 for title and 3 for subtitle and a null thirdTitle:
        // ((31+2)*31+3)*31+0 = 31806. itemId and title must be non-null here even though the
        // constructor does not check them.
        return (
            (thirdTitle == null ? 0 : thirdTitle.hashCode()) +
            (
                subtitle.hashCode() +
                (
                    title.hashCode() +
                    (
                        itemId.hashCode() *
                        31
                    )
                ) *
                31
            ) *
            31
        );
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ListItem(itemId=");
        builder.append(itemId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", thirdTitle=");
        // StringBuilder prints a null thirdTitle as the text null.
        builder.append(thirdTitle);
        builder.append(")");

        return builder.toString();
    }

    /**
     * Checks run on subtitle only. itemId, title and the nullable thirdTitle are stored unchecked.
     */
    public ListItem(
        String itemIdString,
        TextSpec textSpec,
        TextSpec subtitle,
        TextSpec thirdTitle
    ) {
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        itemId = itemIdString;
        title = textSpec;
        this.subtitle = subtitle;
        this.thirdTitle = thirdTitle;
    }
}
