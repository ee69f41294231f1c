/*
 * Routes a value-listener callback to a ScreenContainer, passing along the stored RenderConfig and
 * TabEntry in one of four ways chosen by kind. Kinds 0 and 2 pass a copy with some parts replaced
 * by fresh objects. Kind 1 passes the stored config itself, and any other kind merges a plain copy
 * instead of applying it.
 */
package app.tabs;

import animation.ScreenContainer;
import app.zenvolio.TabEntry;
import app.ui.model.AnimationState;
import app.ui.model.AppGraph;
import app.ui.model.ClickState;
import app.ui.model.RenderConfig;
import app.ui.model.ScrollState;
import config.ConfigValue;
import lazy.LazyContext;
import ui.view.ValueListener;

public final class ActionDispatcher implements ValueListener {
    public final int kind;
    public final RenderConfig target;
    public final TabEntry source;

    public ActionDispatcher(RenderConfig renderConfig, TabEntry tabEntry, int i) {
        this.kind = i;
        this.target = renderConfig;
        this.source = tabEntry;
    }

    @Override // ui.view.ValueListener
    public final void onValue(Object obj) {
        int kind = this.kind;
        TabEntry tabEntry = this.source;
        RenderConfig renderConfig = this.target;
        // Every branch casts the incoming value to ScreenContainer, so attaching this listener to
        // any other value type fails with ClassCastException.
        switch (kind) {
            case 0:
                ScreenContainer screenContainer = (ScreenContainer) obj;
                // Working on a copy leaves the stored config untouched for later calls; only the
                // copy gets a new empty AppGraph.
                RenderConfig graphCopy = renderConfig.copy();
                graphCopy.graph = new AppGraph();
                screenContainer.applyOptions(graphCopy, tabEntry);
                return;
            case 1:
                ((ScreenContainer) obj).applyOptions(renderConfig, tabEntry);
                return;
            case 2:
                ScreenContainer resetContainer = (ScreenContainer) obj;
                RenderConfig resetCopy = renderConfig.copy();
                resetCopy.animation = new AnimationState();
                resetCopy.scroll = new ScrollState();
                resetCopy.click = new ClickState();
                resetCopy.configValue = new ConfigValue(7, 0);
                resetCopy.lazyContext = new LazyContext(9);
                resetContainer.applyOptions(resetCopy, tabEntry);
                return;
            default:
                ((ScreenContainer) obj).mergeOptions(renderConfig.copy(), tabEntry);
                return;
        }
    }
}
