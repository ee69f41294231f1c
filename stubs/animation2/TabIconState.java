package animation2;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for the bottom-navigation library's item: a tab's title, icons and tag. */
public class TabIconState {
    public final String text;
    public Drawable icon;
    public Drawable selectedIcon;
    public final String tag;

    public TabIconState(String text, Drawable icon, Drawable selectedIcon, String tag) {
        this.text = text;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.tag = tag;
    }

    public Drawable getIcon(Context context) {
        return icon;
    }
}
