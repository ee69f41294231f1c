/*
 * Controller for a named component that reports its lifecycle and button presses to JavaScript and
 * keeps its root view's margins in line with insets. Appear and disappear calls send
 * "RNN.ComponentWillAppear", "RNN.ComponentDidAppear" and "RNN.ComponentDidDisappear" through
 * EventSender. Each event carries the component id, the name from presenter.name and the type name
 * for code 1. applyTopInset and applyBottomInset adjust the margins of the root view that
 * createView builds.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.g1_2;
import androidx.core.view.u0_2;
import androidx.fragment.app.f0_2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.ui.model.FontConfig;
import app.ui.model.RenderConfig;

import collect.Folding;

import component.ComponentInfo;

import controllers.ChildController;

import events.ComponentTypes;
import events.EventSender;

import layouts.ComponentLayout;

import options.BoolOption;
import options.TextOption;

import providers.DefaultProviders;

import registry.ControllerRegistry;

import utility.UtilityProvider;

import java.util.WeakHashMap;

public final class ComponentView extends ChildController {
    /**
     * presenter supplies the component name through its TextOption name, which is read fresh for
     * every event.
     */
    public final ComponentInfo presenter;
    public final EventSender eventSender;
    public final LayoutHolder layoutHolder;

    public ComponentView(Activity context, ControllerRegistry eventEmitter, String id2, FontConfig fontConfiguration, ComponentInfo presenter, UtilityProvider utilityProvider, EventSender eventSender, LayoutHolder layoutDirectionInfo, RenderConfig renderConfig) {
        super(context, eventEmitter, id2, fontConfiguration, renderConfig);
        this.presenter = presenter;
        this.eventSender = eventSender;
        this.layoutHolder = layoutDirectionInfo;
    }

    @Override
    public final void onViewDisappear() {
        // The parent's disappear handling runs first, so the event is sent after it.
        super.onViewDisappear();
        String componentName = (String) ((TextOption) this.presenter.name).get();
        EventSender eventSender = this.eventSender;
        WritableMap createMap = Arguments.createMap();
        createMap.putString("componentId", this.id);
        createMap.putString("componentName", componentName);
        createMap.putString("componentType", ComponentTypes.nameOf(1));
        eventSender.send("RNN.ComponentDidDisappear", createMap);
    }

    @Override
    public final void onViewAppear() {
        ComponentInfo presenter = this.presenter;
        String componentName = (String) ((TextOption) presenter.name).get();
        EventSender eventSender = this.eventSender;
        WritableMap createMap = Arguments.createMap();
        String id = this.id;
        createMap.putString("componentId", id);
        createMap.putString("componentName", componentName);
        createMap.putString("componentType", ComponentTypes.nameOf(1));
        // WillAppear is sent before the parent's appear handling and DidAppear after it, so the
        // two events bracket that work.
        eventSender.send("RNN.ComponentWillAppear", createMap);
        super.onViewAppear();
        // The name is read again after super.onViewAppear, so DidAppear carries whatever value the
        // option holds by then.
        String appearedName = (String) ((TextOption) presenter.name).get();
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putString("componentId", id);
        createMap2.putString("componentName", appearedName);
        createMap2.putString("componentType", ComponentTypes.nameOf(1));
        eventSender.send("RNN.ComponentDidAppear", createMap2);
    }

    @Override
    public final void onNavigationButtonPressed(String buttonId) {
        EventSender eventSender = this.eventSender;
        WritableMap createMap = Arguments.createMap();
        createMap.putString("componentId", this.id);
        createMap.putString("buttonId", buttonId);
        // Button presses carry the component id and the button id, but not the component name or
        // type.
        eventSender.send("RNN.NavigationButtonPressed", createMap);
    }

    @Override
    public final void applyBottomInset() {
        View view = this.view;
        // There is nothing to adjust before the view exists.
        if (view == null) {
            return;
        }
        int bottomInset = getBottomInset();
        // Only margin-capable layout params are touched. requestLayout runs only when the margin
        // actually changes, which avoids a relayout on every inset pass.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams != null && layoutParams.bottomMargin != bottomInset) {
                layoutParams.bottomMargin = bottomInset;
                view.requestLayout();
            }
        }
    }

    @Override
    public final void applyTopInset() {
        if (this.view == null) {
            return;
        }
        // When the status bar is drawn behind, its height is left out of the margin; otherwise the
        // height from DefaultProviders is added.
        int statusBarHeight = ((BoolOption) this.options.statusBar.drawBehind).isTrue() ? 0 : DefaultProviders.getStatusBarHeight((f0_2) this.activity);
        // Folds the children from 0 through TopOffsetFunction. If that yields 56 and the status
        // bar is 24, topMargin becomes 80.
        int childrenOffset = ((Integer) Folding.fold(this.children, 0, new TopOffsetFunction(this, 0))).intValue();
        View view = this.view;
        int topMargin = childrenOffset + statusBarHeight;
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (layoutParams != null && layoutParams.topMargin != topMargin) {
                layoutParams.topMargin = topMargin;
                view.requestLayout();
            }
        }
    }

    @Override
    public final ViewGroup createView() {
        CoordinatorLayout componentLayout = new ComponentLayout((f0_2) this.activity);
        componentLayout.setFitsSystemWindows(true);
        SwitchCallback switchCallback = new SwitchCallback(0);
        WeakHashMap weakHashMap = g1_2.a;
        // SwitchCallback kind 0 is passed to u0_2.u; its d returns the insets it receives
        // unchanged.
        u0_2.u(componentLayout, switchCallback);
        Object content = this.presenter.content;
        return componentLayout;
    }

    @Override
    public final Activity getActivity() {
        return (f0_2) this.activity;
    }

    @Override
    public final String getComponentName() {
        return (String) ((TextOption) this.presenter.name).get();
    }
}
