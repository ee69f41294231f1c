package widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import animation2.RenderSink;
import animation2.TabIconState;
import badges.TabOptions;

/**
 * Stand-in for the React Native navigation library's bottom tabs (a bottom-navigation bar): one
 * view per item, each drawn with its title, icon, colours, typeface and font size; the first tab
 * is the selected one.
 */
public class TabLayout extends LinearLayout implements RenderSink {
    public final Resources resources;
    public final ArrayList<TabIconState> items = new ArrayList<>();
    public final ArrayList<View> tabViews = new ArrayList<>();
    public final ArrayList<Integer> textColors = new ArrayList<>();
    public final ArrayList<Integer> selectedTextColors = new ArrayList<>();
    public final ArrayList<Typeface> typefaces = new ArrayList<>();
    public final ArrayList<Float> fontSizes = new ArrayList<>();
    public final ArrayList<Float> selectedFontSizes = new ArrayList<>();
    public final ArrayList<Integer> iconColors = new ArrayList<>();
    public final ArrayList<Integer> selectedIconColors = new ArrayList<>();
    public final ArrayList<Integer> iconWidths = new ArrayList<>();
    public final ArrayList<Integer> iconHeights = new ArrayList<>();
    public final ArrayList<TabOptions> badges = new ArrayList<>();
    /**
     * Nothing here changes currentItem and the tabs take no clicks, so tab 0 stays the selected
     * one, unlike the library's bottom tabs, which select the tab the user taps.
     */
    private int currentItem;

    public TabLayout(Context context) {
        super(context);
        this.resources = context.getResources();
        setOrientation(HORIZONTAL);
    }

    public TabIconState getItem(int index) {
        return items.get(index);
    }

    /** Makes a view for each item, with no options of its own yet. */
    public void createItems() {
        removeAllViews();
        tabViews.clear();
        for (ArrayList<?> list : new ArrayList[]{textColors, selectedTextColors, typefaces, fontSizes, selectedFontSizes, iconColors, selectedIconColors, iconWidths, iconHeights, badges}) {
            list.clear();
            for (int i = 0; i < items.size(); i++) {
                list.add(null);
            }
        }
        for (int i = 0; i < items.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabViews.add(tab);
        }
        refresh();
    }

    /** Draws each tab with its current options. */
    public void refresh() {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = (TextView) tabViews.get(i);
            TabIconState item = items.get(i);
            boolean selected = i == currentItem;
            tab.setText(item.text);
            Integer textColor = selected ? selectedTextColors.get(i) : textColors.get(i);
            if (textColor != null) {
                tab.setTextColor(textColor);
            }
            tab.setTypeface(typefaces.get(i));
            Float fontSize = selected ? selectedFontSizes.get(i) : fontSizes.get(i);
            if (fontSize != null) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
            }
            Drawable icon = selected && item.selectedIcon != null ? item.selectedIcon : item.icon;
            if (icon != null) {
                Integer iconColor = selected ? selectedIconColors.get(i) : iconColors.get(i);
                if (iconColor != null) {
                    icon.setTint(iconColor);
                }
                int width = iconWidths.get(i) != null ? dp(iconWidths.get(i)) : icon.getIntrinsicWidth();
                int height = iconHeights.get(i) != null ? dp(iconHeights.get(i)) : icon.getIntrinsicHeight();
                icon.setBounds(0, 0, width, height);
            }
            tab.setCompoundDrawables(null, icon, null, null);
            // The badge is not drawn: only its text joins the content description, so a title of
            // "Home" with badge "3" gives "Home, 3", while the library's bottom tabs draw the
            // badge over the tab.
            TabOptions badge = badges.get(i);
            tab.setContentDescription(badge != null && !badge.text.isEmpty() ? item.text + ", " + badge.text : item.text);
        }
    }

    private int dp(int value) {
        return (int) (value * resources.getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void setIconColor(int index, Integer color) {
        iconColors.set(index, color);
        refresh();
    }

    @Override
    public void setSelectedIconColor(int index, Integer color) {
        selectedIconColors.set(index, color);
        refresh();
    }

    @Override
    public void setIconWidth(int index, Integer width) {
        iconWidths.set(index, width);
        refresh();
    }

    @Override
    public void setIconHeight(int index, Integer height) {
        iconHeights.set(index, height);
        refresh();
    }

    @Override
    public void setBadge(TabOptions badge, int index) {
        badges.set(index, badge);
        refresh();
    }
}
