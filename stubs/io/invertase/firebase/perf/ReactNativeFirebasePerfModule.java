package io.invertase.firebase.perf;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

/** Stand-in for the RN Firebase performance module (not a dependency): its task-completion handlers are its base's. */
public final class ReactNativeFirebasePerfModule extends ReactNativeFirebaseModule {

    private ReactNativeFirebasePerfModule() {
    }
}
