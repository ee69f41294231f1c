/*
 * Bridges Google Play Tasks to React Native promises. One listener type serves the complete,
 * failure and success callbacks, and the variant set at construction picks which static handler
 * receives the promise with the task, exception or result. The handlers belong to the Firebase
 * analytics, crashlytics, messaging or performance modules, or to the in-app-updates module. Each
 * callback reads the variant its own way, so the same number reaches unrelated handlers depending
 * on which listener interface the task invokes.
 */
package firebase;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.sudoplz.rninappupdates.SpReactNativeInAppUpdatesModule;

import io.invertase.firebase.analytics.ReactNativeFirebaseAnalyticsModule;
import io.invertase.firebase.crashlytics.ReactNativeFirebaseCrashlyticsModule;
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule;
import io.invertase.firebase.perf.ReactNativeFirebasePerfModule;

public final class PromiseTaskListener implements OnCompleteListener, OnFailureListener, OnSuccessListener {
    public final Promise promise;
    /**
     * In onComplete, values 0 to 24 map to distinct handlers and any other value, including
     * negatives, reaches the default. In onFailure, only 0 is distinct.
     */
    public final int variant;

    /**
     * The promise is passed on unchanged to whichever handler runs. This class never resolves or
     * rejects it itself.
     */
    public PromiseTaskListener(int i, Promise promise2) {
        this.variant = i;
        this.promise = promise2;
    }

    @Override
    public void onComplete(Task task) {
        int i = this.variant;
        Promise promise2 = this.promise;
        // Variants 0 to 9 route to the analytics module.
        switch (i) {
            case 0:
                ReactNativeFirebaseAnalyticsModule.i(promise2, task);
                return;
            case 1:
                ReactNativeFirebaseAnalyticsModule.c(promise2, task);
                return;
            case 2:
                ReactNativeFirebaseAnalyticsModule.b(promise2, task);
                return;
            case 3:
                ReactNativeFirebaseAnalyticsModule.h(promise2, task);
                return;
            case 4:
                ReactNativeFirebaseAnalyticsModule.d(promise2, task);
                return;
            case 5:
                ReactNativeFirebaseAnalyticsModule.g(promise2, task);
                return;
            case 6:
                ReactNativeFirebaseAnalyticsModule.f(promise2, task);
                return;
            case 7:
                ReactNativeFirebaseAnalyticsModule.e(promise2, task);
                return;
            case 8:
                ReactNativeFirebaseAnalyticsModule.a(promise2, task);
                return;
            case 9:
                ReactNativeFirebaseAnalyticsModule.j(promise2, task);
                return;
            // Variant 10 is the only route to the crashlytics module.
            case 10:
                ReactNativeFirebaseCrashlyticsModule.a(promise2, task);
                return;
            // Variants 11 to 18 route to the messaging module.
            case 11:
                ReactNativeFirebaseMessagingModule.e(promise2, task);
                return;
            case 12:
                ReactNativeFirebaseMessagingModule.h(promise2, task);
                return;
            case 13:
                ReactNativeFirebaseMessagingModule.l(promise2, task);
                return;
            case 14:
                ReactNativeFirebaseMessagingModule.j(promise2, task);
                return;
            case 15:
                ReactNativeFirebaseMessagingModule.i(promise2, task);
                return;
            case 16:
                ReactNativeFirebaseMessagingModule.f(promise2, task);
                return;
            case 17:
                ReactNativeFirebaseMessagingModule.m(promise2, task);
                return;
            case 18:
                ReactNativeFirebaseMessagingModule.n(promise2, task);
                return;
            // Variants 19 to 24 route to the performance module, and so does the default branch,
            // which takes 25 and every out-of-range value.
            case 19:
                ReactNativeFirebasePerfModule.f(promise2, task);
                return;
            case 20:
                ReactNativeFirebasePerfModule.b(promise2, task);
                return;
            case 21:
                ReactNativeFirebasePerfModule.a(promise2, task);
                return;
            case 22:
                ReactNativeFirebasePerfModule.e(promise2, task);
                return;
            case 23:
                ReactNativeFirebasePerfModule.d(promise2, task);
                return;
            case 24:
                ReactNativeFirebasePerfModule.g(promise2, task);
                return;
            default:
                ReactNativeFirebasePerfModule.c(promise2, task);
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        int i = this.variant;
        Promise promise2 = this.promise;
        // Only variant 0 is singled out here. Every other value, including those meaning analytics
        // or messaging in onComplete, goes to the other in-app-updates handler.
        switch (i) {
            case 0:
                SpReactNativeInAppUpdatesModule.b(promise2, exception);
                return;
            default:
                SpReactNativeInAppUpdatesModule.c(promise2, exception);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The variant is ignored. The result is cast to AppUpdateInfo, so a task with any other
        // result type throws ClassCastException.
        SpReactNativeInAppUpdatesModule.a(this.promise, (AppUpdateInfo) obj);
    }
}
