package io.invertase.firebase.analytics;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

/** Stand-in for the RN Firebase analytics module (not a dependency): its task-completion handlers are its base's. */
public final class ReactNativeFirebaseAnalyticsModule extends ReactNativeFirebaseModule {

    private ReactNativeFirebaseAnalyticsModule() {
    }
}
