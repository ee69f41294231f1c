package io.invertase.firebase.messaging;

import io.invertase.firebase.common.ReactNativeFirebaseModule;

/** Stand-in for the RN Firebase messaging module (not a dependency): its task-completion handlers are its base's. */
public final class ReactNativeFirebaseMessagingModule extends ReactNativeFirebaseModule {

    private ReactNativeFirebaseMessagingModule() {
    }
}
