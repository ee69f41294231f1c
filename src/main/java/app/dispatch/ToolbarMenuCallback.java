/*
 * Forwards toolbar menu events to a WindowDelegate. Closing goes to closeActionMenu, and opening a
 * submenu is reported to the window callback as feature 108.
 */
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.d2_2;

import menus.MenuCallback;
import menus.MenuModel;

public final class ToolbarMenuCallback implements d2_2, MenuCallback {
    public final WindowDelegate host;

    public ToolbarMenuCallback(WindowDelegate host) {
        this.host = host;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        this.host.closeActionMenu(menu);
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = this.host.getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        // Returns true even when no window callback exists, so the submenu opening counts as
        // handled.
        return true;
    }
}
