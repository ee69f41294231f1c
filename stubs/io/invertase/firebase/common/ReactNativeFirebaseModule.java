package io.invertase.firebase.common;

import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the RN Firebase modules' base (not a dependency): the modules' task-completion
 * handlers, each settling the JavaScript promise from the finished task (its result, or its
 * exception); a module's calls name them through the module.
 */
public class ReactNativeFirebaseModule {

    protected ReactNativeFirebaseModule() {
    }

    public static void a(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void b(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void c(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void d(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void e(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void f(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void g(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void h(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void i(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void j(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void l(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void m(Promise promise, Task task) {
        settle(promise, task);
    }

    public static void n(Promise promise, Task task) {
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
