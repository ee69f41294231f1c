package io.invertase.firebase.crashlytics;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the RN Firebase crash-reporting module (not a dependency): its task-completion handlers, each settling the
 * JavaScript promise from the finished task (its result, or its exception).
 */
public final class ReactNativeFirebaseCrashlyticsModule {

    private ReactNativeFirebaseCrashlyticsModule() {
    }

    public static void a(Promise promise, Task task) {
        settle(promise, task);
    }

    private static void settle(Promise promise, Task task) {
        if (task.isSuccessful()) {
            promise.resolve(task.getResult());
        } else {
            promise.reject(task.getException());
        }
    }
}
