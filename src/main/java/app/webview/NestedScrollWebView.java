/*
 * A WebView that takes part in nested vertical scrolling: every nested-scrolling method is
 * forwarded to childHelper, and onTouchEvent drives it by starting a nested scroll on ACTION_DOWN,
 * offering each move to the parent before and after the page scrolls, and stopping on up, cancel
 * or pointer changes. Touch handling and overScrollBy share the overscrolled flag, which marks a
 * pull past the top, and nestedOffsetY, which keeps later events in step with what the parent
 * consumed. A coroutine scope exists only between attach and detach.
 */
package app.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.v_2;

import com.yandex.pay.base.presentation.views.bottomsheet.webview.WebViewBottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import go.a_2;

public final class NestedScrollWebView extends WebView implements NestedScrollingChild {
    public final v_2 childHelper;
    /**
     * Reused two-int buffers, x at index 0 and y at index 1, so no array is allocated per move;
     * only index 1 is read, since scrolling is vertical only.
     */
    public final int[] consumed;
    public CoroutineScope scope;
    public boolean overscrolled;
    public final int[] scrollOffset;
    /**
     * Y of the previous event, reduced by whatever the parent consumed, so the next deltaY counts
     * only the finger's fresh movement.
     */
    public int lastTouchY;
    /**
     * Sum of the parent's consumed y distances since the last ACTION_DOWN, added to each incoming
     * event so its coordinates stay steady while the view itself moves.
     */
    public int nestedOffsetY;
    /**
     * Set from outside this class; here it is only touched on detach, where its flags are reset.
     */
    public WebViewBottomSheetBehavior bottomSheetBehavior;

    public NestedScrollWebView(Context context) {
        super(context, null, 0, 0);
        this.consumed = new int[2];
        this.scrollOffset = new int[2];
        this.childHelper = new v_2(this);
        // Enabled at construction so a parent can take part from the first gesture.
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean dispatchNestedFling(
        float velocityX,
        float velocityY,
        boolean consumed
    ) {
        return childHelper.a(velocityX, velocityY, consumed);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.b(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.c(dx, dy, 0, consumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedScroll(
        int dxConsumed,
        int dyConsumed,
        int dxUnconsumed,
        int dyUnconsumed,
        int[] offsetInWindow
    ) {
        return childHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return childHelper.h(0);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return childHelper.d;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        CompletableJob context = SupervisorKt.SupervisorJob(null);
        // A fresh scope on each attach, on the main dispatcher with a supervisor job, so one
        // failed child does not cancel the others; detach clears it again.
        scope = CoroutineScopeKt.CoroutineScope(context.plus(Dispatchers.getMain()));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoroutineScope scope = this.scope;
        if (scope != null) {
            // The scope is handed to a_2.t and then dropped, so a later attach builds a new one.
            a_2.t(scope, null);
        }
        WebViewBottomSheetBehavior behavior = bottomSheetBehavior;
        if (behavior != null) {
            // Mark the behavior as detached and clear preventUpwardDrag, so no drag block is left
            // in place once the view is off screen.
            behavior.detached = true;
        }
        if (behavior != null) {
            behavior.preventUpwardDrag = false;
        }
        this.scope = null;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // The copy is what WebView receives on a move, shifted by what the parent consumes; every
        // path recycles it exactly once.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        int atTop = 0;
        boolean handled = false;
        // A new gesture starts with no accumulated offset.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0;
        }
        // Raw y is read before the offset is applied, so lastTouchY and deltaY follow the finger's
        // position, not the shifted one.
        int y = (int) motionEvent.getY();
        // Shift the event by the offset accumulated from nested scrolling
        motionEvent.offsetLocation(0.0f, (float) nestedOffsetY);
        switch (motionEvent.getActionMasked()) {
            // Any other action is not passed to WebView and reports false.
            default:
                eventCopy.recycle();
                return handled;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up; e.g. lastTouchY 300 and y 320 give -20, a
                // downward drag.
                int deltaY = lastTouchY - y;
                // Dragging down while at the top lets the parent take the gesture
                if (deltaY <= 0 && getScrollY() < 10) {
                    // Under 10 px of page scroll counts as being at the top.
                    atTop = 1;
                }
                overscrolled = atTop != 0;
                // Otherwise the page keeps the gesture: the parent is asked not to intercept, so
                // it cannot take over the move.
                if (!overscrolled) {
                    ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                    overscrolled = false;
                }
                int[] scrollOffsetBuffer = scrollOffset;
                int[] consumedBuffer = consumed;
                // The parent gets the first share of the drag; what it consumes is taken from
                // deltaY and shifts both the copy and the running offset.
                if (dispatchNestedPreScroll(0, deltaY, scrollOffsetBuffer, consumedBuffer)) {
                    deltaY -= scrollOffsetBuffer[1];
                    eventCopy.offsetLocation(0.0f, (float) consumedBuffer[1]);
                    nestedOffsetY += consumedBuffer[1];
                }
                this.lastTouchY = y - consumedBuffer[1];
                int scrollY = getScrollY();
                // The part the page can scroll without passing above its top; e.g. scrollY 5 and
                // deltaY -12 give max(0, -7) - 5 = -5 scrolled, and the other -7 goes to the
                // parent as unconsumed.
                int scrolledDeltaY = Math.max(0, scrollY + deltaY) - scrollY;
                if (dispatchNestedScroll(0, scrolledDeltaY, 0, deltaY - scrolledDeltaY, consumedBuffer)) {
                    // The parent's share after scrolling also moves lastTouchY, so it is not
                    // counted again on the next move.
                    this.lastTouchY -= consumedBuffer[1];
                    eventCopy.offsetLocation(0.0f, (float) consumedBuffer[1]);
                    this.nestedOffsetY += consumedBuffer[1];
                }
                handled = super.onTouchEvent(eventCopy);
                // The move path recycles the copy after WebView has handled it.
                eventCopy.recycle();
                return handled;
            case MotionEvent.ACTION_DOWN:
                if (!overscrolled) {
                    ViewParent viewParent = getParent();
                    if (viewParent != null) {
                        viewParent.requestDisallowInterceptTouchEvent(true);
                    }
                    overscrolled = false;
                }
                // Anchor for the first move's deltaY.
                this.lastTouchY = y;
                // Opens the vertical nested scroll that the move branch feeds and the up and
                // cancel branch closes.
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            // These end nested scrolling and clear the overscroll flag.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                stopNestedScroll();
                overscrolled = false;
        }
        eventCopy.recycle();
        // Down, up, cancel and pointer events reach WebView as the original event, already shifted
        // by nestedOffsetY.
        handled = super.onTouchEvent(motionEvent);
        return handled;
    }

    @Override
    public final boolean overScrollBy(
        int deltaX,
        int deltaY,
        int scrollX,
        int scrollY,
        int scrollRangeX,
        int scrollRangeY,
        int maxOverScrollX,
        int maxOverScrollY,
        boolean isTouchEvent
    ) {
        // Set only when already at the top and asked to move more than 40 px further up, e.g.
        // scrollY 0 with deltaY -41; any other call clears it.
        overscrolled = scrollY == 0 && deltaY < -40;
        return super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            maxOverScrollX,
            maxOverScrollY,
            isTouchEvent
        );
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.i(enabled);
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        // Called by onTouchEvent on each ACTION_DOWN with only the vertical axis.
        return childHelper.j(axes, 0);
    }

    @Override
    public final void stopNestedScroll() {
        // Called by onTouchEvent on up, cancel and pointer down or up, ending the scroll begun on
        // ACTION_DOWN.
        this.childHelper.k(0);
    }
}
