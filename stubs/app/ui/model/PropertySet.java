/*
 * withDefaults builds a new set in which each option keeps its own value when set and takes the
 * defaults' otherwise; the dot indicator merges through its own withDefaults.
 */
package app.ui.model;

import android.graphics.Typeface;

import params.Flag;
import params.IntOption;
import params.IntegerOption;
import params.Param;
import props.PropertyGroup;

/** Stand-in for the React Native navigation library's options of one bottom tab. */
public class PropertySet {
    public Param<String> text = new Param<>();
    public Param<String> icon = new Param<>();
    public Param<String> selectedIcon = new Param<>();
    public Param<String> tag = new Param<>();
    public Param<String> badge = new Param<>();
    public IntegerOption badgeColor = new IntegerOption();
    public Flag animateBadge = new Flag();
    public IntegerOption iconColor = new IntegerOption();
    public IntegerOption selectedIconColor = new IntegerOption();
    public IntOption iconWidth = new IntOption();
    public IntOption iconHeight = new IntOption();
    public IntegerOption textColor = new IntegerOption();
    public IntegerOption selectedTextColor = new IntegerOption();
    public IntOption fontSize = new IntOption();
    public IntOption selectedFontSize = new IntOption();
    public Font font = new Font();
    public PropertyGroup dotIndicator = new PropertyGroup();

    /** These options, each unset one taken from the defaults. */
    public PropertySet withDefaults(PropertySet defaults) {
        PropertySet result = new PropertySet();
        result.text = text.or(defaults.text);
        result.icon = icon.or(defaults.icon);
        result.selectedIcon = selectedIcon.or(defaults.selectedIcon);
        result.tag = tag.or(defaults.tag);
        result.badge = badge.or(defaults.badge);
        result.badgeColor = badgeColor.or(defaults.badgeColor);
        result.animateBadge = animateBadge.or(defaults.animateBadge);
        result.iconColor = iconColor.or(defaults.iconColor);
        result.selectedIconColor = selectedIconColor.or(defaults.selectedIconColor);
        result.iconWidth = iconWidth.or(defaults.iconWidth);
        result.iconHeight = iconHeight.or(defaults.iconHeight);
        result.textColor = textColor.or(defaults.textColor);
        result.selectedTextColor = selectedTextColor.or(defaults.selectedTextColor);
        result.fontSize = fontSize.or(defaults.fontSize);
        result.selectedFontSize = selectedFontSize.or(defaults.selectedFontSize);
        result.font = new Font(font.family.or(defaults.font.family));
        result.dotIndicator = dotIndicator.withDefaults(defaults.dotIndicator);
        return result;
    }

    /** A tab's font: its family if set, else the loader's default. */
    public static class Font {
        public final Param<String> family;

        public Font() {
            this(new Param<>());
        }

        public Font(Param<String> family) {
            this.family = family;
        }

        /**
         * The fonts argument is ignored in this stub: a set family goes straight to
         * Typeface.create in normal style, whereas the library resolves the family through its
         * typeface loader.
         */
        public Typeface resolve(FontConfig fonts, Typeface fallback) {
            return family.hasValue() ? Typeface.create(family.get(), Typeface.NORMAL) : fallback;
        }
    }
}
