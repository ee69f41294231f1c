package com.sudoplz.rninappupdates;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * Stand-in for the RN in-app-updates module (not a dependency): its handlers of the update-info
 * task, resolving the JavaScript promise with the update's state or rejecting it.
 */
public final class SpReactNativeInAppUpdatesModule {

    private SpReactNativeInAppUpdatesModule() {
    }

    public static void a(Promise promise, AppUpdateInfo info) {
        WritableMap map = Arguments.createMap();
        map.putInt("updateAvailability", info.updateAvailability());
        map.putInt("installStatus", info.installStatus());
        map.putInt("versionCode", info.availableVersionCode());
        map.putString("packageName", info.packageName());
        promise.resolve(map);
    }

    public static void b(Promise promise, Exception exception) {
        promise.reject(exception);
    }

    public static void c(Promise promise, Exception exception) {
        promise.reject(exception);
    }
}
