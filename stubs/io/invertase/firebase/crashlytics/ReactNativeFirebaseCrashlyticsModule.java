package io.invertase.firebase.crashlytics;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

/** Stand-in for the RN Firebase crash-reporting module (not a dependency): its task-completion handlers are its base's. */
public final class ReactNativeFirebaseCrashlyticsModule extends ReactNativeFirebaseModule {

    private ReactNativeFirebaseCrashlyticsModule() {
    }
}
