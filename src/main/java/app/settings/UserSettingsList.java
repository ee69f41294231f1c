/*
 * Settings screen state that holds the list of rows as a TitleResources. Equality and hash
 * delegate to the list, so two states are equal when they hold equal items in the same order.
 */
package app.settings;

import java.util.List;

import ro.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class UserSettingsList implements TitleResources {
    public final List items;

    public UserSettingsList(List list) {
        // Null is rejected here, so hashCode can call items.hashCode() directly.
        Intrinsics.checkNotNullParameter(list, "items");
        items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingsList)) {
            return false;
        }
        UserSettingsList settingsList = (UserSettingsList) obj;
        return Intrinsics.areEqual(items, settingsList.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.m(new StringBuilder("UserSettingsList(items="), items, ')');
    }
}
