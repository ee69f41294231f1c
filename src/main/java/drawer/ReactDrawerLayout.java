/*
 * DrawerLayout for React Native that tells the root view when the drawer takes over a touch
 * gesture and when that gesture ends. Interception reports a native gesture start and sets
 * interceptedTouch. The next ACTION_UP seen in onTouchEvent reports the end and clears the flag.
 * Gravity and width are kept in fields and applied to the second child, which acts as the drawer,
 * whenever applyChildLayoutParams runs.
 */
package drawer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.d_2;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.RootView;

import support.ViewCallback;

import util.Logger;

public final class ReactDrawerLayout extends DrawerLayout {
    public int drawerGravity;
    public int drawerWidth;
    public boolean interceptedTouch;

    public ReactDrawerLayout(final ReactContext reactContext) {
        super(reactContext);
        this.drawerGravity = Gravity.START;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, the drawer width used until it is changed.
        this.drawerWidth = -1;
        this.interceptedTouch = false;
        ViewCompat.setAccessibilityDelegate(this, new ViewCallback(this, 1));
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        try {
            if (super.onInterceptTouchEvent(motionEvent)) {
                d_2.r0(this).onChildStartedNativeGesture(this, motionEvent);
                this.interceptedTouch = true;
                return true;
            }
        }
        catch (IllegalArgumentException ex) {
            // An IllegalArgumentException from the base class is logged, and the event is treated
            // as not intercepted.
            Logger.log("ReactNative", "Error intercepting touch event.", ex);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so the end is reported once, when the finger lifts
        // after an intercepted gesture.
        if (motionEvent.getActionMasked() == 1 && this.interceptedTouch) {
            final RootView root = d_2.r0(this);
            if (root != null) {
                root.onChildEndedNativeGesture(this, motionEvent);
            }
            this.interceptedTouch = false;
        }
        super.onTouchEvent(motionEvent);
        // Always consumes the event, whatever the base class returned.
        return true;
    }

    public final void setDrawerGravity(final int drawerGravity) {
        this.drawerGravity = drawerGravity;
        this.applyChildLayoutParams();
    }

    public final void applyChildLayoutParams() {
        // Applies only with exactly two children, content at index 0 and drawer at index 1; with
        // any other count, gravity and width wait for a later call.
        if (this.getChildCount() == 2) {
            final View child = this.getChildAt(1);
            final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) child.getLayoutParams();
            layoutParams.gravity = this.drawerGravity;
            layoutParams.width = this.drawerWidth;
            child.setLayoutParams(layoutParams);
            child.setClickable(true);
        }
    }
}
