/*
 * Defers one of several actions so it can be posted or scheduled as a Runnable. The constructor
 * stores a target object and an integer id. run() switches on the id, casts the target to the type
 * that id expects and calls into it. Ids 0 to 12 each have their own case, and any other id falls
 * through to the default, which passes the target to ReactNativeFirebaseEventEmitter.a. The caller
 * must pair each id with a target of the matching type, because a mismatch makes the cast in run()
 * throw ClassCastException.
 */
package app.pager;

import android.content.res.Resources;
import android.util.Log;

import androidx.appcompat.widget.r_2;

import com.facebook.react.uimanager.UIManagerModule;
import authsdk.BrowserLoginActivity;
import androidx.fragment.app.Fragment;
import com.yandex.pay.token.YPayButton;

import ha.Presenter;

import io.invertase.firebase.common.ReactNativeFirebaseEventEmitter;

import app.gesture.BannerOverlay;
import app.gesture.DialogOverlay;
import app.gesture.ModalOverlay;
import app.gesture.Overlay;
import app.gesture.PopoverOverlay;
import app.gesture.TapGestureDetector;

import of.OverlayManager;

import fragment.ViewBindingDelegate;

import kotlin.math.MathKt;

/**
 * Runs one of several deferred actions, selected by {@link #id}, on {@link #target}.
 */
public final class DispatchRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order, so callers write
     * new DispatchRunnable(target, id).
     */
    public DispatchRunnable(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                PagerView pagerView = (PagerView) this.target;
                pagerView.setDidSetInitialIndex(true);
                return;
            case 1:
                BannerOverlay bannerOverlay = (BannerOverlay) this.target;
                bannerOverlay.present();
                return;
            case 2:
                ModalOverlay modalOverlay = (ModalOverlay) this.target;
                modalOverlay.update();
                return;
            case 3:
                DialogOverlay dialogOverlay = (DialogOverlay) this.target;
                dialogOverlay.dismiss(false);
                return;
            case 4:
                PopoverOverlay popoverOverlay = (PopoverOverlay) this.target;
                popoverOverlay.dismiss(false);
                return;
            case 5:
                // the tap handler's timeout: no further tap came in time
                TapGestureDetector tapGestureDetector = (TapGestureDetector) this.target;
                tapGestureDetector.fail();
                return;
            case 6:
                OverlayManager overlayManager = (OverlayManager) this.target;
                Overlay current = overlayManager.current;
                // Only a current overlay whose state is 2 is dismissed and then released; a null
                // overlay, or one in any other state, leaves the manager untouched.
                if (current != null && current.state == 2) {
                    current.dismiss(false);
                    current.release();
                }
                return;
            case 7:
                ((r_2) ((Presenter) this.target)).f();
                return;
            case 8:
                UIManagerModule uIManagerModule = (UIManagerModule) this.target;
                uIManagerModule.getUIImplementation().dispatchViewUpdates(-1);
                return;
            case 9:
                BrowserLoginActivity browserLoginActivity = (BrowserLoginActivity) this.target;
                // Result code 0 is Activity.RESULT_CANCELED, so the login screen closes and
                // reports a cancellation.
                browserLoginActivity.setResult(0);
                browserLoginActivity.finish();
                return;
            case 10:
                ViewBindingDelegate<?> delayedAction = (ViewBindingDelegate<?>) this.target;
                // The thread check runs before the field is cleared, so the write happens only
                // once that check has passed.
                ViewBindingDelegate.checkMainThread();
                // The binding is dropped on the main thread.
                delayedAction.binding = null;
                return;
            case 11:
                Fragment billingContactListFragment = (Fragment) this.target;
                billingContactListFragment.startPostponedEnterTransition();
                return;
            case 12:
                YPayButton yPayButton = (YPayButton) this.target;
                Number minWidth = yPayButton.t;
                // The minimum width is held in pixels and is converted to dp by dividing by the
                // system display density and rounding; for example, 300 px at density 2.0 logs 150
                // dp.
                Log.e("TelnoTiaButton", "YPayButton has incorrect width. Min width must be " + MathKt.roundToInt(minWidth.floatValue() / Resources.getSystem().getDisplayMetrics().density) + " dp");
                return;
            default:
                ReactNativeFirebaseEventEmitter.a((ReactNativeFirebaseEventEmitter) this.target);
                return;
        }
    }
}
