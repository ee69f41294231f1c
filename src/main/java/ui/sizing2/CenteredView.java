/*
 * A React view that can be set to ignore its parent's size limits when it is measured.
 */
package ui.sizing2;

import android.view.View;

import reactview.BaseReactView;

public final class CenteredView extends BaseReactView {
    public boolean centered;

    public final boolean getCentered() {
        return this.centered;
    }

    @Override // android.view.View
    public final void onMeasure(int i2, int i3) {
        // When centered, both specs become size 0 with mode 0 (UNSPECIFIED). The view then
        // measures at the size it wants, whatever the parent allows.
        if (this.centered) {
            i3 = View.MeasureSpec.makeMeasureSpec(0, 0);
            i2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        super.onMeasure(i2, i3);
    }

    public final void setCentered(boolean z) {
        this.centered = z;
    }

    /**
     * Passes null for every base constructor argument.
     */
    protected CenteredView() {
        super(null, null, null, null);
    }
}
