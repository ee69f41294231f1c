package io.invertase.firebase.common;

/**
 * Stand-in for the RN Firebase event emitter (not a dependency): a(emitter) is its posted send of
 * the events queued until JavaScript listens; with no JavaScript side here, none are queued.
 */
public class ReactNativeFirebaseEventEmitter {
    public static void a(ReactNativeFirebaseEventEmitter emitter) {
    }
}
