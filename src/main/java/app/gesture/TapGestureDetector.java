/*
 * Recognises taps from MotionEvents. onHandle tracks how far the position from PipelineUtils moves
 * and fails once any configured slop limit is passed. It begins on the first down and activates
 * when the required tap count completes with enough pointers. Timeouts run on a main-looper
 * Handler: a down posts timeoutTask after holdDelay, and an up that does not finish the gesture
 * posts it after tapTimeout. onReset clears the counters and callbacks, onCancel clears only the
 * callbacks, and activate calls end immediately.
 */
package app.gesture;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import app.image2.PipelineUtils;
import app.pager.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class TapGestureDetector extends GestureHandler {
    /**
     * lastX and lastY are the latest position, and downX and downY are the start of the current
     * segment.
     */
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;
    /**
     * Holds travel carried over from segments that were closed by a pointer being added or
     * removed.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Delay in milliseconds (default 500) for timeoutTask after a down. tapTimeout (default 200)
     * is the delay after an up that did not finish the gesture.
     */
    public long holdDelay;
    public int requiredTaps;
    public int tapCount;
    /**
     * The highest pointer count seen in this gesture. onReset sets it to 0, while the constructor
     * starts it at 1.
     */
    public int maxPointers;
    public int requiredPointers;
    public long tapTimeout;
    /**
     * slopX and slopY bound absolute travel per axis. slopDistance is compared with totalX² +
     * totalY², so it is given squared: allowing 10 px of travel means 100.
     */
    public float slopX;
    public float slopY;
    public float slopDistance;
    public Handler handler;
    public final DispatchRunnable timeoutTask;

    public TapGestureDetector() {
        // Float.MIN_VALUE marks a limit that is not set
        slopX = Float.MIN_VALUE;
        slopY = Float.MIN_VALUE;
        slopDistance = Float.MIN_VALUE;
        holdDelay = 500;
        tapTimeout = 200;
        requiredTaps = 1;
        requiredPointers = 1;
        maxPointers = 1;
        timeoutTask = new DispatchRunnable(this, 5);
        shouldCancelWhenOutside = true;
    }

    /**
     * Creates the main-looper Handler on first use, and otherwise removes all its pending
     * callbacks. It then posts timeoutTask after holdDelay, so this handler holds at most one
     * pending timeout afterwards.
     */
    public final void scheduleTimeout() {
        Handler h = handler;
        if (h == null) {
            handler = new Handler(Looper.getMainLooper());
        } else {
            h.removeCallbacksAndMessages(null);
        }
        Handler handler2 = handler;
        Intrinsics.checkNotNull(handler2);
        handler2.postDelayed(timeoutTask, holdDelay);
    }

    @Override
    public final void activate(boolean force) {
        super.activate(force);
        end();
    }

    @Override
    public final void onCancel() {
        // Drops only pending timeouts; tapCount and maxPointers are left for onReset.
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onHandle(MotionEvent motionEvent, MotionEvent other) {
        // A snapshot taken before this event is handled. Later branches compare it, not any state
        // changed by fail or begin during this call.
        int state = this.state;
        int action = other.getActionMasked();
        // On the first event of a gesture, measurement restarts at the current position with no
        // carried offset.
        if (state == 0) {
            offsetX = 0.0f;
            offsetY = 0.0f;
            downX = PipelineUtils.getAverageOrFirstX(other, true);
            downY = PipelineUtils.getAverageOrFirstY(other, true);
        }
        boolean shouldInvalidate = false;
        switch (action) {
            case 5:
            case 6:
                // a pointer was added or removed: keep the distance travelled so far and restart from the new position
                offsetX = offsetX + (lastX - downX);
                offsetY = offsetY + (lastY - downY);
                // Example: with downX 100 and lastX 104 when a second finger lands (action 5),
                // offsetX gains 4. The new position then becomes both downX and lastX.
                lastX = PipelineUtils.getAverageOrFirstX(other, true);
                lastY = PipelineUtils.getAverageOrFirstY(other, true);
                downX = lastX;
                downY = lastY;
                break;
            default:
                lastX = PipelineUtils.getAverageOrFirstX(other, true);
                lastY = PipelineUtils.getAverageOrFirstY(other, true);
                break;
        }
        // maxPointers only grows during a gesture. It is compared with requiredPointers when a tap
        // completes.
        int pointerCount = other.getPointerCount();
        if (maxPointers < pointerCount) {
            maxPointers = other.getPointerCount();
        }
        // Total travel is the current segment plus the offsets kept from earlier segments.
        float totalX = (lastX - downX) + offsetX;
        float totalY = (lastY - downY) + offsetY;
        // Each limit can fail the gesture on its own, and a limit left at Float.MIN_VALUE is
        // skipped. Example: slopX 10 with totalX -12 fails, because the absolute value is
        // compared.
        if (slopX == Float.MIN_VALUE || !(Math.abs(totalX) > slopX)) {
            if (slopY == Float.MIN_VALUE || !(Math.abs(totalY) > slopY)) {
                if (slopDistance != Float.MIN_VALUE && (totalX * totalX) + (totalY * totalY) > slopDistance) {
                    shouldInvalidate = true;
                }
            } else {
                shouldInvalidate = true;
            }
        } else {
            shouldInvalidate = true;
        }
        if (shouldInvalidate) {
            fail();
        } else if (state == 0) {
            if (action == 0) {
                begin();
            }
            scheduleTimeout();
        } else if (state != 2) {
        } else {
            // In state 2, a down (0) restarts the hold timeout and an up (1) counts a tap. Other
            // actions return without touching the timers.
            if (action != 0) {
                if (action != 1) {
                    return;
                }
                Handler h = handler;
                if (h == null) {
                    handler = new Handler(Looper.getMainLooper());
                } else {
                    h.removeCallbacksAndMessages(null);
                }
                // Example with requiredTaps 2: the first up gives tapCount 1 and posts timeoutTask
                // after tapTimeout. The second down clears that post via scheduleTimeout, and the
                // second up reaches 2 and activates if maxPointers ≥ requiredPointers.
                tapCount++;
                // The tap test is equality. If the pointer check fails when tapCount reaches
                // requiredTaps, later ups only repost the timeout.
                if (tapCount == requiredTaps && maxPointers >= requiredPointers) {
                    activate(false);
                } else {
                    Handler h2 = handler;
                    Intrinsics.checkNotNull(h2);
                    h2.postDelayed(timeoutTask, tapTimeout);
                }
            } else {
                scheduleTimeout();
            }
        }
    }

    @Override
    public final void onReset() {
        // Zeroes the counters and drops pending timeouts. Slop and timing settings persist until
        // resetConfig.
        tapCount = 0;
        maxPointers = 0;
        Handler h = handler;
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void resetConfig() {
        // Restores the constructor defaults for slop and timing but does not touch tapCount or
        // maxPointers.
        super.resetConfig();
        slopX = Float.MIN_VALUE;
        slopY = Float.MIN_VALUE;
        slopDistance = Float.MIN_VALUE;
        holdDelay = 500;
        tapTimeout = 200;
        requiredTaps = 1;
        requiredPointers = 1;
    }
}
