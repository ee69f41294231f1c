/*
 * Builds the coordinator layout for a stack. On construction it makes sure the PropertyGroup has a
 * TopBarView, and when one is missing it creates it, caches its left and right button bars and
 * links it to the component. It then adds the top bar as the first child, with width -1 and a
 * height from TopBarMetrics. isValid inspects the second child, so content is expected to be added
 * after construction.
 */
package ui.stack;

import android.app.Activity;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.auth.check.Checkable;
import app.auth.check.Verifiable;
import app.tabs.ViewStateHolder;

import buttons.ButtonBar;

import com.reactnativenavigation.views.stack.topbar.ScrollDIsabledBehavior;

import component.ComponentBase;

import controllers.PropertyGroup;

import layout.CoordinatorLayoutParams;

import metrics.TopBarMetrics;

import topbar.TopBarView;

/**
 * Coordinator layout that hosts the top bar of a stack.
 */
public final class StackLayout extends CoordinatorLayout implements Verifiable {

    public final String stackId;

    public StackLayout(Activity context, PropertyGroup properties, String stackId) {
        super(context, null);
        this.stackId = stackId;
        Context viewContext = getContext();

        // create the top bar lazily and bind its button bars
        if ((TopBarView) properties.topBar == null) {
            properties.topBar = new TopBarView(viewContext);
            ButtonBar leftButtonBar = properties.getTopBar().getLeftButtonBar();
            properties.leftButtonBar = leftButtonBar;
            ButtonBar rightButtonBar = properties.getTopBar().getRightButtonBar();
            properties.rightButtonBar = rightButtonBar;
            // The new bar is also stored as the component's view, so the component and the
            // property group refer to the same TopBarView instance.
            ComponentBase component = (ViewStateHolder) properties.component;
            TopBarView createdTopBar = properties.getTopBar();
            component.view = createdTopBar;
        }

        TopBarView topBar = properties.getTopBar();
        CoordinatorLayoutParams params = new CoordinatorLayoutParams(-1, TopBarMetrics.getHeight(getContext()));
        params.setBehavior(new ScrollDIsabledBehavior());
        addView(topBar, params);
    }

    public String getStackId() {
        return stackId;
    }

    @Override
    public boolean isValid() {
        // Index 0 is the top bar added in the constructor, so index 1 is the first view added
        // later; fewer than two children, or a second child that is not Checkable, makes the
        // layout invalid.
        return getChildCount() >= 2 && getChildAt(1) instanceof Checkable && ((Checkable) getChildAt(1)).isValid();
    }
}
