/*
 * Adapts one LoadPageRequest to three callback interfaces. transform turns a TabEntry's options
 * into a TabIconState, accept attaches the request to a TabEntry, and map binds it to a
 * ScreenContainer. The getClass calls on the request and its modules do nothing except throw
 * NullPointerException when they are null.
 */
package app.tabs;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.io.IOException;

import animation.ScreenContainer;
import animation2.TabIconState;
import app.zenvolio.TabEntry;
import app.ui.model.PropertySet;
import modules.ModuleDependencies;
import ui.view.ValueConsumer;
import ui.view.ValueMapper;
import ui.view.ValueTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class IconLoader implements ValueTransformer, ValueConsumer, ValueMapper {
    public final LoadPageRequest delegate;

    public IconLoader(LoadPageRequest loadPageRequest) {
        this.delegate = loadPageRequest;
    }

    @Override // ui.view.ValueTransformer
    public final Object transform(Object obj) {
        Drawable icon;
        Drawable selectedIcon = null;
        TabEntry tabEntry = (TabEntry) obj;
        LoadPageRequest loadPageRequest = this.delegate;
        loadPageRequest.getClass();
        // Text and tag default to empty strings, while both icon paths default to null, so a
        // missing path skips loading entirely.
        PropertySet propertySet = tabEntry.currentOptions().tabProperties;
        String text = (String) propertySet.text.getOrDefault("");
        String iconPath = (String) propertySet.icon.getOrDefault(null);
        ModuleDependencies moduleDependencies = loadPageRequest.modules;
        moduleDependencies.getClass();
        Activity activity = loadPageRequest.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        if (iconPath != null) {
            // A failed load is printed and leaves the icon null. The tab is still built with its
            // text instead of the whole transform failing.
            try {
                icon = ModuleDependencies.loadDrawable(activity, iconPath);
            } catch (IOException e) {
                e.printStackTrace();
                icon = null;
            }
        } else {
            icon = null;
        }
        String selectedIconPath = (String) propertySet.selectedIcon.getOrDefault(null);
        Intrinsics.checkNotNullParameter(activity, "context");
        // selectedIcon starts as null, so it stays null both when no path is set and when loading
        // throws.
        if (selectedIconPath != null) {
            try {
                selectedIcon = ModuleDependencies.loadDrawable(activity, selectedIconPath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new TabIconState(text, icon, selectedIcon, (String) propertySet.tag.getOrDefault(""));
    }

    @Override // ui.view.ValueConsumer
    public final void accept(Object obj) {
        TabEntry tabEntry = (TabEntry) obj;
        LoadPageRequest loadPageRequest = this.delegate;
        loadPageRequest.getClass();
        // Replaces any request already stored on the entry.
        tabEntry.pageRequest = loadPageRequest;
    }

    @Override // ui.view.ValueMapper
    public final Object map(Object obj) {
        ScreenContainer screenContainer = (ScreenContainer) obj;
        LoadPageRequest loadPageRequest = this.delegate;
        loadPageRequest.getClass();
        return screenContainer.bind(loadPageRequest);
    }
}
