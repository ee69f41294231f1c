/*
 * Each instance is a Runnable whose behaviour is fixed by the kind given at construction. run()
 * casts the target to the class that kind expects, so a mismatched pair fails with
 * ClassCastException only when it runs, not when it is built. Most kinds make one call on their
 * target. Kind 6 hands itself back for further runs while scrolling continues, and kind 5 removes
 * its own queued copies before replaying an event. Locks are taken only in kinds 9, 12 and 24.
 */
package androidx.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.c2_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.view.g1_2;
import androidx.core.view.o0_2;
import androidx.lifecycle.c0_2;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dispatch.w0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

// Runs one of several posted actions: a selects the action, b holds its target.
public final class i_2 implements Runnable {
    /**
     * Kind selector read on every run: values 0 to 28 each have a case, and any other value runs
     * the default.
     */
    public int a;
    public final Object b;

    public i_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Builds the polling kind, the same as new i_2(monitor, 25).
     */
    public i_2(pd.b_2 monitor) {
        this(monitor, 25);
        this.a = 25;
    }

    @Override
    public final void run() {
        // Shared stop flag for cases 5 and 6. Case 5 sets it when the saved event is a release,
        // and case 6 sets it when the scroller's stop time has passed.
        boolean matched = false;
        switch (this.a) {
            case 0:
                // Runs the activity's inherited back handling. Two framework failures are
                // swallowed, each recognised only by its exact message text: one after instance
                // state was saved, one when the host's handler is gone. In those cases the press
                // does nothing. Any other exception propagates.
                try {
                    ComponentActivity componentActivity = (ComponentActivity) this.b;
                    ComponentActivity.access$001(componentActivity);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 1:
                final w0_2 actionBar = (w0_2) this.b;
                Window.Callback callback = actionBar.b;
                // q() may return a menu that is not an i.o_2. Then the w()/v() bracketing is
                // skipped, but the menu is still rebuilt.
                Menu menu = actionBar.q();
                final i.o_2 menuBuilder = menu instanceof i.o_2 ? (i.o_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                // Clears panel 0 and refills it through the window callback. If creation or
                // preparation declines, the menu is cleared again so no partly built menu stays.
                // The finally block pairs every w() with v(), even when a callback throws.
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 2:
                f.b_2 drawable = (f.b_2) this.b;
                // Sets the drawable's flag through a(true) before invalidating, so the next draw
                // sees it.
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            case 3:
                c2_2 widget = (c2_2) this.b;
                // Drops the reference held in l and refreshes drawable state so the widget redraws
                // without it.
                widget.l = null;
                widget.drawableStateChanged();
                return;
            case 4:
                // Does nothing unless the toolbar has a menu view and that view has a presenter.
                ActionMenuView actionMenuView = ((Toolbar) this.b).a;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.m_2 menuPresenter = actionMenuView.t;
                    if (menuPresenter != null) {
                        menuPresenter.l();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.b;
                // Removing this runnable first drops any copy of it still queued on the view, so
                // the same event is not replayed twice.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.u0;
                if (motionEvent != null) {
                    // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. For a mouse, ACTION_UP (1) or
                    // ACTION_HOVER_EXIT (10) ends the gesture; for touch, only ACTION_UP does. In
                    // those cases nothing is replayed.
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    if (isMouse) {
                        if (actionMasked == 10 || actionMasked == 1) {
                            matched = true;
                        }
                    } else if (actionMasked == 1) {
                        matched = true;
                    }
                    if (!matched) {
                        // Resends the saved event u0 together with v0, passing 7
                        // (ACTION_HOVER_MOVE) for hover move (7) or hover enter (9) and 2
                        // (ACTION_MOVE) for anything else. For example, a saved ACTION_DOWN is
                        // resent with 2.
                        androidComposeView.K(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, androidComposeView.v0, false);
                    }
                    return;
                }
                return;
            case 6:
                x2.g_2 autoScroller = (x2.g_2) this.b;
                // Runs only while o is set. Clearing o, or returning without handing the runnable
                // back, ends the frame loop.
                if (autoScroller.o) {
                    // m marks a fresh start: the scroller's start and last-frame times are reset
                    // to now, its stop time g to -1 (none yet), and h to 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false;
                        x2.a_2 resetScroller = autoScroller.a;
                        resetScroller.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        resetScroller.e = startTime;
                        resetScroller.g = -1L;
                        resetScroller.f = startTime;
                        resetScroller.h = 0.5f;
                    }
                    x2.a_2 scroller = autoScroller.a;
                    // Counts as finished only when a stop time has been recorded (g > 0) and more
                    // than i ms have passed since it.
                    if (scroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i) {
                        matched = true;
                    }
                    if (matched || !autoScroller.f()) {
                        autoScroller.o = false;
                        return;
                    }
                    // On the first scrolling frame after n was set, the target view gets one
                    // synthetic ACTION_CANCEL (3) at the current uptime. n is cleared so this
                    // happens once per start.
                    if (autoScroller.n) {
                        autoScroller.n = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.c.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // f stays zero until the scroller is started, so computing a delta before then
                    // throws.
                    if (scroller.f == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float value = scroller.a(currentTime);
                    long elapsed = currentTime - scroller.f;
                    scroller.f = currentTime;
                    // Scales the elapsed ms by 4v - 4v², which peaks at 1 when v = 0.5, and by the
                    // speed d. For example, 16 ms elapsed, v = 0.5 and d = 0.5 give (int)(16 * 1 *
                    // 0.5) = 8. f was advanced just above, so the next frame measures from now.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                    x2.h_2.b(autoScroller.q, delta);
                    View scrollTarget = autoScroller.c;
                    WeakHashMap weakHashMap = g1_2.a;
                    // Hands this runnable back with the target view to o0_2.m. This case has no
                    // other point where it schedules itself again.
                    o0_2.m(scrollTarget, this);
                    return;
                }
                return;
            case 7:
                ((b3.e_2) this.b).p(0);
                return;
            case 8:
                final h3.f_2 dragCallback = (h3.f_2) this.b;
                // The drawer is moved so that edgeSize pixels of it show. A left drawer (gravity
                // 3) 300 px wide with an edge of 20 gives targetLeft = -300 + 20 = -280. A right
                // drawer (gravity 5) in a 1080 px layout gives 1080 - 20 = 1060.
                int edgeSize = dragCallback.e.o;
                boolean isLeft = dragCallback.d == 3;
                h3.g_2 drawerLayout = dragCallback.g;
                View drawerView;
                int targetLeft;
                if (isLeft) {
                    drawerView = drawerLayout.f(3);
                    targetLeft = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.f(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Moves the drawer only while it is still more hidden than the target position and
                // j() returns 0 for it. Otherwise the peek is skipped.
                if (drawerView != null && (isLeft && drawerView.getLeft() < targetLeft || !isLeft && drawerView.getLeft() > targetLeft)
                        && drawerLayout.j(drawerView) == 0) {
                    h3.d_2 layoutParams = (h3.d_2) drawerView.getLayoutParams();
                    dragCallback.e.s(drawerView, targetLeft, drawerView.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    // Calls d(…, true) on the drawer at the opposite gravity, if one exists.
                    int otherGravity = dragCallback.d == 3 ? 5 : 3;
                    h3.g_2 otherLayout = dragCallback.g;
                    View otherDrawer = otherLayout.f(otherGravity);
                    if (otherDrawer != null) {
                        otherLayout.d(otherDrawer, true);
                    }
                    // r guards a one-time step. Every child receives the same ACTION_CANCEL event,
                    // the event is then recycled, and r is set so later peeks skip this.
                    if (!drawerLayout.r) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent drawerCancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(drawerCancelEvent);
                        }
                        drawerCancelEvent.recycle();
                        drawerLayout.r = true;
                        return;
                    }
                    return;
                }
                return;
            case 9:
                c0_2 liveData = (c0_2) this.b;
                Object pendingValue;
                // Takes the pending value and resets f to the marker c0_2.k while holding
                // liveData.a. i() then runs outside the lock with the value taken.
                synchronized (liveData.a) {
                    pendingValue = liveData.f;
                    liveData.f = c0_2.k;
                }
                liveData.i(pendingValue);
                return;
            case 10:
                i4.i_2 scrollingView = (i4.i_2) this.b;
                scrollingView.setScrollState(0);
                scrollingView.r();
                return;
            case 11:
                a6.c_2 cleaner = (a6.c_2) this.b;
                // Loops until f is set, blocking on remove() for each next item and passing it to
                // b(). An interrupt restores the thread's interrupt flag, and the loop then checks
                // f again.
                while (!cleaner.f) {
                    try {
                        cleaner.b((a6.b_2) cleaner.d.remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            case 12:
                q7.b_2 releaser = (q7.b_2) this.b;
                // Swaps the lists d and c while holding a, so the lock covers only the swap.
                // Afterwards m() is called on every item of the new d, and that list is cleared,
                // all outside the lock.
                synchronized (releaser.a) {
                    q7.b_2 swapTarget = (q7.b_2) this.b;
                    ArrayList pendingList = swapTarget.d;
                    swapTarget.d = swapTarget.c;
                    swapTarget.c = pendingList;
                }
                int size = ((q7.b_2) this.b).d.size();
                for (int index = 0; index < size; index++) {
                    ((r7.c_2) ((q7.a_2) ((q7.b_2) this.b).d.get(index))).m();
                }
                ((q7.b_2) this.b).d.clear();
                return;
            case 13:
                z8.f_2 task = (z8.f_2) this.b;
                task.getClass();
                task.a();
                return;
            case 14:
                ((n9.b_2) this.b).doFrame(System.nanoTime());
                return;
            case 15:
                n9.k_2 frameScheduler = (n9.k_2) this.b;
                e.y_2 choreographerHolder = frameScheduler.a;
                n9.b_2 frameTarget = frameScheduler.b;
                choreographerHolder.getClass();
                // Posts the target's frame callback to the Choreographer kept in the holder's b
                // field, then sets f.
                Choreographer.FrameCallback frameCallback = frameTarget.getFrameCallback();
                ((Choreographer) choreographerHolder.b).postFrameCallback(frameCallback);
                frameScheduler.f = true;
                return;
            case 16:
                DevSettingsModule.a((DevSettingsModule) this.b).getClass();
                return;
            case 17:
                ((DevLoadingModule) this.b).getClass();
                return;
            case 18:
                ((com.facebook.react.uimanager.events.g_2) this.b).a();
                return;
            case 19:
                com.facebook.react.uimanager.events.j_2 eventDispatcher = (com.facebook.react.uimanager.events.j_2) this.b;
                eventDispatcher.getClass();
                // Must run on the UI thread, or the assertion fails.
                UiThreadUtil.assertOnUiThread();
                com.facebook.react.uimanager.events.g_2 frameCallbackHolder = eventDispatcher.e;
                switch (frameCallbackHolder.a) {
                    case 0:
                        frameCallbackHolder.c = true;
                        break;
                    default:
                        frameCallbackHolder.c = true;
                        break;
                }
                return;
            case 20:
                ((com.facebook.react.uimanager.events.g_2) this.b).a();
                return;
            case 21:
                ((qa.c_2) this.b).a();
                return;
            case 22:
                try {
                    ((Runnable) this.b).run();
                    return;
                } catch (Exception failure) {
                    com.bumptech.glide.d_2.b0("Executor", "Background execution failure.", failure);
                    return;
                }
            case 23:
                yb.d_2 settleRunnable = (yb.d_2) this.b;
                // Clears c first. If there is no drag helper, or g() reports false, T(b) is
                // applied only when the behaviour's L equals 2. Otherwise a(b) is called.
                settleRunnable.c = false;
                b3.e_2 dragHelper = ((BottomSheetBehavior) settleRunnable.e).M;
                if (dragHelper == null || !dragHelper.g()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.e;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.T(settleRunnable.b);
                        return;
                    }
                    return;
                }
                settleRunnable.a(settleRunnable.b);
                return;
            case 24:
                com.reactnativecommunity.geolocation.c_2 locationRequest = (com.reactnativecommunity.geolocation.c_2) this.b;
                // Locking on the request and checking j make the timeout act at most once. It
                // sends error code 3 with a timeout message to callback b, stops location updates
                // for listener i and sets j.
                synchronized (locationRequest) {
                    if (!locationRequest.j) {
                        locationRequest.b.invoke(com.facebook.react.uimanager.c0_2.a(3, "Location request timed out"));
                        locationRequest.c.removeUpdates(locationRequest.i);
                        locationRequest.j = true;
                    }
                }
                return;
            case 25:
                pd.b_2 connectivityPoller = (pd.b_2) this.b;
                // While f stays set, each run sends the connectivity-check broadcast and posts d
                // again on handler e 10000 ms (10 s) later.
                if (connectivityPoller.f) {
                    Intent intent = new Intent("com.amazon.tv.networkmonitor.CONNECTIVITY_CHECK");
                    connectivityPoller.b.sendBroadcast(intent);
                    connectivityPoller.e.postDelayed(connectivityPoller.d, 10000L);
                }
                return;
            case 26:
                View pickerView = (com.reactnativecommunity.picker.d_2) this.b;
                // 1073741824 is MeasureSpec.EXACTLY. The view is measured at its current width and
                // height and laid out at its current bounds, forcing a fresh layout pass without
                // changing its size.
                pickerView.measure(View.MeasureSpec.makeMeasureSpec(pickerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(pickerView.getHeight(), 1073741824));
                pickerView.layout(pickerView.getLeft(), pickerView.getTop(), pickerView.getRight(), pickerView.getBottom());
                return;
            case 27:
                ((com.yandex.metrica.g_2) this.b).b.a();
                return;
            case 28:
                ((hg.a_2) ((d1.d_2) this.b).c).onWaitFinished();
                return;
            default:
                pp.h_2.b = 4;
                return;
        }
    }
}
