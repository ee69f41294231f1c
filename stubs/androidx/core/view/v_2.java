/*
 * Each short-named method hands straight on to the matching NestedScrollingChildHelper call; i()
 * also copies the enabled flag into d, which no other method here sets.
 */
package androidx.core.view;

import android.view.View;

/**
 * Minified name of androidx.core's NestedScrollingChildHelper, under the short names the nested-scroll
 * web view calls; {@code d} is whether nested scrolling is enabled.
 */
public final class v_2 extends NestedScrollingChildHelper {
    public boolean d;

    public v_2(View view) {
        super(view);
    }

    public boolean a(float velocityX, float velocityY, boolean consumed) {
        return dispatchNestedFling(velocityX, velocityY, consumed);
    }

    public boolean b(float velocityX, float velocityY) {
        return dispatchNestedPreFling(velocityX, velocityY);
    }

    public boolean c(int dx, int dy, int type, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    public boolean e(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    public boolean h(int type) {
        return hasNestedScrollingParent(type);
    }

    public void i(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        d = enabled;
    }

    public boolean j(int axes, int type) {
        return startNestedScroll(axes, type);
    }

    public void k(int type) {
        stopNestedScroll(type);
    }
}
