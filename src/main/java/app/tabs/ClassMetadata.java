/*
 * Serves two unrelated shapes of data in one class, told apart by kind. Kind 0 is built from an
 * activity and tab list and pushes dot and badge settings into a TabLayout. Kind 1 records a class
 * kind, version and string arrays for the multifile lookup and toString. Fields are typed Object
 * so each constructor can store its own types. applyLabel, applyHeading and getMultifileName cast
 * them back without checking kind, so calling them on the other form throws ClassCastException.
 */
package app.tabs;

import android.app.Activity;
import android.graphics.Typeface;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import animation2.RenderSink;
import app.zenvolio.TabEntry;
import app.ui.model.FontConfig;
import app.ui.model.PropertySet;
import app.ui.model.RenderConfig;
import badges.TabOptions;
import holder.ListenerHolder;
import metadata.ClassKind;
import modules.ModuleDependencies;
import params.Flag;
import params.IntOption;
import params.IntegerOption;
import props.PropertyGroup;
import tablist.TabEntryList;
import util.LazyFactory;
import version.VersionInfo;
import widget.TabLayout;

public final class ClassMetadata {
    public final int kind;
    public final Object listenerHolder;
    public final Object items;
    public final Object resources;
    public final Object state;
    public final Object version;
    public final Object typeSource;
    public final Object fallback;
    public Object parent;
    public final int appThemeColor;

    /**
     * Kind 1 constructor. Only the class kind is null-checked; the rest is stored as given, and
     * the extra string is what getMultifileName later returns.
     */
    public ClassMetadata(ClassKind classKind, VersionInfo versionInfo, String[] data, String[] extraData, String[] strings, String extraString, int extraInt, String name, byte[] bytes) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(classKind, "kind");
        this.resources = classKind;
        this.version = versionInfo;
        this.typeSource = data;
        this.fallback = extraData;
        this.parent = strings;
        this.state = extraString;
        this.appThemeColor = extraInt;
        this.listenerHolder = name;
        this.items = bytes;
    }

    /**
     * True only when the dot's visible flag has a value and no badge text is set, so a set badge
     * always suppresses the dot.
     */
    public static boolean shouldPrompt(PropertySet propertySet) {
        return ((Flag) propertySet.dotIndicator.visible).hasValue() && !propertySet.badge.hasValue();
    }

    /**
     * Kind 0 constructor. The tab list is kept both raw in items and wrapped in a TabEntryList,
     * and a new ListenerHolder is created to later hold the TabLayout.
     */
    public ClassMetadata(Activity activity, ArrayList<TabEntry> tabs, ModuleDependencies moduleDependencies, FontConfig fontConfig, RenderConfig renderConfig) {
        this.kind = 0;
        this.listenerHolder = new ListenerHolder();
        this.items = tabs;
        this.resources = activity;
        this.state = new TabEntryList(tabs);
        this.version = moduleDependencies;
        this.typeSource = fontConfig;
        // Reading the lazy default typeface here loads it up front, so the fallback used for font
        // resolution is fixed per instance.
        Object value = ((Lazy) fontConfig.defaultTypeFace).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-defaultTypeFace>(...)");
        this.fallback = (Typeface) value;
        this.parent = renderConfig;
        // Holds the pixel value from LazyFactory.toPixels for this activity, which applyHeading
        // uses as the default dot size.
        this.appThemeColor = LazyFactory.toPixels(6, activity);
    }

    /**
     * Sends badge text to tab i. A missing color becomes 0 and size is fixed at -1, unlike
     * applyHeading. Nothing happens while the holder has no TabLayout.
     */
    public final void applyLabel(int i, PropertySet propertySet) {
        ListenerHolder holder = (ListenerHolder) this.listenerHolder;
        if (holder == null) {
            return;
        }
        String text = (String) propertySet.badge.getOrDefault("");
        Integer color = propertySet.badgeColor.getOrElse(null);
        int colorValue = color != null ? color.intValue() : 0;
        boolean animate = ((Boolean) propertySet.animateBadge.getOrDefault(Boolean.FALSE)).booleanValue();
        Object value = holder.value;
        if (value != null) {
            RenderSink renderSink = (TabLayout) value;
            TabOptions tabOptions = new TabOptions();
            tabOptions.text = text;
            tabOptions.textColor = 0;
            tabOptions.backgroundColor = colorValue;
            tabOptions.size = -1;
            tabOptions.animate = animate;
            renderSink.setBadge(tabOptions, i);
        }
    }

    /**
     * Draws a dot as a badge with empty text, defaulting color to 0, size to appThemeColor and
     * animation to off. It returns early only when visible is explicitly false.
     */
    public final void applyHeading(int i, PropertyGroup propertyGroup) {
        if (((Flag) propertyGroup.visible).isFalse()) {
            return;
        }
        Integer color = ((IntegerOption) propertyGroup.color).getOrElse(null);
        int colorValue = color != null ? color.intValue() : 0;
        int size = ((Integer) ((IntOption) propertyGroup.size).getOrDefault(this.appThemeColor)).intValue();
        boolean animate = ((Boolean) ((Flag) propertyGroup.animate).getOrDefault(Boolean.FALSE)).booleanValue();
        // Unlike applyLabel, the holder itself is not null-checked here, only its value.
        Object value = ((ListenerHolder) this.listenerHolder).value;
        if (value != null) {
            RenderSink renderSink = (TabLayout) value;
            TabOptions tabOptions = new TabOptions();
            tabOptions.text = "";
            tabOptions.textColor = 0;
            tabOptions.backgroundColor = colorValue;
            tabOptions.size = size;
            tabOptions.animate = animate;
            renderSink.setBadge(tabOptions, i);
        }
    }

    public final String getMultifileName() {
        String name = (String) this.state;
        // Returns the stored extra string only for MULTIFILE_CLASS_PART; every other kind yields
        // null.
        if (((ClassKind) this.resources) != ClassKind.MULTIFILE_CLASS_PART) {
            return null;
        }
        return name;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 has a custom form, its class kind followed by " version=" and the
                // version; kind 0 uses the default Object text.
                return ((ClassKind) this.resources) + " version=" + ((VersionInfo) this.version);
            default:
                return super.toString();
        }
    }
}
