/*
 * A Runnable that reports an overlay's payload to a listener. Variant 0 first null-checks both and
 * closes the overlay before reporting, while any other variant only reports.
 */
package overlay;

import app.zenvolio.TabEntry;

import checks.NullChecks;

import listeners.BoundOverlayListener;
import listeners.OverlayListener;

public final class OverlayDismissTask implements Runnable {
    public final OverlayListener listener;
    public final TabEntry overlay;
    public final int variant;

    public OverlayDismissTask(OverlayListener overlayListener, TabEntry tabEntry, int i) {
        this.variant = i;
        this.listener = overlayListener;
        this.overlay = tabEntry;
    }

    @Override
    public final void run() {
        int i = this.variant;
        OverlayListener overlayListener = this.listener;
        TabEntry tabEntry = this.overlay;
        switch (i) {
            case 0:
                // These checks happen when the task runs, not at construction, so a null listener
                // or overlay is caught only here.
                NullChecks.checkParameter(tabEntry, "$overlay");
                NullChecks.checkParameter(overlayListener, "$listener");
                // Closes the overlay before reporting its payload.
                tabEntry.close();
                overlayListener.onResult(tabEntry.payload);
                return;
            // Variants other than 0 skip the checks, so a null overlay or listener throws
            // NullPointerException when dereferenced.
            case 1:
                overlayListener.onResult(tabEntry.payload);
                return;
            default:
                overlayListener.onResult(tabEntry.payload);
                return;
        }
    }

    /**
     * Always selects variant 0. The BoundOverlayListener is stored in the OverlayListener field,
     * so it must be a subtype of it.
     */
    public OverlayDismissTask(BoundOverlayListener boundListener, TabEntry tabEntry) {
        this.variant = 0;
        this.overlay = tabEntry;
        this.listener = boundListener;
    }
}
