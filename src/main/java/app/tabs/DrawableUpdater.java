/*
 * Receives a loaded drawable and stores it on one tab of a TabLayout, as the normal icon for kind
 * 0 or the selected icon for any other kind. The layout is refreshed only when the drawable
 * differs from what the tab already has.
 */
package app.tabs;

import android.graphics.drawable.Drawable;

import com.facebook.react.uimanager.c0_2;

import animation2.TabIconState;
import widget.TabLayout;

public final class DrawableUpdater extends c0_2 {
    public final int kind;
    public final TabLayout ref;
    public final int index;

    public DrawableUpdater(TabLayout tabLayout, int i, int i2) {
        this.kind = i2;
        this.ref = tabLayout;
        this.index = i;
    }

    @Override
    public final void n(Drawable drawable) {
        int kind = this.kind;
        int index = this.index;
        TabLayout tabLayout = this.ref;
        switch (kind) {
            case 0:
                TabIconState item = tabLayout.getItem(index);
                // Comparing first skips the refresh when the same drawable arrives again.
                if (!item.getIcon(tabLayout.getContext()).equals(drawable)) {
                    item.icon = drawable;
                    tabLayout.refresh();
                    return;
                }
                return;
            default:
                TabIconState selectedItem = tabLayout.getItem(index);
                // The selected icon may be unset, so the null check comes before equals and any
                // drawable replaces a missing one.
                if (selectedItem.selectedIcon == null || !selectedItem.selectedIcon.equals(drawable)) {
                    selectedItem.selectedIcon = drawable;
                    tabLayout.refresh();
                    return;
                }
                return;
        }
    }
}
