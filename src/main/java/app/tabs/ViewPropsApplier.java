/*
 * Walks every TabEntry in a ClassMetadata's tab list and pushes each tab's resolved options into a
 * TabLayout. Kind 0 applies only icon colors, icon sizes, the dot and the badge. Any other kind
 * also syncs text colors, typefaces, font sizes and view tags. Options are resolved against the
 * metadata's parent RenderConfig on every pass, and list position i is used as tab i in the
 * layout, so the layout's per-tab lists must be at least as long as the tab list. Drawing the dot
 * and badge goes back through ClassMetadata, which needs a TabLayout in its listener holder.
 */
package app.tabs;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import animation2.RenderSink;
import app.zenvolio.TabEntry;
import app.ui.model.FontConfig;
import app.ui.model.PropertySet;
import app.ui.model.RenderConfig;
import ui.view.ValueListener;
import widget.TabLayout;

public final class ViewPropsApplier implements ValueListener {
    public final int kind;
    public final ClassMetadata state;

    /**
     * The ClassMetadata must be the kind 0 form, because items, parent, typeSource and fallback
     * are cast to a tab list, RenderConfig, FontConfig and Typeface.
     */
    public ViewPropsApplier(ClassMetadata classMetadata, int i) {
        this.kind = i;
        this.state = classMetadata;
    }

    @Override // ui.view.ValueListener
    public final void onValue(Object obj) {
        int kind = this.kind;
        ClassMetadata classMetadata = this.state;
        int index = 0;
        switch (kind) {
            case 0:
                RenderSink renderSink = (TabLayout) obj;
                // The list is re-read on each pass, and the loop returns once index reaches its
                // size; an empty list returns at once.
                while (true) {
                    List tabs = (List) classMetadata.items;
                    if (index < tabs.size()) {
                        int tabIndex = index;
                        PropertySet propertySet = ((TabEntry) tabs.get(index)).resolveOptions((RenderConfig) classMetadata.parent).tabProperties;
                        // Icon colors are sent only when canApply allows, but icon width and
                        // height are always sent, possibly as null.
                        if (propertySet.iconColor.canApply()) {
                            renderSink.setIconColor(tabIndex, propertySet.iconColor.getOrElse(null));
                        }
                        if (propertySet.selectedIconColor.canApply()) {
                            renderSink.setSelectedIconColor(tabIndex, propertySet.selectedIconColor.getOrElse(null));
                        }
                        renderSink.setIconWidth(tabIndex, propertySet.iconWidth.getOrElse(null));
                        renderSink.setIconHeight(tabIndex, propertySet.iconHeight.getOrElse(null));
                        // shouldPrompt is false whenever a badge is set, so at most one of the dot
                        // and the badge is drawn per tab.
                        if (ClassMetadata.shouldPrompt(propertySet)) {
                            classMetadata.applyHeading(tabIndex, propertySet.dotIndicator);
                        }
                        if (propertySet.badge.hasValue()) {
                            classMetadata.applyLabel(tabIndex, propertySet);
                        }
                        index = tabIndex + 1;
                    } else {
                        return;
                    }
                }
            default:
                TabLayout tabLayout = (TabLayout) obj;
                while (true) {
                    List tabEntries = (List) classMetadata.items;
                    if (index < tabEntries.size()) {
                        PropertySet properties = ((TabEntry) tabEntries.get(index)).resolveOptions((RenderConfig) classMetadata.parent).tabProperties;
                        Integer textColor = (Integer) properties.textColor.getOrDefault(null);
                        ArrayList textColors = tabLayout.textColors;
                        // Each per-tab slot is replaced, followed by a refresh, only when the
                        // check against the stored value fails. Repeated passes with unchanged
                        // options therefore avoid redraws.
                        if (!com.bumptech.glide.e_2.l0(textColors.get(index), textColor)) {
                            textColors.set(index, textColor);
                            tabLayout.refresh();
                        }
                        Integer selectedTextColor = (Integer) properties.selectedTextColor.getOrDefault(null);
                        ArrayList selectedTextColors = tabLayout.selectedTextColors;
                        if (!com.bumptech.glide.e_2.l0(selectedTextColors.get(index), selectedTextColor)) {
                            selectedTextColors.set(index, selectedTextColor);
                            tabLayout.refresh();
                        }
                        // Fonts fall back to the default typeface captured in ClassMetadata. The
                        // != test compares identity, so a newly built but equal Typeface still
                        // counts as a change.
                        Typeface typeface = properties.font.resolve((FontConfig) classMetadata.typeSource, (Typeface) classMetadata.fallback);
                        ArrayList typefaces = tabLayout.typefaces;
                        if (typefaces.get(index) != typeface) {
                            typefaces.set(index, typeface);
                            tabLayout.refresh();
                        }
                        if (properties.iconColor.canApply()) {
                            tabLayout.setIconColor(index, properties.iconColor.getOrElse(null));
                        }
                        if (properties.selectedIconColor.canApply()) {
                            tabLayout.setSelectedIconColor(index, properties.selectedIconColor.getOrElse(null));
                        }
                        tabLayout.setIconWidth(index, properties.iconWidth.getOrElse(null));
                        tabLayout.setIconHeight(index, properties.iconHeight.getOrElse(null));
                        if (properties.fontSize.hasValue()) {
                            // The option is an integer in sp that is converted to pixels before
                            // storing. For example, 14 sp with a scaledDensity of 2 is stored as
                            // 28.0.
                            Float fontSize = Float.valueOf(((Integer) properties.fontSize.get()).intValue());
                            ArrayList fontSizes = tabLayout.fontSizes;
                            if (!com.bumptech.glide.e_2.l0(fontSizes.get(index), fontSize)) {
                                // 2 = TypedValue.COMPLEX_UNIT_SP
                                fontSizes.set(index, Float.valueOf(TypedValue.applyDimension(2, fontSize.floatValue(), tabLayout.resources.getDisplayMetrics())));
                                tabLayout.refresh();
                            }
                        }
                        if (properties.selectedFontSize.hasValue()) {
                            // The selected size gets the same sp-to-pixel conversion into its own
                            // list.
                            Float selectedFontSize = Float.valueOf(((Integer) properties.selectedFontSize.get()).intValue());
                            ArrayList selectedFontSizes = tabLayout.selectedFontSizes;
                            if (!com.bumptech.glide.e_2.l0(selectedFontSizes.get(index), selectedFontSize)) {
                                selectedFontSizes.set(index, Float.valueOf(TypedValue.applyDimension(2, selectedFontSize.floatValue(), tabLayout.resources.getDisplayMetrics())));
                                tabLayout.refresh();
                            }
                        }
                        if (properties.tag.hasValue()) {
                            int viewIndex = index;
                            String tag = (String) properties.tag.get();
                            // The bounds check skips tags for tabs that have no view yet, where
                            // indexing would otherwise throw.
                            if (viewIndex >= 0) {
                                ArrayList tabViews = tabLayout.tabViews;
                                if (viewIndex < tabViews.size()) {
                                    ((View) tabViews.get(index)).setTag(tag);
                                }
                            }
                        }
                        if (ClassMetadata.shouldPrompt(properties)) {
                            classMetadata.applyHeading(index, properties.dotIndicator);
                        }
                        if (properties.badge.hasValue()) {
                            classMetadata.applyLabel(index, properties);
                        }
                        index++;
                    } else {
                        return;
                    }
                }
        }
    }
}
