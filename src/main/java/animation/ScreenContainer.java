/*
 * Base for screens that hold child screens, where subclasses supply the child collection and the
 * current child. Appear, disappear, visibility, name and readiness go only to the current child,
 * while default options, resume, pause, destroy and configuration changes reach every child.
 * Options resolve child first: the current child's resolved options are copied and then merged
 * with this container's own options. Lookups by view or id check this screen first, then search
 * the children in iteration order and return the first hit. Top and bottom offsets are delegated
 * up the parent chain and are 0 at the root.
 */
package animation;

import android.content.res.Configuration;
import android.view.View;

import callbacks.ChildAction;

import support.MarginInsets;

import colutil.CollectionUtils;

import controllers.BaseController;

import java.util.Collection;
import java.util.Iterator;

import app.zenvolio.TabEntry;

import app.ui.model.MultiFunction;
import app.ui.model.RenderConfig;

import params.Flag;

public abstract class ScreenContainer extends BaseController {
    protected ScreenContainer() {
        super(null, null, null, null, null);
    }

    public abstract Collection getChildScreens();

    public abstract TabEntry getCurrentChild();

    @Override
    public final void onAppear() {
        TabEntry screen = getCurrentChild();
        if (screen != null) {
            screen.onAppear();
        }
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
        TabEntry screen = getCurrentChild();
        if (screen != null) {
            screen.onDisappear();
        }
    }

    @Override
    public RenderConfig resolveCurrentOptions() {
        // With a null or empty child collection, this container's own options object is returned
        // as is, not a copy. With a non-empty collection, getCurrentChild must not return null
        // here.
        if (CollectionUtils.isNullOrEmpty(this.getChildScreens())) {
            return this.options;
        }

        // The child's options are copied before merging, so the child's own resolved object is
        // left unchanged.
        RenderConfig options = getCurrentChild().resolveCurrentOptions().copy();
        options.merge(this.options);
        return options;
    }

    @Override
    public final RenderConfig resolveOptionsWith(RenderConfig options) {
        // The resolved options are copied before the argument is merged in, so no stored options
        // object is altered.
        RenderConfig thisOptions = resolveCurrentOptions().copy();
        thisOptions.merge(options);
        return thisOptions;
    }

    @Override
    public void setDefaultOptions(RenderConfig appearingOptions) {
        this.presenter.defaultOptions = appearingOptions;
        // Each child gets these options through AnimatorProvider.accept, which calls
        // setDefaultOptions on it, so nested containers pass them further down.
        CollectionUtils.forEach(this.getChildScreens(), new AnimatorProvider(appearingOptions, 0));
    }

    @Override
    public final void applyVisible(Flag visible) {
        // Visibility is recorded even when there is no current child, and only the current child
        // is updated.
        this.visible = visible;
        final TabEntry child = this.getCurrentChild();
        final ChildAction action = new ChildAction(visible, 1);
        if (child != null) {
            action.apply(child);
        }
    }

    public void applyChildOptions(RenderConfig overrideOptions, TabEntry child) {
        // mergedOptions is rebuilt from this container's options and the override on every call,
        // not accumulated across calls.
        this.mergedOptions = this.options.mergedWith(overrideOptions);
    }

    public void onChildrenChanged() {}

    public int getChildTopOffset(TabEntry child) {
        // Each container asks its parent, so the value comes from the nearest ancestor that
        // overrides this method; with no parent it is 0.
        ScreenContainer screen = this.parentContainer;
        Integer index = 0;

        if (screen != null) {
            index = screen.getChildTopOffset(child);
        }
        return index;
    }

    public int getChildBottomOffset(TabEntry child) {
        final ScreenContainer parent = this.parentContainer;
        int n = 0;
        if (parent != null) {
            n = parent.getChildBottomOffset(child);
        }
        return n;
    }

    public void mergeChildOptions(RenderConfig renderOptions, TabEntry child) {}

    public void onChildDestroyed(TabEntry child) {}

    public final RenderConfig resolveChildOptions(TabEntry screen) {
        // When a container resolves for itself, the child-first resolution of
        // resolveCurrentOptions is used instead of merging its own options twice.
        if (screen == this) {
            return resolveCurrentOptions();
        }
        final RenderConfig childOptions = screen.resolveCurrentOptions().copy();
        childOptions.merge(this.options);
        return childOptions;
    }

    public void applyChildInsets(MarginInsets marginInsets) {}

    @Override
    public void onResume() {
        CollectionUtils.forEach(this.getChildScreens(), new MultiFunction(14));
    }

    @Override
    public final void onPause() {
        CollectionUtils.forEach(this.getChildScreens(), new MultiFunction(12));
    }

    @Override
    public void onDestroy() {
        // This controller is torn down through the base class before its children are.
        super.onDestroy();
        CollectionUtils.forEach(this.getChildScreens(), new MultiFunction(10));
    }

    @Override
    public TabEntry findByView(View view) {
        // This screen's own match wins; otherwise children are searched until one returns
        // non-null, and null is returned once the iterator runs out.
        TabEntry matchingChild = super.findByView(view);
        if (matchingChild != null) {
            return matchingChild;
        }
        Iterator iterator = this.getChildScreens().iterator();

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            TabEntry screen = (TabEntry) iterator.next();
            matchingChild = screen.findByView(view);
        } while (matchingChild == null);

        return matchingChild;
    }

    @Override
    public TabEntry findById(String name) {
        TabEntry matchingChild = super.findById(name);
        if (matchingChild != null) {
            return matchingChild;
        }

        Iterator iterator = this.getChildScreens().iterator();

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            TabEntry screen = (TabEntry) iterator.next();
            matchingChild = screen.findById(name);
        } while (matchingChild == null);

        return matchingChild;
    }

    @Override
    public final String getCurrentName() {
        // Requires a current child; a null one throws NullPointerException.
        return getCurrentChild().getCurrentName();
    }

    @Override
    public boolean isReady() {
        // Ready only when a current child exists and reports itself ready.
        return getCurrentChild() != null && getCurrentChild().isReady();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Iterator iterator = this.getChildScreens().iterator();

        while (iterator.hasNext()) {
            TabEntry screen = (TabEntry) iterator.next();
            // Only children already created receive the new configuration.
            if (screen.isCreated()) {
                screen.onConfigurationChanged(newConfig);
            }
        }
    }
}
