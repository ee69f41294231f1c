/*
 * Wraps ComponentBase with two setups recorded in mode. Mode 1 passes 1 and a Descriptor to the
 * base, and mode 0 passes 2 and a TabLayout.
 */
package app.tabs;

import component.ComponentBase;
import descriptor.Descriptor;
import widget.TabLayout;

public final class ViewStateHolder extends ComponentBase {
    public int mode;

    public ViewStateHolder() {
        this(0);
        this.mode = 0;
    }

    /**
     * Chains to the TabLayout constructor with a null layout, leaving mode 0.
     */
    public ViewStateHolder(int i) {
        this((TabLayout) null);
        this.mode = 0;
    }

    public ViewStateHolder(Descriptor descriptor) {
        super(1, descriptor);
        this.mode = 1;
    }

    public ViewStateHolder(Object obj) {
        this((Descriptor) null);
        this.mode = 1;
    }

    public ViewStateHolder(TabLayout tabLayout) {
        super(2, tabLayout);
        this.mode = 0;
    }
}
